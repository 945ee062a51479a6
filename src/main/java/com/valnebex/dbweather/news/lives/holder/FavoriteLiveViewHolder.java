/*
 * Renders one live in a RecyclerView row and serves as the FavoriteLiveView for a per-row
 * FavoriteLivePresenter, attached with setPresenter and released with unbind. setupView installs
 * click handlers: the favorite button asks the presenter to toggle, and the thumbnail opens the
 * live through ArticleActions. The presenter reports back through showLive, showFavorited,
 * showNotFavorited and showMessage, which switch the favorite icon or show a snackbar on the row.
 */
package com.valnebex.dbweather.news.lives.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.LiveItemBinding;
import com.valnebex.dbweather.news.lives.contract.FavoriteLivePresenter;
import com.valnebex.dbweather.news.lives.contract.FavoriteLiveView;
import com.valnebex.dbweather.utils.helpers.ArticleActions;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.model.LiveModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FavoriteLiveViewHolder extends RecyclerView.ViewHolder implements FavoriteLiveView {

    private FavoriteLivePresenter presenter;
    private final LiveItemBinding binding;


    public FavoriteLiveViewHolder(LiveItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

    }


    public void setPresenter(@NotNull FavoriteLivePresenter presenter) {
        Intrinsics.checkParameterIsNotNull(presenter, "presenter");
        this.presenter = presenter;
    }

    /**
     * Reads the live back from the binding to pick the icon, then executePendingBindings applies
     * the new values now rather than on the next frame.
     */
    @Override
    public void showLive(@NotNull LiveModel live) {
        Intrinsics.checkParameterIsNotNull(live, "live");
        binding.setLive(live);
        ImageButton favoriteButton = binding.liveFavorite;
        LiveModel current = binding.getLive();
        if (current == null)
            Intrinsics.throwNpe();
        if (current.isFavorite())
            showBookmarked(favoriteButton);
        else
            showNotBookmarked(favoriteButton);

        binding.executePendingBindings();
    }

    @Override
    public void showMessage(@NotNull String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        View view = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(view, "binding.root");
        SnackbarUtils.showSnackbar(view, message);
    }

    private void showBookmarked(@NonNull ImageButton favoriteButton) {
        favoriteButton.setImageResource(R.drawable.ic_bookmarked);
    }

    @Override
    public void showFavorited() {
        ImageButton favoriteButton = binding.liveFavorite;
        Intrinsics.checkExpressionValueIsNotNull(favoriteButton, "binding.liveFavorite");
        showBookmarked(favoriteButton);
    }

    @Override
    public void showNotFavorited() {
        ImageButton favoriteButton = binding.liveFavorite;
        Intrinsics.checkExpressionValueIsNotNull(favoriteButton, "binding.liveFavorite");
        showNotBookmarked(favoriteButton);
    }

    private void showNotBookmarked(@NonNull ImageButton favoriteButton) {
        favoriteButton.setImageResource(R.drawable.ic_not_bookmark_black);
    }

    /**
     * Tolerates repeated calls: the null check skips detach when no presenter is attached, and
     * clearing the field makes later favorite clicks do nothing.
     */
    public void unbind() {
        if (presenter != null) {
            presenter.detach();
        }
        presenter = null;
    }

    @Override
    public void setupView() {
        // Clicks that arrive while no presenter is attached, such as after unbind, are ignored.
        binding.liveFavorite.setOnClickListener(view -> {
            if (presenter != null)
                presenter.toggleFavorite(this);
        });
        binding.liveThumbnail.setOnClickListener(view -> onCardClicked());

    }

    public void onCardClicked() {
        ArticleActions.INSTANCE.openLive(binding);
    }
}
