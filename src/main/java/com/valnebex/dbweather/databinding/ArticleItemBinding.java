/*
 * Binds an ArticleModel to one article card: the title text, plus a publish-time line built from a
 * string resource. setArticle sets dirty bit 0x1 and invalidateAll sets 0x2. On either bit,
 * executeBindings reads the title and publishedAt from the model, formats the publish-time string
 * and writes both texts. The article image is only exposed as a field and is not bound here.
 */
package com.valnebex.dbweather.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweathernews.model.ArticleModel;

public class ArticleItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The image is the only view found by id, in slot 3. The card root, title and publish time
        // sit in slots 0, 1 and 2 and are found by tag.
        sViewsWithIds.put(R.id.articleImage, 3);
    }
    // views
    public final ImageView articleImage;
    public final CardView articleCard;
    public final TextView articlePublishTime;
    public final TextView articleTitle;
    // variables
    private ArticleModel article;

    public ArticleItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.articleImage = (ImageView) bindings[3];
        this.articleCard = (CardView) bindings[0];
        this.articleCard.setTag(null);
        this.articlePublishTime = (TextView) bindings[2];
        this.articlePublishTime.setTag(null);
        this.articleTitle = (TextView) bindings[1];
        this.articleTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = -1L;

    public static ArticleItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // check tag
        if (!"layout/article_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ArticleItemBinding(bindingComponent, view);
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
        java.lang.String articlePublishTimeJavaLangStringResourcesGetStringArticlePublishTime = null;
        ArticleModel articleVar = this.article;
        java.lang.String articlePublishedAt = null;
        java.lang.String articleTitle = null;

        if ((dataDirtyFlags & 0x3L) != 0) {

            // When the article is null these reads are skipped. The publish-time format below
            // still runs, with a null argument, instead of being skipped.
            if (articleVar != null) {
                // read article.publishedAt
                articlePublishedAt = articleVar.getPublishedAt();
                // read article.title
                articleTitle = articleVar.getTitle();
            }


            // read articlePublishTime.getResources().getString(R.string.articlePublishTime, article.publishedAt)
            articlePublishTimeJavaLangStringResourcesGetStringArticlePublishTime = this.articlePublishTime.getResources().getString(R.string.articlePublishTime, articlePublishedAt);
        }
        if ((dataDirtyFlags & 0x3L) != 0) {

            // Both texts are written on every pass that has a bit in 0x3 set. There is no
            // per-field check, so changing only the article reference rewrites both views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articlePublishTime, articlePublishTimeJavaLangStringResourcesGetStringArticlePublishTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.articleTitle, articleTitle);
        }
    }
    /**
     * Sets the field before the dirty bit, so a rebind that is already queued sees the new
     * article. A card reused for another item is fully refreshed by this one call.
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

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
