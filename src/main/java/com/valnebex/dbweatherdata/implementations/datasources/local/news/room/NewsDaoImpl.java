/*
 * Stores and reads news articles, news sources, live entries and favorite live entries in a Room
 * SQLite database, mapping each table row to a model object and back. Each write goes through an
 * adapter built once in the constructor, which pairs one SQL statement with a bind method that
 * copies object fields into numbered placeholders; each write method wraps its adapter call in a
 * transaction. Each read acquires a RoomSQLiteQuery, binds its arguments before anything is
 * subscribed, and runs the query inside a Callable. List reads wrapped by RxRoom.createFlowable
 * re-run whenever their table changes, while the Maybe and Single reads run their query on
 * subscription and release the statement once the cursor has been read. Cursor columns are looked
 * up by name, text columns are copied as they are (a NULL column gives a null field), and the
 * integer subscribed column is read back as true for any non-zero value.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news.room;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EmptyResultSetException;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.RxRoom;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import com.valnebex.dbweatherdata.models.local.news.Article;
import com.valnebex.dbweatherdata.models.local.news.FavoriteLive;
import com.valnebex.dbweatherdata.models.local.news.Live;
import com.valnebex.dbweatherdata.models.local.news.LocalSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to the articles, sources, live and favorite_live tables.
 */
public class NewsDaoImpl implements NewsDao {
    /**
     * Shared by every adapter and query in this class; transactions begun here by the write
     * methods also cover the adapter that runs inside them.
     */
    private final RoomDatabase database;
    /**
     * Uses INSERT OR REPLACE, so an article row that clashes with an existing key or unique
     * constraint replaces the stored row instead of failing the insert.
     */
    private final EntityInsertionAdapter<Article> articleInsertionAdapter;
    /**
     * Uses INSERT OR IGNORE: a source whose row would clash with a stored one is skipped, and the
     * stored row keeps all its columns, subscribed included.
     */
    private final EntityInsertionAdapter<LocalSource> sourceInsertionAdapter;
    /**
     * Same columns and binding as sourceInsertionAdapter, but with INSERT OR REPLACE, so a
     * clashing source overwrites the stored row, subscribed included; insertSources and
     * replaceSources choose between the two.
     */
    private final EntityInsertionAdapter<LocalSource> sourceReplaceAdapter;
    private final EntityInsertionAdapter<Live> liveInsertionAdapter;
    private final EntityInsertionAdapter<FavoriteLive> favoriteLiveInsertionAdapter;
    /**
     * Deletes by name only; the live_id of the passed object plays no part in which rows go.
     */
    private final EntityDeletionOrUpdateAdapter<FavoriteLive> favoriteLiveDeletionAdapter;
    /**
     * Rewrites every column of the row whose id equals the object's id; the same id value is bound
     * both to the SET list and to the WHERE clause.
     */
    private final EntityDeletionOrUpdateAdapter<LocalSource> sourceUpdateAdapter;

    /**
     * Only wires adapters to this database; no SQL runs until a write method hands an object to
     * one of them.
     */
    public NewsDaoImpl(RoomDatabase database) {
        this.database = database;
        this.articleInsertionAdapter = new EntityInsertionAdapter<Article>(database) {
            @Override
            public String createQuery() {
                // Placeholder positions 1 to 7 follow this column list, so adding or reordering a
                // column needs the same change in bind below and in the cursor reads of
                // getArticles and getArticle.
                return "INSERT OR REPLACE INTO `articles`(`source_id`,`author`,`title`,`description`,`url`,`url_to_image`,`published_dat`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Article value) {
                if (value.getSourceId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getSourceId());
                }

                if (value.getAuthor() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getAuthor());
                }

                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }

                if (value.getUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getUrl());
                }

                if (value.getUrlToImage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUrlToImage());
                }

                if (value.getPublishedDate() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getPublishedDate());
                }

            }
        };
        this.sourceInsertionAdapter = new EntityInsertionAdapter<LocalSource>(database) {
            @Override
            public String createQuery() {
                // With OR IGNORE a clash does not throw, so a batch in insertSources keeps going
                // past sources that are already stored.
                return "INSERT OR IGNORE INTO `sources`(`id`,`name`,`description`,`url`,`category`,`language`,`country`,`subscribed`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalSource value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }

                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }

                if (value.getCategory() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategory());
                }

                if (value.getLanguage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLanguage());
                }

                if (value.getCountry() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountry());
                }

                // booleans are stored as 0/1
                stmt.bindLong(8, value.getSubscribed() ? 1L : 0L);
            }
        };
        this.sourceReplaceAdapter = new EntityInsertionAdapter<LocalSource>(database) {
            @Override
            public String createQuery() {
                // Only the conflict clause differs from the insert-or-ignore statement above; the
                // column list and placeholder order must stay identical because bind is repeated
                // field for field.
                return "INSERT OR REPLACE INTO `sources`(`id`,`name`,`description`,`url`,`category`,`language`,`country`,`subscribed`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalSource value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }

                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }

                if (value.getCategory() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategory());
                }

                if (value.getLanguage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLanguage());
                }

                if (value.getCountry() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountry());
                }

                // Same 0/1 encoding as the other source adapters, so getSubscribedSources finds
                // rows written by any of them.
                stmt.bindLong(8, value.getSubscribed() ? 1L : 0L);
            }
        };
        this.liveInsertionAdapter = new EntityInsertionAdapter<Live>(database) {
            @Override
            public String createQuery() {
                // A live row that clashes with a stored one is replaced, so calling insertLives
                // again with fresh urls overwrites the old ones.
                return "INSERT OR REPLACE INTO `live`(`name`,`url`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Live value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }

                if (value.getUrl() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getUrl());
                }

            }
        };
        this.favoriteLiveInsertionAdapter = new EntityInsertionAdapter<FavoriteLive>(database) {
            @Override
            public String createQuery() {
                // Column 1 is the favorite name and column 2 the live_id; a clashing favorite is
                // replaced rather than rejected.
                return "INSERT OR REPLACE INTO `favorite_live`(`name`,`live_id`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteLive value) {
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }

                if (value.getLiveId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getLiveId());
                }

            }
        };
        this.favoriteLiveDeletionAdapter = new EntityDeletionOrUpdateAdapter<FavoriteLive>(database) {
            @Override
            public String createQuery() {
                // Example: passing FavoriteLive("Morning", "x") removes rows named Morning
                // whatever their live_id is.
                return "DELETE FROM `favorite_live` WHERE `name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FavoriteLive value) {
                // A null name binds NULL, and in SQL `name = NULL` is never true, so such a call
                // deletes no row.
                if (value.getName() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getName());
                }

            }
        };
        this.sourceUpdateAdapter = new EntityDeletionOrUpdateAdapter<LocalSource>(database) {
            @Override
            public String createQuery() {
                // Eight SET placeholders plus one WHERE placeholder make nine bind positions; with
                // OR REPLACE, a unique clash raised by the new values removes the other clashing
                // row instead of aborting the update.
                return "UPDATE OR REPLACE `sources` SET `id` = ?,`name` = ?,`description` = ?,`url` = ?,`category` = ?,`language` = ?,`country` = ?,`subscribed` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalSource value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }

                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }

                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }

                if (value.getUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getUrl());
                }

                if (value.getCategory() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCategory());
                }

                if (value.getLanguage() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getLanguage());
                }

                if (value.getCountry() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCountry());
                }

                // The boolean goes in as 1 or 0, matching the insert adapters.
                stmt.bindLong(8, value.getSubscribed() ? 1L : 0L);
                // WHERE `id` = ?
                if (value.getId() == null) {
                    // A null id binds NULL here, and `id = NULL` matches no row, so the update
                    // then changes nothing.
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getId());
                }

            }
        };
    }

    @Override
    public Flowable<List<LocalSource>> getAllSources() {
        // No arguments are bound, so the same statement can be run again for each re-emission.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sources", 0);
        return RxRoom.createFlowable(this.database, new String[]{"sources"}, new Callable<List<LocalSource>>() {
            @Override
            public List<LocalSource> call() throws Exception {
                final Cursor _cursor = NewsDaoImpl.this.database.query(_statement);

                List<LocalSource> _result;
                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
                    int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
                    int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
                    int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
                    int _cursorIndexOfSubscribed = _cursor.getColumnIndexOrThrow("subscribed");
                    // Presized to the row count because every row becomes one list entry.
                    _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        String _tmpLanguage;
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        boolean _tmpSubscribed;
                        int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
                        // Any non-zero stored value reads as true: 1 gives true, 0 gives false.
                        _tmpSubscribed = _tmp != 0;
                        LocalSource _item = new LocalSource(_tmpId, _tmpName, _tmpDescription, _tmpUrl, _tmpCategory, _tmpLanguage, _tmpCountry, _tmpSubscribed);
                        _result.add(_item);
                    }
                } finally {
                    // Closing in finally frees the cursor even when a getColumnIndexOrThrow call
                    // throws for a missing column.
                    _cursor.close();
                }

                return _result;
            }

            // the query is reused on every emission, so it is only released with the callable
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flowable<List<Article>> getArticles(List<String> source_id) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM articles WHERE source_id IN (");
        int _inputSize = source_id.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        // Bind positions are 1-based, matching SQLite's numbering.
        int _argIndex = 1;
        // The argument count equals the list size because the query has no other placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        Iterator<String> iterator = source_id.iterator();

        while(iterator.hasNext()) {
            String _item = iterator.next();
            // A null id binds NULL, which an IN test never matches, so it adds no rows.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }

            ++_argIndex;
        }

        // Ids are bound once, before the Flowable exists, so every re-query after an articles
        // change uses the same ids; only the articles table is watched.
        return RxRoom.createFlowable(this.database, new String[]{"articles"}, new Callable<List<Article>>() {
            @Override
            public List<Article> call() throws Exception {
                final Cursor _cursor = NewsDaoImpl.this.database.query(_statement);

                List<Article> _result;
                try {
                    int _cursorIndexOfSourceId = _cursor.getColumnIndexOrThrow("source_id");
                    int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
                    int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
                    int _cursorIndexOfUrlToImage = _cursor.getColumnIndexOrThrow("url_to_image");
                    // The article's publishedDate field is read from the column spelled
                    // published_dat, the same name the insert statement writes.
                    int _cursorIndexOfPublishedDate = _cursor.getColumnIndexOrThrow("published_dat");
                    _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpSourceId;
                        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
                        String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        String _tmpUrlToImage;
                        _tmpUrlToImage = _cursor.getString(_cursorIndexOfUrlToImage);
                        String _tmpPublishedDate;
                        _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                        Article _item = new Article(_tmpSourceId, _tmpAuthor, _tmpTitle, _tmpDescription, _tmpUrl, _tmpUrlToImage, _tmpPublishedDate);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }

                return _result;
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Maybe<List<LocalSource>> getSubscribedSources(boolean subscribed) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM sources WHERE subscribed LIKE ?", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, subscribed ? 1L : 0L);
        // The callable never returns null, so the Maybe always succeeds with a list, possibly
        // empty, rather than completing without a value.
        return Maybe.fromCallable(new Callable<List<LocalSource>>() {
            @Override
            public List<LocalSource> call() throws Exception {
                Cursor _cursor = NewsDaoImpl.this.database.query(_statement);

                List<LocalSource> _result;
                try {
                    int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
                    int _cursorIndexOfCategory = _cursor.getColumnIndexOrThrow("category");
                    int _cursorIndexOfLanguage = _cursor.getColumnIndexOrThrow("language");
                    int _cursorIndexOfCountry = _cursor.getColumnIndexOrThrow("country");
                    int _cursorIndexOfSubscribed = _cursor.getColumnIndexOrThrow("subscribed");
                    _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        String _tmpCategory;
                        _tmpCategory = _cursor.getString(_cursorIndexOfCategory);
                        String _tmpLanguage;
                        _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
                        String _tmpCountry;
                        _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                        boolean _tmpSubscribed;
                        int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfSubscribed);
                        _tmpSubscribed = _tmp != 0;
                        LocalSource _item = new LocalSource(_tmpId, _tmpName, _tmpDescription, _tmpUrl, _tmpCategory, _tmpLanguage, _tmpCountry, _tmpSubscribed);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    // Released together with the cursor because this query is not re-run by a
                    // table observer the way the Flowable ones are.
                    _statement.release();
                }

                return _result;
            }
        });
    }

    @Override
    public Single<Live> getLive(String name) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM live WHERE name LIKE ?", 1);
        int _argIndex = 1;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }

        return Single.fromCallable(new Callable<Live>() {
            @Override
            public Live call() throws Exception {
                Cursor _cursor = NewsDaoImpl.this.database.query(_statement);

                Live _live;
                try {
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
                    Live _result;
                    // Only the first matching row is read; any further matches are ignored.
                    if (_cursor.moveToFirst()) {
                        String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        _result = new Live(_tmpName, _tmpUrl);
                    } else {
                        _result = null;
                    }

                    if (_result == null) {
                        // A Single cannot emit null, so no matching row is reported as an
                        // EmptyResultSetException error to the subscriber instead.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }

                    _live = _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return _live;
            }
        });
    }

    @Override
    public Single<Article> getArticle(String id, String url) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM articles WHERE source_id LIKE ? AND url LIKE ?", 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }

        // Moves to the second placeholder so the url does not overwrite the id bound at position
        // 1.
        ++_argIndex;
        if (url == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, url);
        }

        return Single.fromCallable(new Callable<Article>() {
            @Override
            public Article call() throws Exception {
                Cursor _cursor = NewsDaoImpl.this.database.query(_statement);

                Article _article;
                try {
                    int _cursorIndexOfSourceId = _cursor.getColumnIndexOrThrow("source_id");
                    int _cursorIndexOfAuthor = _cursor.getColumnIndexOrThrow("author");
                    int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    int _cursorIndexOfDescription = _cursor.getColumnIndexOrThrow("description");
                    int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
                    int _cursorIndexOfUrlToImage = _cursor.getColumnIndexOrThrow("url_to_image");
                    int _cursorIndexOfPublishedDate = _cursor.getColumnIndexOrThrow("published_dat");
                    Article _result;
                    // With several matching rows only the first becomes the result.
                    if (_cursor.moveToFirst()) {
                        String _tmpSourceId;
                        _tmpSourceId = _cursor.getString(_cursorIndexOfSourceId);
                        String _tmpAuthor;
                        _tmpAuthor = _cursor.getString(_cursorIndexOfAuthor);
                        String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        String _tmpDescription;
                        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        String _tmpUrlToImage;
                        _tmpUrlToImage = _cursor.getString(_cursorIndexOfUrlToImage);
                        String _tmpPublishedDate;
                        _tmpPublishedDate = _cursor.getString(_cursorIndexOfPublishedDate);
                        _result = new Article(_tmpSourceId, _tmpAuthor, _tmpTitle, _tmpDescription, _tmpUrl, _tmpUrlToImage, _tmpPublishedDate);
                    } else {
                        _result = null;
                    }

                    if (_result == null) {
                        // No matching article ends the Single with an error, so callers see a
                        // missing article through onError.
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }

                    _article = _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return _article;
            }
        });
    }

    @Override
    public void insertFavoriteLive(FavoriteLive live) {
        // The insert runs inside a transaction so that a failure leaves no partial write behind.
        this.database.beginTransaction();

        try {
            this.favoriteLiveInsertionAdapter.insert(live);
            // Reached only if the insert returns normally; endTransaction in finally then commits,
            // while an exception skips this mark and the transaction is rolled back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void updateSource(LocalSource source) {
        this.database.beginTransaction();

        try {
            // handle binds this one object and runs the UPDATE statement once.
            this.sourceUpdateAdapter.handle(source);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public Flowable<List<Live>> getAllLives() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM live", 0);
        return RxRoom.createFlowable(this.database, new String[]{"live"}, new Callable<List<Live>>() {
            @Override
            public List<Live> call() throws Exception {
                Cursor _cursor = NewsDaoImpl.this.database.query(_statement);

                List<Live> _result;
                try {
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
                    _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        Live _item = new Live(_tmpName, _tmpUrl);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                }

                return _result;
            }

            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public void deleteFavoriteLive(FavoriteLive live) {
        this.database.beginTransaction();

        try {
            this.favoriteLiveDeletionAdapter.handle(live);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void insertArticles(List<Article> articles) {
        this.database.beginTransaction();

        try {
            this.articleInsertionAdapter.insert(articles);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public Maybe<List<FavoriteLive>> getAllFavoriteLives() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM favorite_live", 0);
        return Maybe.fromCallable(new Callable<List<FavoriteLive>>() {
            @Override
            public List<FavoriteLive> call() throws Exception {
                Cursor _cursor = NewsDaoImpl.this.database.query(_statement);

                List<FavoriteLive> _result;
                try {
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    int _cursorIndexOfLiveId = _cursor.getColumnIndexOrThrow("live_id");
                    _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpLiveId;
                        _tmpLiveId = _cursor.getString(_cursorIndexOfLiveId);
                        FavoriteLive _item = new FavoriteLive(_tmpName, _tmpLiveId);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    // Released after the single read, the same as the other Maybe and Single
                    // queries.
                    _statement.release();
                }

                return _result;
            }
        });
    }

    @Override
    public void insertSources(List<LocalSource> source) {
        this.database.beginTransaction();

        try {
            // The whole list is inserted inside one transaction, so a failure partway rolls back
            // the sources already inserted in this call.
            this.sourceInsertionAdapter.insert(source);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public void replaceSources(List<LocalSource> sources) {
        this.database.beginTransaction();

        try {
            this.sourceReplaceAdapter.insert(sources);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }

    @Override
    public Maybe<List<Live>> getLives(List<String> names) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM live WHERE name IN (");
        int _inputSize = names.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        String _sql = _stringBuilder.toString();
        int _argIndex = 1;
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0 + _inputSize);
        Iterator<String> iterator = names.iterator();

        while(iterator.hasNext()) {
            String _item = iterator.next();
            // A null name binds NULL, which matches no live row.
            if (_item == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindString(_argIndex, _item);
            }

            ++_argIndex;
        }

        // Runs once per subscription against the names bound above and yields every live row whose
        // name is in the list, possibly none.
        return Maybe.fromCallable(new Callable<List<Live>>() {
            @Override
            public List<Live> call() throws Exception {
                Cursor _cursor = NewsDaoImpl.this.database.query(_statement);

                List<Live> _result;
                try {
                    int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
                    _result = new ArrayList<>(_cursor.getCount());

                    while(_cursor.moveToNext()) {
                        String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        String _tmpUrl;
                        _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        Live _item = new Live(_tmpName, _tmpUrl);
                        _result.add(_item);
                    }
                } finally {
                    _cursor.close();
                    _statement.release();
                }

                return _result;
            }
        });
    }

    @Override
    public void insertLives(List<Live> lives) {
        this.database.beginTransaction();

        try {
            this.liveInsertionAdapter.insert(lives);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }

    }
}
