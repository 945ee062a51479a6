/*
 * Declares the news queries and writes over articles, sources, live streams and favorite lives,
 * using RxJava types: Flowable for streams of lists, Single for one row, Maybe for results that
 * may complete empty, and void methods for writes. DefaultImpls routes getSubscribedSources calls
 * that carry a defaults mask, filling in true when the mask asks for it.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news.room;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import com.valnebex.dbweatherdata.models.local.news.Article;
import com.valnebex.dbweatherdata.models.local.news.FavoriteLive;
import com.valnebex.dbweatherdata.models.local.news.Live;
import com.valnebex.dbweatherdata.models.local.news.LocalSource;

import java.util.List;

public interface NewsDao {

    Flowable<List<Article>> getArticles(List<String> category);

    Single<Article> getArticle(String sourceId, String articleUrl);

    void insertArticles(List<Article> articles);

    Flowable<List<LocalSource>> getAllSources();

    /**
     * The inline marker records a default of true, which Java does not apply; callers that want
     * the default go through DefaultImpls.
     */
    Maybe<List<LocalSource>> getSubscribedSources(boolean subscribed/**=true*/);

    void insertSources(List<LocalSource> source);

    void updateSource(LocalSource source);

    void replaceSources(List<LocalSource> sources);

    Maybe<List<FavoriteLive>> getAllFavoriteLives();

    Maybe<List<Live>> getLives(List<String> names);

    Single<Live> getLive(String name);

    Flowable<List<Live>> getAllLives();

    void insertFavoriteLive(FavoriteLive live);

    void deleteFavoriteLive(FavoriteLive live);

    void insertLives(List<Live> lives);

    final class DefaultImpls {
        // Uses subscribed = true when bit 0 of the defaults mask is set
        public static Maybe getSubscribedSources(NewsDao dao, boolean subscribed, int defaultsMask, Object superMarker) {
            Maybe sources;
            // A non-null marker means a super call, which this path refuses with
            // UnsupportedOperationException before the dao is touched.
            if(superMarker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSubscribedSources");
            } else {
                // Example: mask 1 with subscribed false still queries with true; mask 0 passes
                // false through unchanged.
                if((defaultsMask & 1) != 0) {
                    subscribed = true;
                }

                sources = dao.getSubscribedSources(subscribed);
                return sources;
            }
        }
    }
}
