/*
 * Binds a news source's detail screen: the source's name goes to the title text and the toolbar,
 * and its country and category go to their text views. A flag image address is formatted from the
 * imageFlag resource using the country value. setSource stores the model and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings reads both bits under the lock and, if either was set,
 * rewrites all five bound views in one pass. The app bar, collapsing toolbar, scroll container,
 * content layout, labels and progress bar are only exposed.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.model.SourceModel;

public class SourceDetailFeatureBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CollapsingToolbarLayout collapsingToolbar;
    public final NestedScrollView contentScroll;
    public final ConstraintLayout contentLayout;
    public final AppBarLayout sourceAppBar;
    public final TextView sourceCategoryText;
    public final TextView sourceCountryText;
    public final ImageView sourceFlagImage;
    public final TextView sourceNameLabel;
    public final TextView sourceCategoryLabel;
    public final TextView sourceTitleText;
    public final Toolbar sourceToolbar;
    public final ProgressBar sourceUpdateProgress;
    public final CoordinatorLayout rootLayout;
    private SourceModel sourceItem;
    private long dirtyFlags = -1;

    static {
        // Ids fill slots 6 to 12. Slots 1 to 5 are the flag, toolbar, title, country and category
        // views, found by binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.sourceDetailAppBar, 6);
        sViewsWithIds.put(R.id.sourceDetailCTL, 7);
        sViewsWithIds.put(R.id.articleDetailContentContainer, 8);
        sViewsWithIds.put(R.id.sourceDetailContent, 9);
        sViewsWithIds.put(R.id.sourceDetailUpdateAnimation, 10);
        sViewsWithIds.put(R.id.sourceDetailNameLabel, 11);
        sViewsWithIds.put(R.id.sourceDetailCategoryLabel, 12);
    }

    public SourceDetailFeatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots, matching the highest slot index above plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contentScroll = (NestedScrollView) bindings[8];
        this.sourceAppBar = (AppBarLayout) bindings[6];
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[7];
        this.sourceCountryText = (TextView) bindings[4];
        this.sourceCountryText.setTag(null);
        // Label views found by id keep their tags and are never written here.
        this.sourceCategoryLabel = (TextView) bindings[12];
        this.contentLayout = (ConstraintLayout) bindings[9];
        this.sourceCategoryText = (TextView) bindings[5];
        this.sourceCategoryText.setTag(null);
        this.sourceFlagImage = (ImageView) bindings[1];
        this.sourceFlagImage.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sourceTitleText = (TextView) bindings[3];
        this.sourceTitleText.setTag(null);
        this.sourceNameLabel = (TextView) bindings[11];
        this.sourceToolbar = (Toolbar) bindings[2];
        this.sourceToolbar.setTag(null);
        this.sourceUpdateProgress = (ProgressBar) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public static SourceDetailFeatureBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/source_detail_feature_0".equals(view.getTag())) {
            return new SourceDetailFeatureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns the last item passed to setSource, or null before the first call.
     */
    public SourceModel getSource() {
        // Returns the last item stored by setSource, or null before the first call.
        return this.sourceItem;
    }

    public void setSource(SourceModel sourceItem) {
        this.sourceItem = sourceItem;
        synchronized (this) {
            // OR keeps a pending invalidation bit.
            this.dirtyFlags |= 1;
        }
        // Notifies observers of this binding that the source property changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String sourceItemCountryCode = null;
        String sourceItemName = null;
        String sourceItemCountry = null;
        String sourceItemCategory = null;
        String sourceItemTitle = null;
        String flagImageUrl;
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SourceModel sourceModel = this.sourceItem;
        // Mask 3 matches either bit 1 (source set) or bit 2 (full invalidation).
        if ((dataDirtyFlags & 3) != 0) {
            if (sourceModel != null) {
                sourceItemTitle = sourceModel.getName();
                // The name is read twice: once for the title text and once for the toolbar.
                sourceItemName = sourceModel.getName();
                sourceItemCountry = sourceModel.getCountry();
                // The country value also fills the argument of the flag address format below.
                sourceItemCountryCode = sourceModel.getCountry();
                sourceItemCategory = sourceModel.getCategory();
            }
            // Formatted even when the source is null, in which case the argument is rendered as
            // the text "null".
            flagImageUrl = this.sourceFlagImage.getResources().getString(R.string.imageFlag, new Object[]{sourceItemCountryCode});
        } else {
            // Only reached when no bit is set, and then the write block below is skipped too.
            flagImageUrl = null;
        }
        if ((dataDirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.sourceCountryText, sourceItemCountry);
            TextViewBindingAdapter.setText(this.sourceCategoryText, sourceItemCategory);
            SnackbarUtils.setImageUrl(this.sourceFlagImage, flagImageUrl);
            TextViewBindingAdapter.setText(this.sourceTitleText, sourceItemTitle);
            // The toolbar title is set directly, not through an adapter.
            this.sourceToolbar.setTitle(sourceItemName);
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
            // Returns true from a setSource or invalidateAll until the next executeBindings clears
            // the flags.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
