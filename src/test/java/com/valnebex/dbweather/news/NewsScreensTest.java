/*
 * Robolectric tests that drive the news tab and the article and live detail screens, backed by a
 * WeatherRepository whose news comes from NewsStandIn on port 18081. setUp starts that service,
 * subscribes the repository to two default sources and waits for that to finish, so every test
 * begins with the same two newspapers; tearDown stops the service. The helpers turn screens into
 * plain strings: rows flattens a RecyclerView into titles, with a "+" for bookmarked lives, and
 * pull fires a SwipeRefreshLayout's listener directly. storeLives and favorites work on the
 * repository alone, so a test can seed state before any screen exists and check it afterwards.
 */
package com.valnebex.dbweather.news;

import com.valnebex.dbweather.Wait;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.valnebex.dbweather.MainActivity;
import com.valnebex.dbweather.OfflineImages;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.news.lives.livedetail.LiveDetailActivity;
import com.valnebex.dbweather.news.lives.page.live.LiveNewsFragment;
import com.valnebex.dbweather.news.newspaper.articledetail.ArticleDetailActivity;
import com.valnebex.dbweather.viewmodel.ViewModelFactory;
import com.valnebex.dbweatherdata.implementations.repository.WeatherRepository;
import com.valnebex.dbweathernews.lives.LivesViewModel;
import com.valnebex.dbweathernews.lives.LivesViewModelFactory;
import com.valnebex.dbweathernews.model.ArticleModel;
import com.valnebex.domain.entities.news.Article;
import com.valnebex.domain.entities.news.Live;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.entities.requests.news.ArticlesRequest;
import com.valnebex.domain.entities.requests.news.SourceRequest;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;


import io.reactivex.Flowable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.Subject;
import io.reactivex.subscribers.TestSubscriber;
import kotlin.Unit;
import standin.news.NewsStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The news screens through their view models and presenters, WeatherRepository and the news stand-in. */
@RunWith(RobolectricTestRunner.class)
public class NewsScreensTest {
    /**
     * Built fresh in each setUp from the Robolectric application. Tests seed it directly, and the
     * screens are expected to show what it stores.
     */
    private LivesRepository repository;
    /**
     * Set only when newsTab is given a repository and the lives page asks the injected factory for
     * its model. It stays null otherwise, so reading refreshSubject from it is only valid after
     * such a newsTab call.
     */
    private LivesViewModel livesModel;

    @Before
    public void setUp() throws IOException {
        NewsStandIn.start(18081);
        repository = WeatherRepository.factory.create(RuntimeEnvironment.getApplication());
        // test() subscribes to the returned stream. Waiting for exactly one completion ensures
        // both sources are stored before any screen starts loading newspapers.
        TestObserver<Void> defaults = repository.defineDefaultSubscribedSources(Arrays.asList("harbor-gazette", "lab-notes")).test();
        waitFor(() -> defaults.completions() == 1);
        OfflineImages.use();
    }

    @After
    public void tearDown() {
        NewsStandIn.stop();
    }

    /**
     * Every check in these tests goes through Wait.until, because the repository and view models
     * answer on other threads.
     */
    private static void waitFor(BooleanSupplier condition) {
        Wait.until(condition);
    }

    private View newsTab() {
        return newsTab(null);
    }

    /** The news tab of the main screen; given a repository, the lives page reads its lives from it. */
    private View newsTab(LivesRepository livesSource) {
        // The callbacks must be registered before setup() creates the activity; otherwise the
        // LiveNewsFragment would already be built with its own factory. Passing true also reaches
        // fragments held by child fragment managers.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class);
        if (livesSource != null) main.get().getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override public void onFragmentPreCreated(FragmentManager manager, Fragment fragment, Bundle state) {
                // onFragmentPreCreated runs before the fragment's onCreate, so the lives page
                // builds its LivesViewModel from livesSource. The lambda also keeps that model in
                // livesModel so a test can reach its private subject.
                if (fragment instanceof LiveNewsFragment) ((LiveNewsFragment) fragment).viewModelFactory = new ViewModelFactory(
                        Collections.singletonMap(LivesViewModel.class, () -> livesModel = (LivesViewModel) LivesViewModelFactory.create(() -> livesSource).get()));
            }
        }, true);
        MainActivity activity = main.setup().get();
        activity.findViewById(R.id.newsTab).performClick();
        // Idling the main looper runs the fragment transactions the click queued, so tabContent
        // already holds the news pages when it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(R.id.tabContent);
    }

    /** The rows a list shows, each as its title, "+" marking a bookmarked live. */
    private static List<String> rows(RecyclerView list) {
        // Children exist only after layout. A box of 1080 by 5000 pixels is large enough to lay
        // out every row of these short lists, so getChildCount equals the number of rows shown.
        list.layout(0, 0, 1080, 5000);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            ImageButton bookmark = row.findViewById(R.id.liveFavorite);
            // A row counts as bookmarked only when it has a liveFavorite button whose drawable was
            // created from ic_bookmarked. Article rows have no such button, so they never get the
            // "+"; a favourite live reads, for example, "Lab Notes Live+".
            boolean bookmarked = bookmark != null && shadowOf(bookmark.getDrawable()).getCreatedFromResId() == R.drawable.ic_bookmarked;
            shown.add(title(row) + (bookmarked ? "+" : ""));
        }
        return shown;
    }

    /**
     * Searches depth first and returns the text of the first TextView it meets, or null when the
     * subtree has none. For a row, that is the topmost text in layout order.
     */
    private static String title(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String title = title(((ViewGroup) view).getChildAt(i));
            if (title != null) return title;
        }
        return null;
    }

    /** Pulls the list's SwipeRefreshLayout as a user would. */
    private static void pull(RecyclerView list) throws Exception {
        // Reads the private mListener and calls onRefresh, which runs the screen's refresh handler
        // without a touch gesture. The list's direct parent must be the SwipeRefreshLayout, or
        // Field.get rejects it.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
    }

    /** Lets the repository store the stand-in's lives, then marks one favourite. */
    private void storeLives(String favorite) {
        // Keeps reading until the latest emission holds the three lives the tests expect, which
        // shows they are stored. The subscription is then disposed so it stops emitting into later
        // steps.
        TestSubscriber<List<Live>> lives = repository.getAllLives().test();
        waitFor(() -> lives.valueCount() > 0 && lives.values().get(lives.valueCount() - 1).size() == 3);
        lives.dispose();
        // Waiting for the completion ensures the favourite flag is stored before any screen reads
        // it.
        TestObserver<Void> added = repository.addLiveToFavorites(new SourceRequest<>(favorite, Unit.INSTANCE)).test();
        waitFor(() -> added.completions() == 1);
    }

    private List<String> favorites() {
        // Only the first emission is taken, so the result is a snapshot of the favourite names at
        // the moment of the call.
        TestSubscriber<List<String>> names = repository.getFavoriteLives().test();
        waitFor(() -> names.valueCount() == 1);
        return names.values().get(0);
    }

    @Test
    public void newspapersShowSubscribedSourcesWithTheirArticlesAndATapOpensOne() {
        View screen = newsTab();
        TabLayout tabs = screen.findViewById(R.id.newsPaperIds);
        ViewGroup papers = screen.findViewById(R.id.articlesPage);
        // All three conditions are needed: the tabs, the pager's first page, and both of its rows
        // can each appear at different times, and checking any earlier would see a partly filled
        // screen.
        waitFor(() -> tabs.getTabCount() == 2 && papers.getChildCount() > 0 && rows((RecyclerView) papers.getChildAt(0)).size() == 2);
        RecyclerView firstPaper = (RecyclerView) papers.getChildAt(0);
        assertEquals("Harbor Gazette", tabs.getTabAt(0).getText());
        assertEquals("Lab Notes", tabs.getTabAt(1).getText());
        assertEquals(Arrays.asList("New ferry line opens", "Fish market moves indoors"), rows(firstPaper));

        // Tapping the second row, "Fish market moves indoors", must start ArticleDetailActivity
        // with an ArticleModel extra that carries that article's URL.
        firstPaper.getChildAt(1).performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("http://harbor-gazette.example/fish-market", ((ArticleModel) opened.getParcelableExtra(ArticleDetailActivity.ARTICLE)).getUrl());
    }

    @Test
    public void articleDetailShowsTheChosenArticleAndHandsOnItsUrl() {
        // Reads the subscribed sources, then waits until four articles for them are stored, so the
        // detail screen can find the chosen article in storage.
        TestSubscriber<List<Source>> subscribed = repository.getSubscribedSources().test();
        waitFor(() -> subscribed.valueCount() == 1);
        TestSubscriber<List<Article>> stored = repository.getArticles(new ArticlesRequest<>(subscribed.values().get(0), Unit.INSTANCE)).test();
        waitFor(() -> stored.valueCount() > 0 && stored.values().get(stored.valueCount() - 1).size() == 4);
        stored.dispose();
        // Only the title, URL and source name are set here, and the screen is then expected to
        // show "Unknown author" in the author line.
        ArticleModel chosen = new ArticleModel(null, "Fish market moves indoors", null,
                "http://harbor-gazette.example/fish-market", null, null, "Harbor Gazette");
        ArticleDetailActivity activity = Robolectric.buildActivity(ArticleDetailActivity.class,
                new Intent().putExtra(ArticleDetailActivity.ARTICLE, chosen)).setup().get();
        // The toolbar is the second child of articleDetailCTL. Its title may arrive after setup,
        // hence the wait before the assertions.
        Toolbar toolbar = (Toolbar) ((ViewGroup) activity.findViewById(R.id.articleDetailCTL)).getChildAt(1);
        waitFor(() -> "Fish market moves indoors".equals(String.valueOf(toolbar.getTitle())));
        assertEquals("Unknown author", ((TextView) activity.findViewById(R.id.articleDetailAuthor)).getText().toString());
        assertEquals("Harbor Gazette", ((TextView) activity.findViewById(R.id.articleSource)).getText().toString());

        // Opening the full article starts an intent whose data is the URL. Sharing starts a
        // chooser, and the wrapped intent in EXTRA_INTENT carries the URL as EXTRA_TEXT.
        activity.findViewById(R.id.openFullArticle).performClick();
        assertEquals(chosen.getUrl(), shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.shareArticleFab).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(chosen.getUrl(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void livesShowTheirFavouriteFlagsAndABookmarkReachesTheFavourites() throws Exception {
        // Only "Lab Notes Live" is a favourite before the screen opens, so it alone should carry
        // the "+".
        storeLives("Lab Notes Live");
        View screen = newsTab();
        screen.findViewById(R.id.livesTab).performClick();
        RecyclerView lives = screen.findViewById(R.id.livesList);
        waitFor(() -> rows(lives).size() == 3);
        assertEquals(Arrays.asList("Harbor Gazette Live", "Valley Courier Live", "Lab Notes Live+"), rows(lives));

        // Bookmarking the first row appends "Harbor Gazette Live" after the earlier favourite in
        // getFavoriteLives.
        lives.getChildAt(0).findViewById(R.id.liveFavorite).performClick();
        waitFor(() -> rows(lives).get(0).endsWith("+"));
        assertEquals(Arrays.asList("Lab Notes Live", "Harbor Gazette Live"), favorites());
        RecyclerView favoriteLives = screen.findViewById(R.id.favoriteLivesList);
        // The favourites list is checked only after a pull reloads it. It lists the two names in a
        // different order from getFavoriteLives, with Harbor first.
        pull(favoriteLives);
        waitFor(() -> rows(favoriteLives).size() == 2);
        assertEquals(Arrays.asList("Harbor Gazette Live+", "Lab Notes Live+"), rows(favoriteLives));
    }

    @Test
    public void liveDetailShowsTheLiveAndTogglesItsFavouriteState() {
        // Marking "Valley Courier Live" as favourite beforehand is why the menu item must end up
        // checked.
        storeLives("Valley Courier Live");
        LiveDetailActivity activity = Robolectric.buildActivity(LiveDetailActivity.class,
                new Intent().putExtra(LiveDetailActivity.LIVE_NAME, "Valley Courier Live")).setup().get();
        Toolbar toolbar = (Toolbar) ((ViewGroup) activity.findViewById(R.id.detailAppBar)).getChildAt(0);
        MenuItem favorite = toolbar.getMenu().findItem(R.id.toggleFavorite);
        waitFor(() -> "Valley Courier Live".equals(String.valueOf(toolbar.getTitle())) && favorite.isChecked());
        assertTrue(((TextView) activity.findViewById(R.id.liveStream)).getText().toString().endsWith("v=vcLive00002"));

        // Toggling the only favourite off must leave getFavoriteLives empty.
        toolbar.getMenu().performIdentifierAction(R.id.toggleFavorite, 0);
        waitFor(() -> !favorite.isChecked());
        assertEquals(Collections.emptyList(), favorites());
    }

    @Test
    public void livesThatFailToLoadShowTheErrorAndAPullLoadsThemAgain() throws Exception {
        // WeatherRepository only logs a failed fetch, so a news service that is down reaches the
        // screen as a failing read of the lives: here the first subscription to it fails.
        AtomicBoolean down = new AtomicBoolean(true);
        // A dynamic proxy forwards every LivesRepository call to the real repository except
        // getAllLives. That call is deferred so each subscription decides anew: the first one
        // flips down to false and gets the IOException, and every later one reads the real lives.
        View screen = newsTab((LivesRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{LivesRepository.class},
                (proxy, method, args) -> method.getName().equals("getAllLives") ? Flowable.defer(() -> down.getAndSet(false)
                        ? Flowable.error(new IOException("news service down")) : repository.getAllLives())
                        : method.invoke(repository, args)));
        RecyclerView lives = screen.findViewById(R.id.livesList);
        // The snackbar hangs off the activity's root view, not tabContent, so the search starts
        // from getRootView.
        waitFor(() -> screen.getRootView().findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("The news could not be loaded",
                ((TextView) screen.getRootView().findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        assertEquals(Collections.emptyList(), rows(lives));

        // the view model learns of the error on an io thread; a pull counts once it waits for one
        Field refreshes = LivesViewModel.class.getDeclaredField("refreshSubject");
        refreshes.setAccessible(true);
        // livesModel is the model the injected factory built. Its refreshSubject gains an observer
        // once the model has handled the failure.
        waitFor(((Subject<?>) refreshes.get(livesModel))::hasObservers);
        pull(lives);
        // The pull subscribes to getAllLives a second time, which now reaches the real repository,
        // so all three lives appear.
        waitFor(() -> rows(lives).size() == 3);
    }
}
