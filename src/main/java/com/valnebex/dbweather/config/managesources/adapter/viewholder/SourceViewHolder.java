/*
 * ViewHolder for one news-source row that is also the SourceView its presenter draws on. The
 * adapter attaches a SourcePresenter with bindPresenter and releases it with unbindPresenter.
 * Everything that reads the source goes through that presenter, so those reads work only between
 * the two calls. setupView wires the subscribe button and the row tap; the show methods switch the
 * button's icon, its label and the progress.
 */
package com.valnebex.dbweather.config.managesources.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.config.managesources.adapter.presenter.SourcePresenter;
import com.valnebex.dbweather.config.managesources.sourcedetail.SourceDetailActivity;
import com.valnebex.dbweather.databinding.SourceItemBinding;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.contract.SourceView;
import com.valnebex.dbweathernews.model.SourceModel;

/**
 * Row of one source: a tap on the button toggles the subscription, a tap on the row opens the
 * source. The presenter is set when the row is bound and dropped when it is recycled.
 */
public final class SourceViewHolder extends RecyclerView.ViewHolder implements SourceView {

    private final SourceItemBinding binding;
    /**
     * Null before bindPresenter and after unbindPresenter.
     */
    private SourcePresenter presenter;

    public SourceViewHolder(final SourceItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public void bindPresenter(final SourcePresenter presenter) {
        this.presenter = presenter;
    }

    public void unbindPresenter() {
        // Releases the row's running requests before the reference is dropped, so a recycled
        // holder gets no late results for its old source.
        if (presenter != null) presenter.unbind();
        presenter = null;
    }

    @Override public SourceModel getSource() {
        return presenter.getSource();
    }

    @Override public void setupView() {
        binding.sourceSubscribeButton.setOnClickListener(view -> {
            // A tap on a holder that has no presenter is ignored.
            if (presenter != null) presenter.toggleSubscription(this);
        });
        binding.sourceContainer.setOnClickListener(view -> {
            Context context = view.getContext();
            // SOURCE_KEY is the key SourceDetailActivity reads in onCreate; the source travels as
            // a Parcelable extra.
            context.startActivity(new Intent(context, SourceDetailActivity.class)
                    .putExtra(SourceDetailActivity.SOURCE_KEY, getSource()));
        });
    }

    @Override public void showContent() {
        binding.setSource(getSource());
        if (getSource().getSubscribed()) showSubscribedToSource();
        else showUnSubscribedToSource();
        // Applies the binding now, so a recycled row shows the new source at once.
        binding.executePendingBindings();
    }

    @Override public void showLoading() {
        // showLoading and hideLoading call SnackbarUtils on the button and the progress in
        // opposite roles.
        SnackbarUtils.remove(binding.sourceSubscribeButton);
        SnackbarUtils.show(binding.sourceUpdatingProgress);
    }

    @Override public void hideLoading() {
        SnackbarUtils.remove(binding.sourceUpdatingProgress);
        SnackbarUtils.show(binding.sourceSubscribeButton);
    }

    @Override public void showSubscribedToSource() {
        binding.sourceSubscribeButton.setImageResource(R.drawable.ic_subscribed);
        // The description names the action a tap will take: a subscribed source reads
        // "unsubscribe".
        binding.sourceSubscribeButton.setContentDescription(itemView.getContext().getString(R.string.unsubscribe));
    }

    @Override public void showUnSubscribedToSource() {
        binding.sourceSubscribeButton.setImageResource(R.drawable.ic_subscribe);
        binding.sourceSubscribeButton.setContentDescription(itemView.getContext().getString(R.string.subscribe));
    }

    @Override public void showMessage(final String message) {
        SnackbarUtils.showSnackbar(binding.getRoot(), message);
    }
}
