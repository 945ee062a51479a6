/*
 * Binds a live item's detail screen: the toolbar shows the item's name, and the item's URL is
 * passed as the video identifier to SnackbarUtils.setVideoUrl on the root layout. setLive stores
 * the model and sets bit 1, and invalidateAll sets bit 2. executeBindings reads the model only
 * when one of those bits is set. The app bar, content area, progress bar and player view are
 * exposed for the caller but are not written here.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.model.LiveModel;
import com.google.android.youtube.player.YouTubePlayerView;

public class LiveDetailFeatureBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final ConstraintLayout liveDetailContent;
    public final YouTubePlayerView livePlayer;
    public final ProgressBar liveUpdateProgress;
    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    private LiveModel liveItem;
    private long dirtyFlags = -1;

    static {
        // Ids fill slots 2 to 5; slot 0 is the root and slot 1 is the toolbar, found by its
        // binding tag.
        sViewsWithIds.put(R.id.detailAppBar, 2);
        sViewsWithIds.put(R.id.liveDetailContent, 3);
        sViewsWithIds.put(R.id.liveUpdateStatus, 4);
        sViewsWithIds.put(R.id.liveStream, 5);
    }

    public LiveDetailFeatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // The toolbar is bound, so its tag is cleared after mapping.
        this.toolbar.setTag(null);
        this.liveDetailContent = (ConstraintLayout) bindings[3];
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The player view is only exposed; nothing in this binding writes to it.
        this.livePlayer = (YouTubePlayerView) bindings[5];
        this.liveUpdateProgress = (ProgressBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public static LiveDetailFeatureBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/live_detail_feature_0".equals(view.getTag())) {
            return new LiveDetailFeatureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns the last item passed to setLive, or null before the first call.
     */
    public LiveModel getLive() {
        // No lock is held; this returns whatever the last setLive stored.
        return this.liveItem;
    }

    public void setLive(LiveModel liveItem) {
        this.liveItem = liveItem;
        synchronized (this) {
            // OR keeps any pending full-invalidation bit.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding that the live property changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String liveItemTitle = null;
        String liveItemVideoId = null;
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveModel liveModel = this.liveItem;
        // Both bits share mask 3. With a null item the title and URL stay null, and those nulls
        // are still written below.
        if ((dataDirtyFlags & 3) != 0 && liveModel != null) {
            liveItemVideoId = liveModel.getUrl();
            liveItemTitle = liveModel.getName();
        }
        if ((dataDirtyFlags & 3) != 0) {
            this.toolbar.setTitle(liveItemTitle);
            // The URL is handed over with the root layout as the target view, not the player
            // field.
            SnackbarUtils.setVideoUrl(this.rootLayout, liveItemVideoId);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces any partial bits.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true between a setLive or invalidateAll and the next executeBindings.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
