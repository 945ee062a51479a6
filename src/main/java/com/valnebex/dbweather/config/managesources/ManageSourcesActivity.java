/*
 * Screen that manages news sources. onCreate restores or starts an empty SourcesAdapter, gets
 * SourcesManagerViewModel from the factory and binds its presenter, which calls back onAttached;
 * onAttached wires the list, pull-to-refresh and search, then starts the load. Progress flows
 * through the requestState subject into showState, and the loaded sources reach the adapter
 * through LiveData. Loads and searches share that one subject, so the spinner follows whichever
 * request reported last.
 */
package com.valnebex.dbweather.config.managesources;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.SearchView;

import kotlin.Unit;

import com.valnebex.common.utils.RequestState;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.base.BaseActivity;
import com.valnebex.dbweather.config.managesources.adapter.SourcesAdapter;
import com.valnebex.dbweather.databinding.ActivityManageSourcesBinding;
import com.valnebex.dbweather.utils.helpers.BundleUtils;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweathernews.model.SourceModel;
import com.valnebex.dbweathernews.sourcesmanager.SourcesManagerViewModel;
import com.valnebex.dbweathernews.sourcesmanager.sources.WeatherSourceListener;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.util.ArrayList;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

/**
 * Lists every news source with its subscribed state; the toolbar searches them by name and a pull
 * retries a load that failed. The model is injected before onCreate reads it.
 */
public final class ManageSourcesActivity extends BaseActivity implements WeatherSourceListener {

    /**
     * Handed to SourcesAdapter, so each row can change its subscription through the same
     * repository.
     */
    public LivesRepository model;

    private ActivityManageSourcesBinding binding;
    private SourcesAdapter sourcesAdapter;
    private SourcesManagerViewModel viewModel;
    /**
     * A PublishSubject delivers only to current subscribers, so any state emitted before setupView
     * subscribes is lost.
     */
    private final PublishSubject<RequestState> requestState = PublishSubject.create();
    /**
     * Holds the requestState subscription, which onDestroy clears.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override protected void onCreate(final Bundle icicle) {
        super.onCreate(icicle);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_sources);
        // The "sources" key is the one onSaveInstanceState writes.
        sourcesAdapter = new SourcesAdapter(icicle == null ? new ArrayList<SourceModel>()
                : BundleUtils.<SourceModel>getList(icicle, "sources"), model);
        // ViewModelProviders keeps one SourcesManagerViewModel per activity across configuration
        // changes, so a rotation reuses the same one.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(SourcesManagerViewModel.class);
        // Binding calls onAttached, which sets the screen up and loads the sources.
        viewModel.getPresenter().bind(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    @Override protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the "sources" read in onCreate, so a recreated screen starts with the last
        // list until its reload arrives.
        BundleUtils.putList(outState, "sources", sourcesAdapter.getSources());
    }

    @Override public void onAttached() {
        // setupView must run first: it subscribes to requestState and observes the sources before
        // loadSources can emit anything.
        setupView();
        viewModel.loadSources(requestState);
    }

    @Override public void setupView() {
        binding.sourcesList.setLayoutManager(new LinearLayoutManager(this));
        // The adapter only takes new data once it is attached to the list.
        binding.sourcesList.setAdapter(sourcesAdapter);
        binding.manageSourcesUpdateStatus.setOnRefreshListener(this::refresh);

        binding.manageSourceToolbar.inflateMenu(R.menu.manage_sources);
        SearchView searchView = (SearchView) binding.manageSourceToolbar.getMenu()
                .findItem(R.id.searchSources).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override public boolean onQueryTextSubmit(final String query) {
                // Returning false leaves submit to SearchView's default handling; the search
                // already ran while the text changed.
                return false;
            }

            @Override public boolean onQueryTextChange(final String query) {
                // Every change searches, including clearing the field to an empty query.
                viewModel.searchSources(requestState, query);
                return true;
            }
        });

        disposables.add(requestState.observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler())
                .subscribe(new FunctionConsumer<RequestState, Unit>(state -> {
                    showState(state);
                    return Unit.INSTANCE;
                })));
        // LiveData delivers only while this activity is at least started and drops the observer on
        // destroy, so no removal is needed here.
        viewModel.getSources().observe(this, sources -> sourcesAdapter.updateData(sources));
    }

    private void showState(final RequestState state) {
        // The state's ordinal indexes ManageSourcesStatusMapper.BRANCHES, so reordering
        // RequestState needs that table to follow, and a value other than 1, 2 or 3 changes
        // nothing. Case 1 turns the spinner on, case 2 turns it off, and case 3 turns it off and
        // shows sources_not_loaded.
        switch (ManageSourcesStatusMapper.BRANCHES[state.ordinal()]) {
            case 1:
                binding.manageSourcesUpdateStatus.setRefreshing(true);
                break;
            case 2:
                binding.manageSourcesUpdateStatus.setRefreshing(false);
                break;
            case 3:
                binding.manageSourcesUpdateStatus.setRefreshing(false);
                showMessage(getString(R.string.sources_not_loaded));
                break;
        }
    }

    /**
     * A pull re-runs the loads that failed; with none failed there is nothing to wait for.
     */
    @Override public void refresh() {
        binding.manageSourcesUpdateStatus.setRefreshing(false);
        viewModel.getPresenter().refresh();
    }

    @Override public void showMessage(final String message) {
        SnackbarUtils.showSnackbar(binding.rootLayout, message);
    }
}
