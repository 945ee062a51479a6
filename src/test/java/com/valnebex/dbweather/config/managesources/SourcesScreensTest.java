/*
 * Robolectric tests of the manage-sources list, its search, subscribing from a row or from the
 * source detail, and a failed subscription. setUp starts NewsStandIn, builds the repository on the
 * application, and waits until lab-notes alone is the default subscription. Every test therefore
 * begins from the same four sources with one of them subscribed. Screen rows are compared with
 * what the repository has stored, which is read through subscribedIds.
 */
package com.valnebex.dbweather.config.managesources;

import com.valnebex.dbweather.Wait;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valnebex.dbweather.OfflineImages;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.config.managesources.sourcedetail.SourceDetailActivity;
import com.valnebex.dbweatherdata.implementations.repository.WeatherRepository;
import com.valnebex.dbweathernews.model.ArticleModel;
import com.valnebex.dbweathernews.model.NewsPaperModel;
import com.valnebex.dbweathernews.model.SourceModel;
import com.valnebex.dbweathernews.newspapers.NewsPapersViewModel;
import com.valnebex.dbweathernews.sourcesmanager.SourcesManagerViewModel;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;


import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subscribers.TestSubscriber;
import standin.news.NewsStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SourcesScreensTest {

    private LivesRepository repository;

    @Before
    public void setUp() throws Exception {
        NewsStandIn.start(18081);
        repository = WeatherRepository.factory.create(RuntimeEnvironment.getApplication());
        // test() subscribes to the Completable, and waiting for its one completion keeps a test
        // from starting before the default is stored.
        TestObserver<Void> defaults = repository.defineDefaultSubscribedSources(Collections.singletonList("lab-notes")).test();
        waitFor(() -> defaults.completions() == 1);
        // Image loads on these screens then fail instead of reaching the network.
        OfflineImages.use();
    }

    @After
    public void tearDown() {
        NewsStandIn.stop();
    }

    /** Hands the manage-sources screen the given repository in place of the one injected. */
    private static void useInManageSources(LivesRepository repo) {
        // The callback is registered on this test's application, so every ManageSourcesActivity
        // created afterwards gets repo assigned to model in onActivityCreated. It must be called
        // before the screen is built.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity activity, Bundle state) {
                if (activity instanceof ManageSourcesActivity) ((ManageSourcesActivity) activity).model = repo;
            }
            @Override public void onActivityStarted(Activity activity) { }
            @Override public void onActivityResumed(Activity activity) { }
            @Override public void onActivityPaused(Activity activity) { }
            @Override public void onActivityStopped(Activity activity) { }
            @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) { }
            @Override public void onActivityDestroyed(Activity activity) { }
        });
    }

    private static void waitFor(BooleanSupplier condition) {
        Wait.until(condition);
    }

    /**
     * Each call makes a new subscription to getSubscribedSources, waits for its first list, and
     * returns the ids in that list's order.
     */
    private List<String> subscribedIds() {
        TestSubscriber<List<Source>> subscribed = repository.getSubscribedSources().test();
        waitFor(() -> subscribed.valueCount() == 1);
        List<String> ids = new ArrayList<>();
        for (Source source : subscribed.values().get(0)) ids.add(source.getId());
        return ids;
    }

    /** Each shown row as "name:what its button offers". */
    private static List<String> rows(ManageSourcesActivity activity) {
        RecyclerView list = activity.findViewById(R.id.sourcesList);
        // A 5000-pixel-high layout pass makes the RecyclerView create a view for every row, so all
        // four rows are children.
        list.layout(0, 0, 1080, 5000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The button's content description names the action it offers, so a subscribed source
            // reads like "Lab Notes:Unsubscribe".
            rows.add(((TextView) row.findViewById(R.id.sourceName)).getText() + ":"
                    + row.findViewById(R.id.sourceSubscribed).getContentDescription());
        }
        return rows;
    }

    private static ManageSourcesActivity manageSources() {
        ManageSourcesActivity activity = Robolectric.buildActivity(ManageSourcesActivity.class).setup().get();
        // Four rows means the whole list has loaded.
        waitFor(() -> rows(activity).size() == 4);
        return activity;
    }

    @Test
    public void listShowsEverySourceWithItsSubscribedState() {
        // Rows come in name order, and only lab-notes, the default from setUp, is subscribed.
        assertEquals(Arrays.asList("Harbor Gazette:Subscribe", "Lab Notes:Unsubscribe",
                "Northern Wire:Subscribe", "Valley Courier:Subscribe"), rows(manageSources()));
    }

    @Test
    public void searchNarrowsTheListAndASubscriptionKeepsIt() {
        ManageSourcesActivity activity = manageSources();
        Toolbar toolbar = activity.findViewById(R.id.manageSourceToolbar);
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.searchSources).getActionView();
        // Passing false sets the query without submitting, so filtering follows the text alone; no
        // source matches this one.
        search.setQuery("zzz", false);
        waitFor(() -> rows(activity).isEmpty());
        // Upper-case WIRE still matches Northern Wire, so matching ignores case.
        search.setQuery("WIRE", false);
        waitFor(() -> rows(activity).size() == 1);
        assertEquals(Collections.singletonList("Northern Wire:Subscribe"), rows(activity));

        List<Integer> shown = new ArrayList<>();
        // observeForever hands over the current list at once and then every later one; only their
        // sizes are recorded.
        ViewModelProviders.of(activity).get(SourcesManagerViewModel.class).getSources().observeForever(sources -> shown.add(sources.size()));
        ((RecyclerView) activity.findViewById(R.id.sourcesList)).getChildAt(0).findViewById(R.id.sourceSubscribed).performClick();
        // the subscription changes the stored sources; give the earlier load and search time to answer
        long settled = System.currentTimeMillis() + 500;
        // Both must hold: the subscription is stored, and half a second of real time has passed,
        // so any late emission lands in shown before the checks.
        waitFor(() -> subscribedIds().contains("northern-wire") && System.currentTimeMillis() > settled);
        assertEquals(Collections.singletonList("Northern Wire:Unsubscribe"), rows(activity));
        // Every list the view model emitted since the search held one source. A reload of all four
        // would add a 4, and no emission at all would leave an empty set, which also fails.
        assertEquals(Collections.singleton(1), new HashSet<>(shown));
    }

    @Test
    public void aSubscribedRowReachesTheNewspapers() {
        ManageSourcesActivity activity = manageSources();
        RecyclerView list = activity.findViewById(R.id.sourcesList);
        // Index 2 is Northern Wire in the name-ordered rows.
        list.getChildAt(2).findViewById(R.id.sourceSubscribed).performClick();
        waitFor(() -> subscribedIds().contains("northern-wire"));
        assertEquals("Northern Wire:Unsubscribe", rows(activity).get(2));

        // A new view model on the same repository, apart from the screen, shows the subscription
        // from the newspapers side.
        NewsPapersViewModel newsPapers = new NewsPapersViewModel(repository);
        List<String> titles = new ArrayList<>();
        newsPapers.getNewsPapers().observeForever(papers -> {
            for (NewsPaperModel paper : papers) for (ArticleModel article : paper.getChildren()) titles.add(article.getTitle());
        });
        newsPapers.loadNewsPapers(PublishSubject.create(), "staff");
        // Finding this title is what shows the new subscription reached the newspapers.
        waitFor(() -> titles.contains("Timber prices steady"));
    }

    @Test
    public void sourceDetailUnsubscribes() {
        // The last argument marks the source as subscribed, matching the default from setUp, so
        // the menu first offers Unsubscribe.
        SourceModel labNotes = new SourceModel("lab-notes", "Lab Notes", "Science stories for everyone.",
                "http://lab-notes.example", "science", "en", "au", true);
        SourceDetailActivity activity = Robolectric.buildActivity(SourceDetailActivity.class,
                new Intent().putExtra(SourceDetailActivity.SOURCE_KEY, labNotes)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Lab Notes", ((TextView) activity.findViewById(R.id.sourceTitle)).getText().toString());
        // The toolbar is the collapsing layout's second child.
        Toolbar toolbar = (Toolbar) ((ViewGroup) activity.findViewById(R.id.sourceDetailCTL)).getChildAt(1);
        assertEquals("Unsubscribe", toolbar.getMenu().findItem(R.id.toggleSubscription).getTitle());

        // Runs the menu item's action as a tap would.
        toolbar.getMenu().performIdentifierAction(R.id.toggleSubscription, 0);
        // lab-notes was the only subscription, so after the toggle the stored list is empty.
        waitFor(() -> subscribedIds().isEmpty());
        assertEquals("Subscribe", toolbar.getMenu().findItem(R.id.toggleSubscription).getTitle());
    }

    @Test
    public void aFailedSubscriptionIsShownAndTheNextTapSubscribesAgain() {
        // Starts true so that only the first subscribeToSource call fails; getAndSet turns it off
        // in the same step.
        AtomicBoolean offline = new AtomicBoolean(true);
        // A reflection proxy forwards every LivesRepository call to the real repository, except
        // that first subscribeToSource, which returns an error Completable with the message
        // offline.
        useInManageSources((LivesRepository) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{LivesRepository.class},
                (proxy, method, args) -> method.getName().equals("subscribeToSource") && offline.getAndSet(false)
                        ? Completable.error(new IOException("offline")) : method.invoke(repository, args)));
        ManageSourcesActivity activity = manageSources();
        View button = ((RecyclerView) activity.findViewById(R.id.sourcesList)).getChildAt(0).findViewById(R.id.sourceSubscribed);
        button.performClick();
        // The snackbar's text view exists only once the error has been shown.
        waitFor(() -> activity.findViewById(android.support.design.R.id.snackbar_text) != null);
        assertEquals("offline", ((TextView) activity.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        // The failed call leaves the row still offering Subscribe.
        assertEquals("Harbor Gazette:Subscribe", rows(activity).get(0));

        // The same button view is tapped again; the flag is now false, so this call reaches the
        // repository.
        button.performClick();
        waitFor(() -> subscribedIds().contains("harbor-gazette"));
        assertEquals("Harbor Gazette:Unsubscribe", rows(activity).get(0));
    }
}
