/*
 * Runs one Robolectric test as a plain program: main drives JUnitCore over start, which walks the
 * app's screens in order and prints each of them. Each step acts on the current activity, and
 * waitFor then polls the main looper until the next screen has data. next builds whatever activity
 * the previous one started. print and collect turn the view tree into one line of visible texts
 * and one line of list summaries. The three local services are started before the launcher
 * activity is built.
 */
package com.valnebex.dbweather;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.forecast.ForecastStandIn;
import standin.news.NewsStandIn;
import standin.places.PlaceSearchStandIn;

/**
 * Starts the app under Robolectric, its host here: the stand-in services on 127.0.0.1, then the
 * launcher activity with the real application and injection graph. Prints each screen it goes
 * through (splash, intro, main and its tabs), choosing the first place the intro finds for "london".
 * The screen is a tall phone's, so that each page fits.
 */
@Config(qualifiers = "w411dp-h1400dp")
public final class StartScreens {

    public static void main(String[] args) throws Exception {
        // The runner is built by hand for this class, so the @Config qualifiers above apply as
        // they would in a normal test run.
        Result result = new JUnitCore().run(Request.runner(new RobolectricTestRunner(StartScreens.class)));
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        // The exit status is 0 only when start passed; each failure prints its stack trace before
        // the program exits with 1.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws IOException {
        // Started first, so the screens' requests find them listening on ports 18081 to 18083.
        NewsStandIn.start(18081);
        ForecastStandIn.start(18082);
        PlaceSearchStandIn.start(18083);
        Robolectric.setupContentProvider(PicassoProvider.class);

        // The launch intent comes from the package manager, so the first screen is whichever
        // activity the manifest marks as launcher, not a class named here.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start and resume, so its first content is
        // ready to print.
        Activity splash = Robolectric.buildActivity(activityClass(launch), launch).setup().get();
        print(splash);
        Activity intro = next(splash);
        print(intro);
        intro.findViewById(R.id.chooseLocationBtn).performClick();
        // Lets the click's posted work finish before the search view is used.
        shadowOf(Looper.getMainLooper()).idle();
        ((SearchView) intro.findViewById(R.id.chooseLocationSearch)).setQuery("london", true);
        RecyclerView places = intro.findViewById(R.id.chooseLocationList);
        // The list fills only after the place search answers, so row 0 exists before it is
        // clicked.
        waitFor(() -> places.getAdapter().getItemCount() > 0);
        print(intro);
        // The tall screen keeps this view holder laid out; a row that is not laid out would make
        // findViewHolderForAdapterPosition return null.
        places.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity main = next(intro);
        waitFor(() -> ((RecyclerView) main.findViewById(R.id.dailyWeatherRCV)).getAdapter().getItemCount() > 0);
        print(main);
        main.findViewById(R.id.newsTab).performClick();
        waitFor(() -> ((ViewGroup) main.findViewById(R.id.articlesPage)).getChildCount() > 0);
        print(main);
        main.findViewById(R.id.settingsTab).performClick();
        // getGlobalVisibleRect is true only once the switch is on screen, that is, once the
        // settings page has been selected and drawn.
        waitFor(() -> main.findViewById(R.id.weatherNotificationSwitch).getGlobalVisibleRect(new Rect()));
        print(main);
    }

    /**
     * Polls until the given activity has started another one, then builds that one the same way as
     * the splash. The one-element array carries the found intent across polls, and the
     * short-circuit keeps the first intent found instead of asking again.
     */
    private static Activity next(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return Robolectric.buildActivity(activityClass(next[0]), next[0]).setup().get();
    }

    /**
     * Only explicit intents work here: a null component throws NullPointerException, and a missing
     * class becomes IllegalStateException, so start fails at once.
     */
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Prints three lines per screen, such as "== MainActivity | title: …", then the texts and the
     * list summaries in view-tree order.
     */
    private static void print(Activity activity) {
        List<String> texts = new ArrayList<>();
        List<String> lists = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts, lists);
        System.out.println("== " + activity.getClass().getSimpleName() + " | title: " + activity.getTitle());
        System.out.println("   texts: " + texts);
        System.out.println("   lists: " + lists);
    }

    /** Visible texts; a list is given as its size and the texts of its first row. */
    private static void collect(View view, List<String> texts, List<String> lists) {
        // A hidden or off-screen view is skipped together with all its children, so pager pages
        // that are not on screen add nothing.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            List<String> first = new ArrayList<>();
            // Only the first laid-out row is read, into its own list; lists nested in that row go
            // into a list that is thrown away.
            if (((RecyclerView) view).getChildCount() > 0) collect(((RecyclerView) view).getChildAt(0), first, new ArrayList<>());
            // The size is the adapter's item count, not the number of rows laid out. For example,
            // a list with id places, 5 items and a first row reading A and B gives "places=5 [A,
            // B]".
            lists.add((view.getId() == View.NO_ID ? "list" : view.getResources().getResourceEntryName(view.getId())) + "=" + ((RecyclerView) view).getAdapter().getItemCount() + " " + first);
            return;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts, lists);
    }

    /** Runs the main looper until the condition holds (io-thread work included), for at most 10 s. */
    private static void waitFor(BooleanSupplier condition) {
        // 1000 polls with 10 ms sleeps give the ten seconds; each poll drains the main looper, so
        // results posted from other threads get delivered.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Runs whether or not the condition came true. No exception is thrown on timeout, so a
        // screen that never loaded only shows up in the step that follows.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
