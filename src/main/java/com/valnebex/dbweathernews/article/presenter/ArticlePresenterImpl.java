package com.valnebex.dbweathernews.article.presenter;

import b.b.b.c_2;
import b.b.q;

import kotlin.Unit;

import com.valnebex.domain.entities.requests.news.ArticleRequest;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.dbweathernews.article.view.ArticlePresenter;
import com.valnebex.dbweathernews.article.view.ArticleView;
import com.valnebex.dbweathernews.model.ArticleModel;

/**
 * Loads one article for the view's coordinates and routes the result to displayArticle or to the
 * shared error handler.
 */
public final class ArticlePresenterImpl implements ArticlePresenter {
    private final LivesRepository model;
    /**
     * Null until loadArticle has run; set from the value the subscribing call returns.
     */
    private c_2 subscription = null;

    public ArticlePresenterImpl(LivesRepository model) {
        this.model = model;
    }

    @Override
    public void onStart(ArticleView view) {
        view.showLoading();
    }

    @Override
    public void onStop(ArticleView view) {
        view.hideLoading();
    }

    @Override
    public void loadArticle(ArticleView view) {
        // The request carries latitude and longitude from the view plus Unit.INSTANCE as its third
        // argument; ArticleMapper turns each Article into an ArticleModel.
        q<ArticleModel> loader = model
                .getArticle(new ArticleRequest<>(view.getLatitude(), view.getLongitude(), Unit.INSTANCE))
                .c(new ArticleMapper<>(view));

        // Success goes to the view's displayArticle and failure to the shared onError helper, both
        // wrapped as FunctionConsumer.
        subscription = loader
                .a(new FunctionConsumer(new ArticleDisplayFunction(view)),
                        new FunctionConsumer(new ErrorHandlerFunction(view)));
    }

    @Override
    public void cleanState() {
        // The check lets cleanState run before any load without a NullPointerException.
        if (subscription != null)
            subscription.L_();
    }

    @Override
    public void onPause(ArticleView view) {
        view.showError();
    }

    @Override
    public void bind(ArticleView view) {
        view.setupView();
    }
}
