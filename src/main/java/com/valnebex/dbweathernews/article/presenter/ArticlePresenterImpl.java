package com.valnebex.dbweathernews.article.presenter;

import io.reactivex.disposables.Disposable;
import io.reactivex.Single;

import kotlin.Unit;

import com.valnebex.domain.entities.requests.news.ArticleRequest;
import com.valnebex.domain.repositories.news.LivesRepository;
import com.valnebex.dbweathernews.article.view.ArticlePresenter;
import com.valnebex.dbweathernews.article.view.ArticleView;
import com.valnebex.dbweathernews.model.ArticleModel;

/**
 * Loads the article the view names and routes the result to displayArticle or to the
 * shared error handler.
 */
public final class ArticlePresenterImpl implements ArticlePresenter {
    private final LivesRepository model;
    /**
     * Null until loadArticle has run; set from the value the subscribing call returns.
     */
    private Disposable subscription = null;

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
        // The request carries the source id and URL from the view plus Unit.INSTANCE as its third
        // argument; ArticleMapper turns each Article into an ArticleModel.
        Single<ArticleModel> loader = model
                .getArticle(new ArticleRequest<>(view.getSourceId(), view.getArticleUrl(), Unit.INSTANCE))
                .map(new ArticleMapper<>(view));

        // Success goes to the view's displayArticle and failure to the shared onError helper, both
        // wrapped as FunctionConsumer.
        subscription = loader
                .subscribe(new FunctionConsumer(new ArticleDisplayFunction(view)),
                        new FunctionConsumer(new ErrorHandlerFunction(view)));
    }

    @Override
    public void detach() {
        // The check lets detach run before any load without a NullPointerException.
        if (subscription != null)
            subscription.dispose();
    }

    @Override
    public void onPause(ArticleView view) {
    }

    @Override
    public void bind(ArticleView view) {
        view.setupView();
    }
}
