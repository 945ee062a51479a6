/*
 * Binds one live list card: the title text comes from the item's name and the thumbnail image from
 * the item's URL, through SnackbarUtils.setThumbnail. setLive sets bit 1 and invalidateAll sets
 * bit 2. executeBindings clears both under the lock and rewrites the two views whenever either bit
 * was set.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.model.LiveModel;

public class LiveItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageButton liveFavorite;
    public final ImageView liveThumbnail;
    public final TextView liveTitle;
    /**
     * The root card is kept private and only has its tag cleared.
     */
    private final CardView rootCard;
    private LiveModel liveItem;
    private long dirtyFlags = -1;

    static {
        // The favorite button is the only view found by id; the title and thumbnail are found by
        // binding tag.
        sViewsWithIds.put(R.id.liveFavorite, 3);
    }

    public LiveItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // The favorite button is exposed for the caller and is not bound here.
        this.liveFavorite = (ImageButton) bindings[3];
        this.liveTitle = (TextView) bindings[2];
        this.liveTitle.setTag(null);
        this.liveThumbnail = (ImageView) bindings[1];
        this.liveThumbnail.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static LiveItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/live_item_0".equals(view.getTag())) {
            return new LiveItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns the last item passed to setLive, or null before the first call.
     */
    public LiveModel getLive() {
        // Returns the stored item, or null before any setLive call.
        return this.liveItem;
    }

    public void setLive(LiveModel liveItem) {
        this.liveItem = liveItem;
        synchronized (this) {
            // OR keeps a pending invalidation bit.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String liveItemTitle = null;
        String liveItemThumbnailUrl = null;
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LiveModel liveModel = this.liveItem;
        // A null item leaves both values null, which clears the title and passes a null URL to the
        // thumbnail setter.
        if ((dataDirtyFlags & 3) != 0 && liveModel != null) {
            // The item's URL is passed on as the thumbnail source.
            liveItemThumbnailUrl = liveModel.getUrl();
            liveItemTitle = liveModel.getName();
        }
        if ((dataDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.liveTitle, liveItemTitle);
            SnackbarUtils.setThumbnail(this.liveThumbnail, liveItemThumbnailUrl);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-invalidation bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
