/*
 * An activity that is the ArticleView of an injected ArticlePresenter. It takes the article from
 * its intent, binds itself, asks for the article to load, and forwards onStart, onPause and onStop
 * to the presenter until onDestroy detaches it. The presenter reads the source id, URL and default
 * author name back through the getters, and answers with displayArticle, showError or showMessage.
 * The article field starts as the intent's copy and is replaced by what displayArticle receives.
 */
package com.valnebex.dbweather.news.newspaper.articledetail;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.ArticleDetailFeatureBinding;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweathernews.article.view.ArticlePresenter;
import com.valnebex.dbweathernews.article.view.ArticleView;
import com.valnebex.dbweathernews.model.ArticleModel;

import dagger.android.AndroidInjection;

/**
 * Shows the article given in the ARTICLE extra, as the repository has it; its button opens the
 * full article and its share button hands the article's URL to another app.
 */
public class ArticleDetailActivity extends AppCompatActivity implements ArticleView {
    public static final String ARTICLE = "article";

    /**
     * Package-private so the injection code can set it during AndroidInjection.inject.
     */
    ArticlePresenter presenter;
    private ArticleDetailFeatureBinding binding;
    private ArticleModel article;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Read before presenter.bind so getSourceId and getArticleUrl have an article to answer
        // from; it is null if the extra is absent.
        article = getIntent().getParcelableExtra(ARTICLE);
        binding = DataBindingUtil.setContentView(this, R.layout.article_detail_feature);
        presenter.bind(this);
        presenter.loadArticle(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The presenter hears onStart after the activity has started, and hears onPause and onStop
        // before the activity handles them.
        presenter.onStart(this);
    }

    @Override
    protected void onPause() {
        presenter.onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        presenter.onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    @Override
    public void setupView() {
        // The listener reads the field when tapped, so after displayArticle the loaded article's
        // URL is opened.
        binding.openFullArticle.setOnClickListener(view ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(article.getUrl()))));
        // createChooser always lets the user pick the app that receives the URL as plain text.
        binding.shareArticleFab.setOnClickListener(view -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, article.getUrl()),
                getString(R.string.share_article))));
    }

    @Override
    public void displayArticle(ArticleModel article) {
        this.article = article;
        binding.setArticle(article);
        binding.executePendingBindings();
        // Loading ends once the article is drawn.
        hideLoading();
    }

    @Override
    public void showLoading() {
        binding.loadingStatus.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        binding.loadingStatus.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        showMessage(getString(R.string.article_error));
    }

    @Override
    public void showMessage(String message) {
        // Every message also hides the progress view, so showError ends the loading state too.
        hideLoading();
        SnackbarUtils.showSnackbar(binding.rootCoordinatorLayout, message);
    }

    @Override
    public String getSourceId() {
        return article.getSourceId();
    }

    @Override
    public String getArticleUrl() {
        return article.getUrl();
    }

    /** The name given to an article without an author. */
    @Override
    public String getDefaultAuthorName() {
        return getString(R.string.default_author_name);
    }
}
