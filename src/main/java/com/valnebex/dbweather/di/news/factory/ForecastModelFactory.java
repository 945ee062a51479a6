package com.valnebex.dbweather.di.news.factory;

import com.valnebex.dbweatherdata.RxSchedulers;
import com.valnebex.dbweathernews.favorite.presenter.FavoritePresenterImpl;
import com.valnebex.dbweathernews.favorite.view.FavoritePresenter;
import com.valnebex.dbweathernews.live.contract.LivePresenter;
import com.valnebex.dbweathernews.live.presenter.LivePresenterImpl;
import com.valnebex.domain.repositories.news.LivesRepository;

/**
 * Both presenters receive the same static RxSchedulers.INSTANCE value, so they share one
 * scheduler set.
 */
public final class ForecastModelFactory {
  public final LivePresenter createLivePresenter(LivesRepository model) {
    return new LivePresenterImpl(model, RxSchedulers.INSTANCE);
  }

  /**
   * Same repository type and schedulers as createLivePresenter.
   */
  public final FavoritePresenter createFavoritePresenter(LivesRepository model) {
    return new FavoritePresenterImpl(model, RxSchedulers.INSTANCE);
  }
}
