/*
 * Builds the article and source presenters over a LivesRepository; it keeps no state and each call
 * constructs a new presenter.
 */
package com.valnebex.dbweather.di.news.factory;

import com.valnebex.dbweathernews.article.presenter.ArticlePresenterImpl;
import com.valnebex.dbweathernews.article.view.ArticlePresenter;
import com.valnebex.dbweathernews.contract.SourcePresenter;
import com.valnebex.dbweathernews.presenter.SourcePresenterImpl;
import com.valnebex.domain.repositories.news.LivesRepository;

public final class NewsModelFactory {
  /**
   * The repository goes straight to the constructor; nothing here checks it for null.
   */
  public final ArticlePresenter createArticlePresenter(LivesRepository model) {
    return new ArticlePresenterImpl(model);
  }

  /**
   * Takes the same LivesRepository type as the article presenter.
   */
  public final SourcePresenter createSourcePresenter(LivesRepository model) {
    return new SourcePresenterImpl(model);
  }
}
