/*
 * A RecyclerView adapter over its own copy of a LiveModel list. Each bind builds a
 * FavoriteLivePresenterImpl for that row's live and the adapter's repository, binds it to the
 * holder and attaches the holder as its view. Recycling unbinds the holder. The list is replaced
 * whole through setLives and read back through toArray.
 */
package com.valnebex.dbweather.news.lives.favorites.tab.adapter;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.LiveItemBinding;
import com.valnebex.dbweather.news.lives.holder.FavoriteLiveViewHolder;
import com.valnebex.dbweather.news.lives.presenter.FavoriteLivePresenterImpl;
import com.valnebex.dbweathernews.model.LiveModel;
import com.valnebex.domain.repositories.news.LivesRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rows of lives (live_item), each showing whether the live is a favourite. Made with a repository,
 * a row's bookmark adds the live to or removes it from the favourites; without one it only shows.
 */
public final class FavoriteLivesAdapter extends RecyclerView.Adapter<FavoriteLiveViewHolder> {
    /**
     * The adapter owns this list. setLives and the array constructor copy into it, so changes to a
     * caller's list don't show until setLives is called again.
     */
    private final List<LiveModel> lives = new ArrayList<>();
    /**
     * Null unless the repository constructor was used; onBindViewHolder checks it to decide
     * whether the holder gets the presenter.
     */
    private LivesRepository repository;

    public FavoriteLivesAdapter() {
    }

    /**
     * The array's items are copied in order, and no repository is kept.
     */
    public FavoriteLivesAdapter(LiveModel[] lives) {
        this.lives.addAll(Arrays.asList(lives));
    }

    public FavoriteLivesAdapter(LivesRepository repository) {
        this.repository = repository;
    }

    public void setLives(List<LiveModel> lives) {
        this.lives.clear();
        this.lives.addAll(lives);
        // Every row is redrawn, since the whole list may have changed.
        notifyDataSetChanged();
    }

    public LiveModel[] toArray() {
        // A zero-length array makes toArray allocate one sized to the list, so 3 lives give a
        // 3-element array.
        return lives.toArray(new LiveModel[0]);
    }

    @Override
    public FavoriteLiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LiveItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.live_item, parent, false);
        return new FavoriteLiveViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FavoriteLiveViewHolder holder, int position) {
        // The holder is unbound first, the same call onViewRecycled makes, before the new row's
        // presenter binds it.
        holder.unbind();
        FavoriteLivePresenterImpl presenter = new FavoriteLivePresenterImpl(lives.get(position), repository);
        // Only with a repository does the holder receive the presenter; bind and attachView run
        // either way.
        if (repository != null) {
            holder.setPresenter(presenter);
        }
        presenter.bind(holder);
        presenter.attachView(holder);
    }

    @Override
    public void onViewRecycled(FavoriteLiveViewHolder holder) {
        holder.unbind();
    }

    @Override
    public int getItemCount() {
        return lives.size();
    }
}
