/*
 * Runs the repository built by WeatherRepository.factory against NewsStandIn on port 18081,
 * started fresh in setUp and stopped in tearDown. The tests cover the first load of sources,
 * subscribing and unsubscribing, articles of subscribed sources, favourite lives, and reading
 * stored sources once the server is gone. The helpers await and complete drive the asynchronous
 * streams: each round runs Robolectric's main looper, fails at once on an error, then sleeps 10
 * ms, for at most 1000 rounds. storedSources builds on await and is the first step of every test
 * that needs the four sources stored.
 */
package com.valnebex.dbweatherdata.implementations.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valnebex.dbweather.Wait;
import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.entities.requests.news.ArticleRequest;
import com.valnebex.domain.entities.requests.news.ArticlesRequest;
import com.valnebex.domain.entities.requests.news.RequestParams;
import com.valnebex.domain.entities.requests.news.SourceRequest;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.TestObserver;
import io.reactivex.subscribers.TestSubscriber;
import kotlin.Unit;
import standin.news.NewsStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    private LivesRepository repository;

    @Before
    public void setUp() throws Exception {
        NewsStandIn.start(18081);
        repository = WeatherRepository.factory.create(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Frees port 18081 so that the next test's setUp can start NewsStandIn on it again.
        NewsStandIn.stop();
    }

    /** Runs the main looper until the stream's latest value passes the check; returns that value. */
    private static <T> T await(Flowable<T> stream, Predicate<T> check) throws Exception {
        TestSubscriber<T> subscriber = stream.test();
        for (int i = 0; i < 1000; i++) {
            // Runs the tasks queued on the main looper, so results handed to the main thread reach
            // the subscriber before its values are read.
            shadowOf(Looper.getMainLooper()).idle();
            subscriber.assertNoErrors();
            List<T> values = subscriber.values();
            // Only the newest value is tested: in storedSources an early empty or partial list is
            // passed over until the latest list holds four sources.
            if (!values.isEmpty() && check.test(values.get(values.size() - 1))) {
                subscriber.dispose();
                return values.get(values.size() - 1);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no value passed the check; got " + subscriber.values());
    }

    private static void complete(Completable completable) throws Exception {
        TestObserver<Void> observer = completable.test();
        for (int i = 0; i < 1000 && observer.completions() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            observer.assertNoErrors();
            Thread.sleep(10);
        }
        observer.assertComplete();
    }

    private List<Source> storedSources() throws Exception {
        return await(repository.getAllSources(), sources -> sources.size() == 4);
    }

    /**
     * Builds sorted "id=name" strings, so the checks don't depend on the order in which the
     * repository emits sources.
     */
    private static List<String> names(List<Source> sources) {
        List<String> names = new ArrayList<>();
        for (Source source : sources) {
            names.add(source.getId() + "=" + source.getName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void sourcesAreStoredOnFirstRun() throws Exception {
        assertEquals(Arrays.asList("harbor-gazette=Harbor Gazette", "lab-notes=Lab Notes",
                "northern-wire=Northern Wire", "valley-courier=Valley Courier"), names(storedSources()));
    }

    @Test
    public void subscribeThenListSubscribedThenUnsubscribe() throws Exception {
        // If no stored source has the id "valley-courier", courier stays null and setSubscribed
        // below throws a NullPointerException.
        Source courier = null;
        for (Source source : storedSources()) {
            if (source.getId().equals("valley-courier")) {
                courier = source;
            }
        }
        courier.setSubscribed(true);
        complete(repository.subscribeToSource(new RequestParams<>(courier.getId(), courier)));
        // The check sources -> true takes the first list emitted, whatever it holds.
        assertEquals(Collections.singletonList("valley-courier=Valley Courier"),
                names(await(repository.getSubscribedSources(), sources -> true)));

        courier.setSubscribed(false);
        complete(repository.unsubscribeFromSource(new RequestParams<>(courier.getId(), courier)));
        assertTrue(await(repository.getSubscribedSources(), sources -> true).isEmpty());
    }

    @Test
    public void articlesOfSubscribedSourcesAreFetchedAndStored() throws Exception {
        complete(repository.defineDefaultSubscribedSources(Arrays.asList("harbor-gazette", "lab-notes")));
        List<Source> subscribed = await(repository.getSubscribedSources(), sources -> true);

        // Two subscribed sources give four articles here, and the wait ends only when the latest
        // list holds all four.
        List<Article> articles = await(repository.getArticles(new ArticlesRequest<>(subscribed, Unit.INSTANCE)),
                list -> list.size() == 4);
        List<String> shown = new ArrayList<>();
        for (Article article : articles) {
            // getSourceId yields the source's display name, e.g. "Harbor Gazette", not its id, and
            // a missing author prints as "null" through string concatenation, as in the
            // fish-market line expected below.
            shown.add(article.getSourceId() + "|" + article.getAuthor() + "|" + article.getUrl());
        }
        Collections.sort(shown);
        assertEquals(Arrays.asList(
                "Harbor Gazette|Ada Marsh|http://harbor-gazette.example/ferry-line",
                "Harbor Gazette|null|http://harbor-gazette.example/fish-market",
                "Lab Notes|Mia Stone|http://lab-notes.example/bread-rises",
                "Lab Notes|Mia Stone|http://lab-notes.example/counting-stars"), shown);
    }

    @Test
    public void oneArticleBySourceAndUrl() throws Exception {
        await(repository.getArticles(new ArticlesRequest<>(storedSources(), Unit.INSTANCE)), list -> list.size() == 7);

        // The article is picked by the source name "Valley Courier", the form getSourceId holds,
        // together with its URL; toFlowable lets await drive the result.
        Article article = await(repository.getArticle(new ArticleRequest<>("Valley Courier",
                "http://valley-courier.example/bridge-repairs", Unit.INSTANCE)).toFlowable(), found -> true);
        assertEquals("Bridge repairs finish early", article.getTitle());
        assertEquals("2024-04-30T12:30:00Z", article.getPublishedAt());
    }

    @Test
    public void favouriteLiveAddListRemove() throws Exception {
        await(repository.getAllLives(), lives -> lives.size() == 3);

        complete(repository.addLiveToFavorites(new SourceRequest<>("Lab Notes Live", Unit.INSTANCE)));
        List<String> favorites = await(repository.getFavoriteLives(), names -> true);
        assertEquals(Collections.singletonList("Lab Notes Live"), favorites);
        // getLives takes the favourite names and returns the matching lives; the one for "Lab
        // Notes Live" has the URL "lnLive00003".
        assertEquals("lnLive00003",
                await(repository.getLives(favorites), lives -> true).get(0).getUrl());

        complete(repository.removeLiveFromFavorites(new SourceRequest<>("Lab Notes Live", Unit.INSTANCE)));
        assertTrue(await(repository.getFavoriteLives(), names -> true).isEmpty());
    }

    @Test
    public void storedSourcesStillShowWhenTheServiceIsDown() throws Exception {
        // Fills the store while the server still answers, so the read after it stops has four
        // stored sources to show.
        storedSources();
        NewsStandIn.stop();
        // Clearing the log first means only a log written by this read can satisfy the "dbweather"
        // check.
        ShadowLog.clear();

        TestSubscriber<List<Source>> subscriber = repository.getAllSources().test();
        // the failed fetch is logged, and the stored sources come from a read on another thread
        Wait.until(() -> !ShadowLog.getLogsForTag("dbweather").isEmpty() && !subscriber.values().isEmpty());
        assertFalse(ShadowLog.getLogsForTag("dbweather").isEmpty());
        subscriber.assertNoErrors();
        assertEquals(4, subscriber.values().get(subscriber.values().size() - 1).size());
    }
}
