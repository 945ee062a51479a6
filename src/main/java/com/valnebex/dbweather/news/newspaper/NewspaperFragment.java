/*
 * A newspapers tab that gets a NewsPapersViewModel in onCreate and starts loading at once, passing
 * requestState and the default author name string. After the view is created, it binds itself to
 * the view model's presenter. setupView builds a NewspapersAdapter for the pager, links the tab
 * strip to it, and feeds it each newspaper list. requestState, a BehaviorSubject, replays its
 * latest state to the listener setupView subscribes, which drives the refresh spinner and the
 * error snackbar.
 */
package com.valnebex.dbweather.news.newspaper;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnebex.common.utils.RequestState;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.base.ChildActivity;
import com.valnebex.dbweather.databinding.FragmentNewspapersTabBinding;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweathernews.newspapers.NewsPapersViewModel;
import com.valnebex.dbweathernews.newspapers.contract.NewsPapersView;

import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

/**
 * The newspapers tab: one tab per subscribed source, each page the source's articles; pull to
 * refresh retries after a failed load.
 */
public class NewspaperFragment extends ChildActivity implements NewsPapersView {
    private FragmentNewspapersTabBinding binding;
    private NewsPapersViewModel viewModel;
    private final BehaviorSubject<RequestState> requestState = BehaviorSubject.create();
    /**
     * Set in setupView and disposed in onDestroyView.
     */
    private Disposable stateListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(NewsPapersViewModel.class);
        // Loading starts before the view exists; its progress is kept in requestState until
        // setupView listens.
        viewModel.loadNewsPapers(requestState, getString(R.string.default_author_name));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_newspapers_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.getPresenter().bind(this);
    }

    @Override
    public void onDestroyView() {
        stateListener.dispose();
        super.onDestroyView();
    }

    @Override
    public void setupView() {
        NewspapersAdapter adapter = new NewspapersAdapter();
        binding.articlesPage.setAdapter(adapter);
        // setupWithViewPager makes one tab per page from getPageTitle and rebuilds the tabs when
        // the adapter reports a change.
        binding.newsPaperTabs.setupWithViewPager(binding.articlesPage);
        binding.articlesRefresh.setOnRefreshListener(() -> {
            // The spinner is turned off at once; a LOADING state on requestState turns it back on.
            binding.articlesRefresh.setRefreshing(false);
            viewModel.getPresenter().refresh();
        });
        stateListener = requestState.observeOn(RxSchedulers.INSTANCE.getMainThreadScheduler()).subscribe(state -> {
            binding.articlesRefresh.setRefreshing(state == RequestState.LOADING);
            if (state == RequestState.ERROR) {
                showMessage(getString(R.string.news_load_error));
            }
        });
        // Each new list replaces the pager's pages, and the observer ends with the view's
        // lifecycle.
        viewModel.getNewsPapers().observe(getViewLifecycleOwner(), adapter::setPapers);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(binding.getRoot(), message);
    }
}
