package com.valnebex.dbweathernews.lives;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

import b.b.b.c_2;
import b.b.d.f_2;
import b.b.d.g;

import c.d.b.j;
import c.k;

import com.valnebex.common.utility.AppSchedulers;
import com.valnebex.common.utility.DisposableHelper;
import com.valnebex.common.utility.RequestState;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.dbweathernews.lives.contract.LivesPresenter;
import com.valnebex.dbweathernews.lives.contract.LivesView;
import com.valnebex.dbweathernews.model.LiveModel;

import java.util.List;

/**
 * Loads lives, marks the favorites and exposes the result as LiveData. Every subscription is
 * collected in disposables.
 */
public final class LivesViewModel extends ViewModel {

    private final LivesRepository model;
    private b.b.b.b_2 disposables;
    /**
     * Hot observable whose messages serve as a trigger to retry loading the lives
     */
    private final b.b.j.b_2<k> refreshSubject;
    /**
     * Receives the loaded lives and forwards them to [livesModels].
     */
    private final com.d.a.b_2<List<LiveModel>> livesSubject;
    private final MutableLiveData<List<LiveModel>> livesModels;
    private final LivesPresenter actions;

    public final LivesPresenter getActions() {
        return actions;
    }

    public final LiveData<List<LiveModel>> getLives() {
        return livesModels;
    }

    public final void loadLives(b.b.j.a_2<RequestState> requestStateListener) {
        // The three actions report LOADING, COMPLETED and ERROR to requestStateListener. Each
        // loaded list is then paired with the favorite ids and merged by FavoriteLivesMerger.
        c_2 disposable = model.getAllLives().d((f_2) new LoadingStateAction(requestStateListener)).a((f_2) new LivesLoadedAction(requestStateListener)).b((f_2) new LivesErrorAction(requestStateListener)).a(AppSchedulers.INSTANCE.io()).a((g) new g() {
            public final b.b.f_2 apply(List it) {
                j.b(it, "it");
                return model.getFavoriteLives();
            }

            @Override
            public Object a(Object o) {
                return apply((List) o);
            }
        }, (b.b.d.c_2) FavoriteLivesMerger.INSTANCE).f((g) new g<b.b.f_2<Throwable>, org.a.b_2<?>>() {
            @Override
            public final b.b.f_2<k> a(b.b.f_2<Throwable> upstream) {
                j.b(upstream, "upstream");
                return upstream.a((g) new g() {
                    public final b.b.f_2 a(Throwable it) {
                        j.b(it, "it");
                        // After an error, the chain waits for a refreshSubject value from
                        // ViewActions.load. Under LATEST, only the newest pending refresh is kept.
                        return refreshSubject.a(b.b.a_2.LATEST);
                    }

                    @Override
                    public Object a(Object o) {
                        return a((Throwable) o);
                    }
                });
            }
        }).a(AppSchedulers.INSTANCE.ui()).e((f_2) livesSubject);
        j.a(disposable, "model.getAllLives()\n    \u2026be(livesResponseListener)");
        // Each call to loadLives adds one more subscription to disposables. Repeated calls
        // therefore stack up parallel loads.
        DisposableHelper.addTo(disposable, disposables);
    }

    public LivesViewModel(LivesRepository model) {
        super();
        j.b(model, "model");
        this.model = model;
        disposables = new b.b.b.b_2();
        refreshSubject = b.b.j.b_2.a();
        livesSubject = com.d.a.b_2.a();
        livesModels = new MutableLiveData<>();
        actions = (LivesPresenter) (new ViewActions());
        // Every list sent to livesSubject is posted to livesModels. postValue can be called from
        // any thread, and only the latest pending value is delivered.
        c_2 disposable = livesSubject.a((f_2) (new PostValueConsumer(new LivesPostValueReference(this.livesModels))));
        j.a(disposable, "livesResponseListener.su\u2026(_livesModels::postValue)");
        DisposableHelper.addTo(disposable, disposables);
    }

    public final class ViewActions implements LivesPresenter {

        @Override
        public void load() {
            // refreshSubject is read only in the error path of loadLives, so this matters only
            // after a load has failed.
            refreshSubject.a(k.a);
        }

        @Override
        public void bind(LivesView view) {
            j.b(view, "view");
            view.setupView();
        }
    }
}
