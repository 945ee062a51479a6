/*
 * Implements the news database on Room. createOpenHelper wires a RoomOpenHelper delegate that
 * creates, drops and validates the four tables articles, sources, live and favorite_live, and runs
 * registered callbacks on open and create. The invalidation tracker watches the same four tables,
 * clearAllTables empties them, and getNewsDao lazily builds one NewsDaoImpl per database object.
 * Opening flows through the SupportSQLiteOpenHelper that createOpenHelper returns. onOpen stores
 * the connection and turns on foreign keys before the tracker is initialised and callbacks run.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news.room;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public class LocalNewsDatabase_Impl extends LocalNewsDatabase {
  /**
   * volatile so that the unsynchronized first check in getNewsDao sees a fully built instance
   * written by another thread.
   */
  private volatile NewsDao newsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version passed to RoomOpenHelper; the identity string given after the
    // delegate must equal the one written into room_master_table by createAllTables, so a schema
    // change needs both updated together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets this run on a file where some of the tables were never created.
        _db.execSQL("DROP TABLE IF EXISTS `articles`");
        _db.execSQL("DROP TABLE IF EXISTS `sources`");
        _db.execSQL("DROP TABLE IF EXISTS `live`");
        _db.execSQL("DROP TABLE IF EXISTS `favorite_live`");
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // url is the primary key, so two articles with the same url cannot coexist; source_id must
        // match a sources.name, which is made unique by the index below, as SQLite requires of a
        // foreign key parent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `articles` (`source_id` TEXT NOT NULL, `author` TEXT, `title` TEXT NOT NULL, `description` TEXT, `url` TEXT NOT NULL, `url_to_image` TEXT, `published_dat` TEXT, PRIMARY KEY(`url`), FOREIGN KEY(`source_id`) REFERENCES `sources`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sources` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `url` TEXT NOT NULL, `category` TEXT NOT NULL, `language` TEXT NOT NULL, `country` TEXT NOT NULL, `subscribed` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Without this unique index, writes to articles would fail with a foreign key mismatch
        // error once foreign_keys is on.
        _db.execSQL("CREATE UNIQUE INDEX `index_sources_name` ON `sources` (`name`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `live` (`name` TEXT NOT NULL, `url` TEXT NOT NULL, PRIMARY KEY(`name`))");
        // live_id points at live.name, the primary key of live, so no extra index is needed for
        // this reference.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `favorite_live` (`name` TEXT NOT NULL, `live_id` TEXT NOT NULL, PRIMARY KEY(`name`), FOREIGN KEY(`live_id`) REFERENCES `live`(`name`) ON UPDATE NO ACTION ON DELETE NO ACTION )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The master row stores the same identity string passed to RoomOpenHelper below; INSERT OR
        // REPLACE overwrites the row instead of adding a duplicate.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"315e6f4a706ae53a94df9deb32db740a\")");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored first, so that the tracker setup and the callbacks below work against this
        // connection.
        LocalNewsDatabase_Impl.this.mDatabase = _db;
        // SQLite leaves foreign keys off on each new connection, so every open must turn them on
        // for the REFERENCES clauses above to be enforced.
        _db.execSQL("PRAGMA foreign_keys = ON");
        LocalNewsDatabase_Impl.this.internalInitInvalidationTracker(_db);
        // Callbacks run only after the tracker is ready, in list order.
        if (LocalNewsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalNewsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocalNewsDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs for a newly created file after the tables exist, so registered callbacks see the
        // fresh schema.
        if (LocalNewsDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = LocalNewsDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            LocalNewsDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // After a migration, the expected shape of each table is built here and compared with what
        // TableInfo.read finds on disk; any difference in columns, types, nullability, primary key
        // position, foreign keys or indices throws, naming the table and printing both
        // descriptions. The map capacities match the entry counts, e.g. 7 columns for articles.
        final HashMap<String, TableInfo.Column> _columnsArticles = new HashMap<String, TableInfo.Column>(7);
        _columnsArticles.put("source_id", new TableInfo.Column("source_id", "TEXT", true, 0));
        _columnsArticles.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsArticles.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsArticles.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        // The 1 marks url as the first and only primary key column; 0 on the other columns means
        // not part of the key.
        _columnsArticles.put("url", new TableInfo.Column("url", "TEXT", true, 1));
        _columnsArticles.put("url_to_image", new TableInfo.Column("url_to_image", "TEXT", false, 0));
        _columnsArticles.put("published_dat", new TableInfo.Column("published_dat", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArticles = new HashSet<TableInfo.ForeignKey>(1);
        // The columns and NO ACTION rules here must mirror the CREATE statement, or validation
        // fails even on a correctly migrated file.
        _foreignKeysArticles.add(new TableInfo.ForeignKey("sources", "NO ACTION", "NO ACTION", Arrays.asList("source_id"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesArticles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArticles = new TableInfo("articles", _columnsArticles, _foreignKeysArticles, _indicesArticles);
        final TableInfo _existingArticles = TableInfo.read(_db, "articles");
        if (! _infoArticles.equals(_existingArticles)) {
          throw new IllegalStateException("Migration didn't properly handle articles(com.valnebex.dbweatherdata.proxies.local.news.LocalArticle).\n"
                  + " Expected:\n" + _infoArticles + "\n"
                  + " Found:\n" + _existingArticles);
        }
        final HashMap<String, TableInfo.Column> _columnsSources = new HashMap<String, TableInfo.Column>(8);
        _columnsSources.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSources.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsSources.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsSources.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        _columnsSources.put("category", new TableInfo.Column("category", "TEXT", true, 0));
        _columnsSources.put("language", new TableInfo.Column("language", "TEXT", true, 0));
        _columnsSources.put("country", new TableInfo.Column("country", "TEXT", true, 0));
        _columnsSources.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSources = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSources = new HashSet<TableInfo.Index>(1);
        // true marks the index as unique, matching the CREATE UNIQUE INDEX statement.
        _indicesSources.add(new TableInfo.Index("index_sources_name", true, Arrays.asList("name")));
        final TableInfo _infoSources = new TableInfo("sources", _columnsSources, _foreignKeysSources, _indicesSources);
        final TableInfo _existingSources = TableInfo.read(_db, "sources");
        if (! _infoSources.equals(_existingSources)) {
          throw new IllegalStateException("Migration didn't properly handle sources(com.valnebex.dbweatherdata.proxies.local.news.LocalSource).\n"
                  + " Expected:\n" + _infoSources + "\n"
                  + " Found:\n" + _existingSources);
        }
        final HashMap<String, TableInfo.Column> _columnsLive = new HashMap<String, TableInfo.Column>(2);
        _columnsLive.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        _columnsLive.put("url", new TableInfo.Column("url", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLive = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLive = new TableInfo("live", _columnsLive, _foreignKeysLive, _indicesLive);
        final TableInfo _existingLive = TableInfo.read(_db, "live");
        if (! _infoLive.equals(_existingLive)) {
          throw new IllegalStateException("Migration didn't properly handle live(com.valnebex.dbweatherdata.proxies.local.news.LocalLive).\n"
                  + " Expected:\n" + _infoLive + "\n"
                  + " Found:\n" + _existingLive);
        }
        final HashMap<String, TableInfo.Column> _columnsFavoriteLive = new HashMap<String, TableInfo.Column>(2);
        _columnsFavoriteLive.put("name", new TableInfo.Column("name", "TEXT", true, 1));
        _columnsFavoriteLive.put("live_id", new TableInfo.Column("live_id", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFavoriteLive = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysFavoriteLive.add(new TableInfo.ForeignKey("live", "NO ACTION", "NO ACTION", Arrays.asList("live_id"), Arrays.asList("name")));
        final HashSet<TableInfo.Index> _indicesFavoriteLive = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFavoriteLive = new TableInfo("favorite_live", _columnsFavoriteLive, _foreignKeysFavoriteLive, _indicesFavoriteLive);
        final TableInfo _existingFavoriteLive = TableInfo.read(_db, "favorite_live");
        if (! _infoFavoriteLive.equals(_existingFavoriteLive)) {
          throw new IllegalStateException("Migration didn't properly handle favorite_live(com.valnebex.dbweatherdata.proxies.local.news.LocalFavoriteLive).\n"
                  + " Expected:\n" + _infoFavoriteLive + "\n"
                  + " Found:\n" + _existingFavoriteLive);
        }
      }
    }, "315e6f4a706ae53a94df9deb32db740a");
    // The helper opens the file named in the configuration and routes create, open and upgrade
    // events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation can be
    // swapped without changing this class.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the created tables; observers of a table are notified when writes
    // touch it.
    return new InvalidationTracker(this, "articles","sources","live","favorite_live");
  }

  @Override
  public void clearAllTables() {
    // Empties the four tables in one transaction; foreign keys are checked only at its end.
    super.assertNotMainThread();
    // A writable connection is needed both for the deletes and for the VACUUM afterwards.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Child tables go first (articles before sources, favorite_live before live); with deferred
      // checks any order would still pass at commit, since all four end empty.
      _db.execSQL("DELETE FROM `articles`");
      _db.execSQL("DELETE FROM `favorite_live`");
      _db.execSQL("DELETE FROM `sources`");
      _db.execSQL("DELETE FROM `live`");
      // Without this, endTransaction rolls the deletes back and every row survives.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint copies write-ahead-log pages into the main file so that VACUUM can then
      // shrink it; close releases the cursor at once.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public NewsDao getNewsDao() {
    // The fast path skips the lock once the DAO exists; the second check inside the lock stops two
    // racing threads from each creating one.
    if (newsDao != null) {
      return newsDao;
    } else {
      synchronized(this) {
        if(newsDao == null) {
          newsDao = new NewsDaoImpl(this);
        }
        return newsDao;
      }
    }
  }
}
