/*
 * Each public method wraps one blocking GET in Flowable.fromCallable, so the request runs only on
 * subscription, on the subscriber's thread since no scheduler is set here, and emits one list or
 * an error. The private get passes the URL to HttpGet and lets Gson parse the body into the
 * requested type; each caller then copies the remote models into domain entities. Instances come
 * only from FACTORY, which reads the base URL from a string resource.
 */
package com.valnebex.dbweatherdata.implementations.datasources.remote.news;

import android.content.Context;

import com.google.gson.Gson;
import com.valnebex.dbweather.R;
import com.valnebex.dbweatherdata.implementations.datasources.remote.HttpGet;
import com.valnebex.dbweatherdata.implementations.datasources.remote.RemoteDataSource;
import com.valnebex.dbweatherdata.mapper.NewsMapper;
import com.valnebex.dbweatherdata.news.model.RemoteArticle;
import com.valnebex.dbweatherdata.news.model.RemoteLive;
import com.valnebex.dbweatherdata.news.model.RemoteNewsResponse;
import com.valnebex.dbweatherdata.news.model.RemoteSource;
import com.valnebex.dbweatherdata.news.model.RemoteSourceResponse;
import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Live;
import com.valnebex.domain.entities.news.Source;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import okhttp3.HttpUrl;

/**
 * Calls the news service over HTTP at the base URL of the news_base_url string resource and reads
 * its JSON answers into the remote models.
 */
public final class RemoteDataSourceImpl implements RemoteDataSource {
    /**
     * The single shared factory; with the constructor private, it is the only way to obtain an
     * instance.
     */
    public static final Factory FACTORY = new Factory();

    private final Gson gson;
    /**
     * Parsed once; each call appends its own segments on a fresh builder, so this value never
     * changes.
     */
    private final HttpUrl baseUrl;

    private RemoteDataSourceImpl(Gson gson, HttpUrl baseUrl) {
        this.gson = gson;
        this.baseUrl = baseUrl;
    }

    public static final class Factory {
        private Factory() {
        }

        public final RemoteDataSource create(Context context) {
            // HttpUrl.get throws IllegalArgumentException if the resource is not a valid http or
            // https URL.
            return new RemoteDataSourceImpl(new Gson(),
                    HttpUrl.get(context.getString(R.string.news_base_url)));
        }
    }

    @Override
    public Flowable<List<Source>> getSources() {
        return Flowable.fromCallable(new Callable<List<Source>>() {
            @Override
            public List<Source> call() throws IOException {
                // addPathSegments splits on '/', so the request goes to base/v2/sources.
                RemoteSourceResponse response = get(baseUrl.newBuilder().addPathSegments("v2/sources").build(),
                        RemoteSourceResponse.class);
                List<Source> sources = new ArrayList<>();
                for (RemoteSource source : response.getSources()) {
                    // The last constructor argument is always false for sources read from the
                    // service.
                    sources.add(new Source(source.getId(), source.getName(), source.getDescription(),
                            source.getUrl(), source.getCategory(), source.getLanguage(), source.getCountry(), false));
                }
                return sources;
            }
        });
    }

    @Override
    public Flowable<List<Live>> getAllLives() {
        return Flowable.fromCallable(new Callable<List<Live>>() {
            @Override
            public List<Live> call() throws IOException {
                // The lives endpoint answers with a bare JSON array, so it is parsed as an array
                // type.
                RemoteLive[] response = get(baseUrl.newBuilder().addPathSegment("lives").build(), RemoteLive[].class);
                List<Live> lives = new ArrayList<>();
                for (RemoteLive live : response) {
                    lives.add(new Live(live.getName(), live.getUrl()));
                }
                return lives;
            }
        });
    }

    @Override
    public Flowable<List<Article>> getArticles(final String sourceId) {
        return Flowable.fromCallable(new Callable<List<Article>>() {
            @Override
            public List<Article> call() throws IOException {
                RemoteNewsResponse response = get(baseUrl.newBuilder().addPathSegments("v2/top-headlines")
                        .addQueryParameter("sources", sourceId).build(), RemoteNewsResponse.class);
                List<Article> articles = new ArrayList<>();
                for (RemoteArticle article : response.getArticles()) {
                    // Articles are converted through NewsMapper, whereas sources and lives are
                    // built directly by their constructors above.
                    articles.add(NewsMapper.toArticleFromRemote(article));
                }
                return articles;
            }
        });
    }

    private <T> T get(HttpUrl url, Class<T> type) throws IOException {
        // A body Gson cannot parse throws JsonSyntaxException; it is unchecked, and fromCallable
        // delivers it to the subscriber as an error just like an IOException.
        return gson.fromJson(HttpGet.get(url), type);
    }
}
