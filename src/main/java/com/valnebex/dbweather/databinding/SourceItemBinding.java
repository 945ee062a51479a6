/*
 * Binds a SourceModel to one source card. The name, category and language go to text views, and
 * the country code both fills a flag image string built from a string resource and becomes the
 * flag's content description. The container, subscribe button and progress bar are exposed as
 * fields but not bound. setSource sets dirty bit 0x1, invalidateAll sets 0x2, and on either bit
 * executeBindings reads the model, formats the flag string and pushes the values into the views.
 */
package com.valnebex.dbweather.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.model.SourceModel;

public class SourceItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 7 come from these ids. The card root and the name, category, language and
        // flag views sit in slots 0 to 4 by tag, and only those five have their tags cleared in
        // the constructor.
        sViewsWithIds.put(R.id.sourceContainer, 5);
        sViewsWithIds.put(R.id.sourceSubscribed, 6);
        sViewsWithIds.put(R.id.sourceUpdatingStatus, 7);
    }
    // views
    public final TextView sourceCategory;
    public final ConstraintLayout sourceContainer;
    public final TextView sourceLanguage;
    public final CardView sourceCard;
    public final ImageView sourceFlag;
    public final TextView sourceName;
    public final ImageButton sourceSubscribeButton;
    public final ProgressBar sourceUpdatingProgress;
    // variables
    private SourceModel source;

    public SourceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.sourceCategory = (TextView) bindings[2];
        this.sourceContainer = (ConstraintLayout) bindings[5];
        this.sourceLanguage = (TextView) bindings[3];
        this.sourceCard = (CardView) bindings[0];
        this.sourceFlag = (ImageView) bindings[4];
        this.sourceName = (TextView) bindings[1];
        this.sourceSubscribeButton = (ImageButton) bindings[6];
        this.sourceUpdatingProgress = (ProgressBar) bindings[7];
        this.sourceCategory.setTag(null);
        this.sourceLanguage.setTag(null);
        this.sourceCard.setTag(null);
        this.sourceFlag.setTag(null);
        this.sourceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public static SourceItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/source_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SourceItemBinding(bindingComponent, view);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        long dataDirtyFlags = 0;
        synchronized (this) {
            dataDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SourceModel sourceVar = this.source;
        java.lang.String sourceFlagjavaLangStringResourcesGetStringSourceFlagCode = null;
        java.lang.String sourceName = null;
        java.lang.String sourceDescription = null;
        java.lang.String sourceCategory = null;
        java.lang.String sourceCode = null;

        if ((dataDirtyFlags & 0x3L) != 0) {

            // For a null source every value stays null and the texts are cleared. The country code
            // is the only argument substituted into the R.string.imageFlag format, and that format
            // still runs with a null code; the result is what loadImage receives.
            if (sourceVar != null) {
                // read sourceVar.name
                sourceName = sourceVar.getName();
                // read sourceVar.category
                sourceCategory = sourceVar.getCategory();
                // read sourceVar.country
                sourceCode = sourceVar.getCountry();
                // read sourceVar.description
                sourceDescription = sourceVar.getDescription();
            }


            // read sourceFlag.getResources().getString(R.string.imageFlag, sourceCode)
            sourceFlagjavaLangStringResourcesGetStringSourceFlagCode = this.sourceFlag.getResources().getString(R.string.imageFlag, sourceCode);
        }
        if ((dataDirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.sourceCategory, sourceCategory);
            // Language is read here in the apply step, with its own null check, rather than with
            // the other values above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sourceLanguage, sourceVar != null ? sourceVar.getLanguage() : null);
            SnackbarUtils.loadImage(this.sourceFlag, sourceFlagjavaLangStringResourcesGetStringSourceFlagCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sourceName, sourceName);
            // The content description is set only when the build SDK level is 4 or higher. Below
            // that, the flag keeps whatever description it already had.
            if (getBuildSdkInt() >= 4) {
                this.sourceFlag.setContentDescription(sourceCode);
            }
        }
    }
    /**
     * Stores the model, sets bit 0x1 under the lock, then requests a rebind. Several calls made
     * before the pass runs collapse into one pass, which binds the last source set.
     */
    public void setSource(SourceModel source) {
        this.source = source;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public SourceModel getSource() {
        return source;
    }

    /**
     * Sets the flags to exactly 0x2, discarding a pending 0x1. The 0x3 mask still covers this bit,
     * so the whole card is rebound.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
