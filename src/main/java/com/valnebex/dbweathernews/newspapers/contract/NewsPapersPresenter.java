package com.valnebex.dbweathernews.newspapers.contract;

import com.valnebex.common.presenter.MvpPresenter;

/**
 * Raw MvpPresenter, so bind receives a plain MvpView and implementations have to cast.
 */
public interface NewsPapersPresenter extends MvpPresenter {
}
