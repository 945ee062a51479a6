/*
 * Detail screen for one news source, acting as the SourceView of the injected contract presenter.
 * onCreate reads the source and binds the presenter. setupView inflates the toolbar menu and asks
 * for a first draw; after that the toolbar action and the show methods keep the menu title in step
 * with the subscription. The source is saved across recreation under the same key the row sent it
 * with.
 */
package com.valnebex.dbweather.config.managesources.sourcedetail;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.MenuItem;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.base.BaseActivity;
import com.valnebex.dbweather.databinding.SourceDetailFeatureBinding;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.contract.SourcePresenter;
import com.valnebex.dbweathernews.contract.SourceView;
import com.valnebex.dbweathernews.model.SourceModel;

/**
 * Shows one source, given under SOURCE_KEY; the toolbar action subscribes to it or unsubscribes
 * from it. The presenter is injected before onCreate binds it.
 */
public final class SourceDetailActivity extends BaseActivity implements SourceView {

    /**
     * Shared by SourceViewHolder's extra and by the saved state.
     */
    public static final String SOURCE_KEY = "source";

    public SourcePresenter presenter;

    private SourceDetailFeatureBinding binding;
    private SourceModel source;

    @Override protected void onCreate(final Bundle icicle) {
        super.onCreate(icicle);

        binding = DataBindingUtil.setContentView(this, R.layout.source_detail_feature);
        // A first start reads the intent's extras; a recreation reads the saved bundle, where
        // onSaveInstanceState put the last held source.
        source = (icicle == null ? getIntent().getExtras() : icicle).getParcelable(SOURCE_KEY);
        presenter.bind(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaches after super.onDestroy, so requests still running stop reporting to this screen.
        presenter.detach();
    }

    @Override protected void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(SOURCE_KEY, source);
    }

    @Override public void setupView() {
        // The menu must exist before updateView, or subscriptionItem would find no
        // toggleSubscription item to retitle.
        binding.sourceToolbar.inflateMenu(R.menu.source_detail);
        // Any menu item toggles the subscription; which item was clicked is not checked.
        binding.sourceToolbar.setOnMenuItemClickListener(item -> {
            presenter.toggleSubscription(this);
            return true;
        });
        presenter.updateView(this);
    }

    @Override public SourceModel getSource() {
        return source;
    }

    @Override public void showContent() {
        binding.setSource(source);
        if (source.getSubscribed()) showSubscribedToSource();
        else showUnSubscribedToSource();
    }

    @Override public void showLoading() {
        SnackbarUtils.show(binding.sourceUpdateProgress);
    }

    @Override public void hideLoading() {
        SnackbarUtils.remove(binding.sourceUpdateProgress);
    }

    @Override public void showSubscribedToSource() {
        // The title names the action a tap takes: a subscribed source shows "unsubscribe".
        subscriptionItem().setTitle(R.string.unsubscribe);
    }

    @Override public void showUnSubscribedToSource() {
        subscriptionItem().setTitle(R.string.subscribe);
    }

    private MenuItem subscriptionItem() {
        return binding.sourceToolbar.getMenu().findItem(R.id.toggleSubscription);
    }

    @Override public void showMessage(final String message) {
        SnackbarUtils.showSnackbar(binding.rootLayout, message);
    }
}
