/*
 * Serves as both the RecyclerView adapter and the ArticleListView for one newspaper page's
 * binding. The presenter calls setupView, which attaches this adapter to the page's list, and
 * showArticles, which swaps in the list to show. Each card is bound through data binding. The
 * holder opens ArticleDetailActivity with the card's article as an extra.
 */
package com.valnebex.dbweather.news.newspaper;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.ArticleItemBinding;
import com.valnebex.dbweather.databinding.ArticlesFeatureBinding;
import com.valnebex.dbweather.news.newspaper.articledetail.ArticleDetailActivity;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.list.view.ArticleListView;
import com.valnebex.dbweathernews.model.ArticleModel;

import java.util.Collections;
import java.util.List;

/**
 * A newspaper's page: its articles as cards (article_item); a tap opens the article.
 */
final class ArticlesAdapter extends RecyclerView.Adapter<ArticlesAdapter.ArticleHolder> implements ArticleListView {
    private final ArticlesFeatureBinding page;
    /**
     * Empty until showArticles runs, so the list starts with no rows; the list passed in is kept,
     * not copied.
     */
    private List<ArticleModel> articles = Collections.emptyList();

    ArticlesAdapter(ArticlesFeatureBinding page) {
        this.page = page;
    }

    @Override
    public void setupView() {
        page.articlesList.setLayoutManager(new LinearLayoutManager(page.getRoot().getContext()));
        page.articlesList.setAdapter(this);
    }

    @Override
    public void showArticles(List<ArticleModel> articles) {
        this.articles = articles;
        // The whole list is replaced, so every row is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showSnackbar(page.getRoot(), message);
    }

    @Override
    public ArticleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArticleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.article_item, parent, false);
        return new ArticleHolder(binding);
    }

    @Override
    public void onBindViewHolder(ArticleHolder holder, int position) {
        holder.binding.setArticle(articles.get(position));
        // Applies the new article now rather than on the next frame, so a reused card doesn't show
        // its old article.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    static final class ArticleHolder extends RecyclerView.ViewHolder {
        final ArticleItemBinding binding;

        ArticleHolder(ArticleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The listener is set once per holder and reads the binding's article at click time,
            // so a reused holder opens whichever article it currently shows.
            binding.getRoot().setOnClickListener(view -> {
                Context context = view.getContext();
                // ArticleDetailActivity reads this extra with getParcelableExtra, so the article
                // travels as a Parcelable.
                context.startActivity(new Intent(context, ArticleDetailActivity.class)
                        .putExtra(ArticleDetailActivity.ARTICLE, binding.getArticle()));
            });
        }
    }
}
