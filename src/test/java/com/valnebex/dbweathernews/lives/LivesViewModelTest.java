/*
 * Tests LivesViewModel with a LivesRepository made by java.lang.reflect.Proxy, whose handler hands
 * out PublishProcessors that each test pushes values into by hand. The first test lets the
 * favourites for an older lives list arrive after those for the newer list, and checks that
 * getLives keeps the newer result. The second checks that clearing the ViewModelStore cancels the
 * subscription loadLives made to the lives stream.
 */
package com.valnebex.dbweathernews.lives;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelStore;
import android.os.Looper;

import com.valnebex.dbweather.Wait;
import com.valnebex.dbweathernews.model.LiveModel;
import com.valnebex.domain.entities.news.Live;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.lang.reflect.Proxy;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LivesViewModelTest {

    @Test
    public void favouritesThatArriveLateForAnOlderListDoNotReplaceTheLatestLives() {
        PublishProcessor<List<Live>> lives = PublishProcessor.create();
        List<PublishProcessor<List<String>>> favoriteReads = new CopyOnWriteArrayList<>();
        LivesViewModel model = new LivesViewModel((LivesRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{LivesRepository.class}, (proxy, method, args) -> {
                    // Only getAllLives returns the shared lives processor; every other call gets a
                    // new processor, recorded in call order, so favoriteReads.get(0) answers for
                    // the empty list and get(1) for the list holding "sport".
                    if (method.getName().equals("getAllLives")) return lives;
                    PublishProcessor<List<String>> read = PublishProcessor.create();
                    favoriteReads.add(read);
                    return read;
                }));
        model.loadLives(BehaviorSubject.create());
        lives.onNext(Collections.emptyList());
        Wait.until(() -> favoriteReads.size() == 1);
        lives.onNext(Collections.singletonList(new Live("sport", "http://b")));
        Wait.until(() -> favoriteReads.size() == 2);

        // The newer read answers first and sets getLives to "sport" flagged as a favourite; the
        // older read then answers with no favourites, and that must not replace it.
        favoriteReads.get(1).onNext(Collections.singletonList("sport"));
        Wait.until(() -> model.getLives().getValue() != null);
        favoriteReads.get(0).onNext(Collections.emptyList());
        // Runs any delivery the stale read queued on the main looper, so the assertion would see
        // it if it got through.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(new LiveModel("sport", "http://b", true)), model.getLives().getValue());
    }

    @Test
    public void closingTheScreenEndsTheLoadOfItsLives() {
        PublishProcessor<List<Live>> lives = PublishProcessor.create();
        ViewModelStore store = new ViewModelStore();
        LivesViewModel model = new ViewModelProvider(store, new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return modelClass.cast(new LivesViewModel((LivesRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class[]{LivesRepository.class}, (proxy, method, args) -> lives)));
            }
        }).get(LivesViewModel.class);
        model.loadLives(BehaviorSubject.create());
        assertTrue(lives.hasSubscribers());

        // Clearing the store calls onCleared on the ViewModel, after which the lives processor
        // must have no subscribers left.
        store.clear();
        assertFalse(lives.hasSubscribers());
    }
}
