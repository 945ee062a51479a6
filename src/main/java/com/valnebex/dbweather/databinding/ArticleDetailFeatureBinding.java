/*
 * Binds an ArticleModel to the article detail screen. The source text, toolbar title, header image
 * and author text are written from the model, while the app bar, collapsing toolbar, scroll
 * content, progress bar, open button and share button are exposed for screen code to drive.
 * setArticle records the model and sets dirty bit 0x1, invalidateAll sets 0x2, and executeBindings
 * reads all four values and pushes them into the views whenever either bit is set. Image loading
 * is handed to SnackbarUtils.loadImage with the article's image URL.
 */
package com.valnebex.dbweather.databinding;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.model.ArticleModel;

public class ArticleDetailFeatureBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 5 to 11 come from these ids. Slots 1 to 4 hold the image, toolbar, author and
        // source views, which are found by tag and have that tag cleared in the constructor.
        sViewsWithIds.put(R.id.articleDetailAppBar, 5);
        sViewsWithIds.put(R.id.articleDetailCTL, 6);
        sViewsWithIds.put(R.id.articleDetailContentContainer, 7);
        sViewsWithIds.put(R.id.articleDetailContent, 8);
        sViewsWithIds.put(R.id.loadingStatus, 9);
        sViewsWithIds.put(R.id.openFullArticle, 10);
        sViewsWithIds.put(R.id.shareArticleFab, 11);
    }
    // views
    public final TextView articleSource;
    public final AppBarLayout articleDetailAppBar;
    public final CollapsingToolbarLayout articleDetailCollapsingToolbar;
    public final ConstraintLayout articleDetailContent;
    public final NestedScrollView articleDetailContentContainer;
    public final CoordinatorLayout rootCoordinatorLayout;
    public final Toolbar articleDetailToolbar;
    public final ImageView articleDetailImage;
    public final TextView articleDetailAuthor;
    public final ProgressBar loadingStatus;
    public final Button openFullArticle;
    public final FloatingActionButton shareArticleFab;
    // variables
    private ArticleModel article;

    public ArticleDetailFeatureBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root at 0, four tagged views at 1 to 4 and seven id-mapped views at 5
        // to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.articleSource = (TextView) bindings[4];
        this.articleSource.setTag(null);
        this.articleDetailAppBar = (AppBarLayout) bindings[5];
        this.articleDetailCollapsingToolbar = (CollapsingToolbarLayout) bindings[6];
        this.articleDetailContent = (ConstraintLayout) bindings[8];
        this.articleDetailContentContainer = (NestedScrollView) bindings[7];
        this.rootCoordinatorLayout = (CoordinatorLayout) bindings[0];
        this.rootCoordinatorLayout.setTag(null);
        this.articleDetailToolbar = (Toolbar) bindings[2];
        this.articleDetailToolbar.setTag(null);
        this.articleDetailImage = (ImageView) bindings[1];
        this.articleDetailImage.setTag(null);
        this.articleDetailAuthor = (TextView) bindings[3];
        this.articleDetailAuthor.setTag(null);
        this.loadingStatus = (ProgressBar) bindings[9];
        this.openFullArticle = (Button) bindings[10];
        this.shareArticleFab = (FloatingActionButton) bindings[11];
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public static ArticleDetailFeatureBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/article_detail_feature_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleDetailFeatureBinding(bindingComponent, view);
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
        ArticleModel articleVar = this.article;
        java.lang.String articleImageUrl = null;
        java.lang.String articleAuthor = null;
        java.lang.String articleSourceNameJavaLangStringName = null;
        java.lang.String articleTitle = null;

        // Values are read only when a bit in 0x3 is set. With a null article all four stay null,
        // so the texts and title are cleared and loadImage receives a null URL.
        if ((dataDirtyFlags & 0x3L) != 0) {

            // The source text is filled from getSourceId, not from a name on the source.
            if (articleVar != null) {
                // read article.imageUrl
                articleImageUrl = articleVar.getUrlToImage();
                // read article.source.name
                articleSourceNameJavaLangStringName = articleVar.getSourceId();
                // read article.title
                articleTitle = articleVar.getTitle();
                // read article.author
                articleAuthor = articleVar.getAuthor();
            }
        }
        if ((dataDirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleSource, articleSourceNameJavaLangStringName);
            this.articleDetailToolbar.setTitle(articleTitle);
            // The toolbar title is set directly rather than through a binding adapter, so a null
            // title goes straight to Toolbar.setTitle.
            SnackbarUtils.loadImage(this.articleDetailImage, articleImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleDetailAuthor, articleAuthor);
        }
    }
    /**
     * Replaces the held article and marks bit 0x1. notifyPropertyChanged then tells observers of
     * this binding about the change, and requestRebind schedules executeBindings, where the views
     * are actually updated.
     */
    public void setArticle(ArticleModel article) {
        this.article = article;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public ArticleModel getArticle() {
        return article;
    }

    /**
     * This is called from the constructor. The first pass after construction therefore binds
     * whatever article is set by then, or clears the views if none is.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
