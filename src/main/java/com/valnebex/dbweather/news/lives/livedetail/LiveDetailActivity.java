/*
 * An activity that acts as the LiveView for an injected LivePresenter. onCreate sets up the
 * layout, binds itself, then asks the presenter to load the live and check its favourite state,
 * and onDestroy detaches. The presenter drives the screen back through the view callbacks, which
 * switch the progress bar, the content and the toolbar bookmark. The bookmark's checked state and
 * icon live on a toolbar menu item, so setupView, which inflates that menu, has to run before
 * either favourite callback.
 */
package com.valnebex.dbweather.news.lives.livedetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.LiveDetailFeatureBinding;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.live.contract.LivePresenter;
import com.valnebex.dbweathernews.live.contract.LiveView;
import com.valnebex.dbweathernews.model.LiveModel;

import dagger.android.AndroidInjection;

/**
 * Shows one live, named by the LIVE_NAME extra, in the player, with a toolbar action that adds it
 * to or removes it from the favourites.
 */
public class LiveDetailActivity extends AppCompatActivity implements LiveView {
    public static final String LIVE_NAME = "live_name";

    /**
     * Package-private so LiveDetailInjector can set it; it is set during AndroidInjection.inject.
     */
    LivePresenter presenter;
    private LiveDetailFeatureBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the presenter is in place before the lines
        // below use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.live_detail_feature);
        // The binding is created first because the view callbacks the presenter calls read it.
        presenter.bind(this);
        presenter.loadLive(this);
        presenter.checkFavorite(this);
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void setupView() {
        binding.toolbar.inflateMenu(R.menu.live_detail);
        // Any item in the menu toggles the favourite, since the listener doesn't check which one
        // was clicked; returning true marks the click handled.
        binding.toolbar.setOnMenuItemClickListener(item -> {
            presenter.toggleFavorite(this);
            return true;
        });
    }

    @Override
    public void displayLive(LiveModel live) {
        binding.setLive(live);
        binding.executePendingBindings();
    }

    @Override
    public void showEmptyState() {
        binding.livePlayer.setText(null);
    }

    @Override
    public void showLoading() {
        binding.liveUpdateProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.liveUpdateProgress.setVisibility(View.GONE);
    }

    @Override
    public String getLiveName() {
        // Null when the starting intent carried no LIVE_NAME extra.
        return getIntent().getStringExtra(LIVE_NAME);
    }

    @Override
    public void showLiveIsNotFavorite() {
        // findItem finds this item only after setupView has inflated the menu, so this needs
        // setupView to have run.
        favoriteItem().setChecked(false).setIcon(R.drawable.ic_not_bookmark_black);
    }

    @Override
    public void showLiveIsFavorite() {
        favoriteItem().setChecked(true).setIcon(R.drawable.ic_bookmarked);
    }

    @Override
    public void showContent() {
        binding.liveDetailContent.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(binding.rootLayout, message);
    }

    private MenuItem favoriteItem() {
        return binding.toolbar.getMenu().findItem(R.id.toggleFavorite);
    }
}
