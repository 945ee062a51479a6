/*
 * A lives page that gets a LivesViewModel in onCreate and starts loading at once, handing it
 * requestState to report progress on. Once the view exists, it binds itself to the view model's
 * actions. setupView then wires the list to a FavoriteLivesAdapter fed by the view model's lives,
 * and turns requestState into the refresh spinner and an error snackbar. Because requestState is a
 * BehaviorSubject, a state emitted before setupView subscribes is still delivered to it.
 */
package com.valnebex.dbweather.news.lives.page.live;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnebex.common.utils.RequestState;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.base.ChildActivity;
import com.valnebex.dbweather.databinding.LivesFeatureBinding;
import com.valnebex.dbweather.news.lives.favorites.tab.adapter.FavoriteLivesAdapter;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweathernews.lives.LivesViewModel;
import com.valnebex.dbweathernews.lives.contract.LivesView;
import com.valnebex.domain.repositories.news.LivesRepository;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The lives page: every live with its favourite flag; a row's bookmark toggles the flag, and pull
 * to refresh retries after a failed load.
 */
public class LiveNewsFragment extends ChildActivity implements LivesView {
    /**
     * Package-private for LiveNewsInjector; setupView passes it to the rows' adapter so their
     * bookmarks can change favourites.
     */
    LivesRepository repository;
    private LivesFeatureBinding binding;
    private LivesViewModel viewModel;
    private final BehaviorSubject<RequestState> requestState = BehaviorSubject.create();
    /**
     * Set in setupView and disposed in onDestroyView, so state updates stop reaching views that
     * are gone.
     */
    private Disposable stateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // viewModelFactory is inherited from ChildActivity.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(LivesViewModel.class);
        // Loading starts here, before any view exists; its latest state waits in requestState.
        viewModel.loadLives(requestState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.lives_feature, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getActions().bind(this);
    }

    @Override
    public void onDestroyView() {
        stateListener.dispose();
        super.onDestroyView();
    }

    @Override
    public void setupView() {
        FavoriteLivesAdapter adapter = new FavoriteLivesAdapter(repository);
        binding.livesList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.livesList.setAdapter(adapter);
        binding.refreshLayout.setOnRefreshListener(() -> {
            // The spinner is turned off straight away; it comes back only if a LOADING state
            // reaches the listener below.
            binding.refreshLayout.setRefreshing(false);
            viewModel.getActions().load();
        });
        // observeOn puts the view updates on the main thread, whatever thread emits the state.
        stateListener = requestState.observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler()).subscribe(state -> {
            binding.refreshLayout.setRefreshing(state == RequestState.LOADING);
            if (state == RequestState.ERROR) {
                showMessage(getString(R.string.news_load_error));
            }
        });
        // This is observed with the view's lifecycle owner, so the observer ends with the view,
        // and each new list replaces the adapter's rows.
        viewModel.getLives().observe(getViewLifecycleOwner(), adapter::setLives);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(binding.getRoot(), message);
    }
}
