/*
 * Shows favorite lives in a vertical list inside a pull-to-refresh layout, acting as the
 * FavoriteView of an injected FavoritePresenter. Dagger injection runs in onAttach, onCreate
 * builds the adapter (restoring saved lives), onCreateView inflates the binding, and onViewCreated
 * binds the presenter. setupView wires the refresh listener and the list, then requests favorites.
 * The first load and every swipe both go through presenter.loadFavorites, and results come back
 * through displayFavoriteLives, the loading callbacks and showMessage. The adapter's lives are
 * saved under "lives_data", and the presenter is detached when the view is destroyed.
 */
package com.valnebex.dbweather.news.lives.favorite;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.FragmentFavoriteLivesTabLayoutBinding;
import com.valnebex.dbweather.news.lives.favorites.tab.adapter.FavoriteLivesAdapter;
import com.valnebex.dbweather.utils.helpers.BundleUtils;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.favorite.view.FavoritePresenter;
import com.valnebex.dbweathernews.favorite.view.FavoriteView;
import com.valnebex.dbweathernews.model.LiveModel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;

import dagger.android.support.AndroidSupportInjection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Displays list of favorite lives
 */
public final class FavoriteLivesFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, FavoriteView {

    /**
     * Public so PresenterInjector can assign it; every use in this class dereferences it without a
     * check, so it must be set before onViewCreated.
     */
    public FavoritePresenter presenter;
    private FragmentFavoriteLivesTabLayoutBinding binding;
    /**
     * Created in onCreate and kept while only the view is rebuilt, so the list does not lose its
     * lives on view recreation.
     */
    private FavoriteLivesAdapter adapter;
    private HashMap viewCache;

    @Override
    public void onAttach(Context context) {
        // Sets the presenter (through PresenterInjector) before onViewCreated uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Each checkParameterIsNotNull call in this class throws immediately when the named
        // argument is null.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");

        ViewDataBinding viewDataBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_favorite_lives_tab_layout, container, false);
        Intrinsics.checkExpressionValueIsNotNull(viewDataBinding, "DataBindingUtil.inflate(\u2026layout, container, false)");
        // The cast requires this layout to produce FragmentFavoriteLivesTabLayoutBinding; the
        // binding is kept for the refresh layout and the list used later.
        binding = (FragmentFavoriteLivesTabLayoutBinding) viewDataBinding;
        return binding.getRoot();
    }

    /**
     * Every element restored from "lives_data" must be a LiveModel, because copying into a
     * LiveModel[] throws ArrayStoreException otherwise.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate so the adapter exists before setupView attaches it. With saved
        // state it restores the lives stored under "lives_data", so recreation does not start with
        // an empty list.
        adapter = savedInstanceState == null ? new FavoriteLivesAdapter()
                : new FavoriteLivesAdapter(Arrays.asList(BundleUtils.getParcelableArray(savedInstanceState, "lives_data")).toArray(new LiveModel[0]));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Needs the injected presenter and the binding from onCreateView, both of which exist by
        // the time this callback runs.
        presenter.bind(this);
    }

    @Override
    public void displayFavoriteLives(@NotNull List<LiveModel> lives) {
        Intrinsics.checkParameterIsNotNull(lives, "lives");
        // The adapter is the one created in onCreate, so results that arrive before setupView
        // still reach it.
        adapter.setLives(lives);
    }

    @Override
    public void showMessage(@NotNull String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // The snackbar is anchored to the swipe-refresh layout, so this needs the binding from
        // onCreateView.
        SnackbarUtils.showSnackbar(binding.favoriteLivesLayout, message);
    }

    @Override
    public void showLoading() {
        // Uses the same spinner as a swipe gesture, so a load started by setupView looks like a
        // pull-to-refresh.
        binding.favoriteLivesLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        binding.favoriteLivesLayout.setRefreshing(false);
    }

    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        super.onSaveInstanceState(outState);
        outState.putParcelableArray("lives_data", adapter.toArray());
    }

    public void detachPresenter() {
        presenter.detach();
    }

    @Override
    public void setupView() {
        Function0 refreshFunction = new RefreshFunction(this);
        // A swipe runs RefreshListener, which invokes RefreshFunction, which calls onRefresh on
        // this fragment.
        binding.favoriteLivesLayout.setOnRefreshListener(new RefreshListener(refreshFunction));

        RecyclerView favoriteLivesList = binding.favoriteLivesList;
        Intrinsics.checkExpressionValueIsNotNull(favoriteLivesList, "binding.favoriteLivesList");
        favoriteLivesList.setAdapter(adapter);

        favoriteLivesList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Loading starts only after the refresh listener, adapter and layout manager are in place.
        presenter.loadFavorites(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the presenter each time the view is destroyed; if the view is recreated,
        // onViewCreated binds it again.
        detachPresenter();
        clearViewCache();
    }

    @Override
    public void onRefresh() {
        presenter.loadFavorites(this);
    }

    /**
     * Reference to {@link #onRefresh()} used by the swipe refresh listener.
     */
    static final class RefreshFunction extends FunctionReference implements Function0 {
        /**
         * Arity 0 with this fragment as the receiver; refresh casts the receiver back to
         * FavoriteLivesFragment.
         */
        RefreshFunction(FavoriteLivesFragment fragment) {
            super(0, fragment);
        }

        /**
         * Function0 must return a value, so this returns Unit.INSTANCE, which RefreshListener
         * discards.
         */
        @Override
        public Unit invoke() {
            refresh();
            return Unit.INSTANCE;
        }

        public final void refresh() {
            ((FavoriteLivesFragment) this.receiver).onRefresh();
        }

        /**
         * Owner, name and the JVM descriptor "onRefresh()V" (no arguments, void) only describe the
         * target for Kotlin reflection; invoke does not use them.
         */
        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(FavoriteLivesFragment.class);
        }

        @Override
        public final String getName() {
            return "onRefresh";
        }

        @Override
        public final String getSignature() {
            return "onRefresh()V";
        }
    }
}
