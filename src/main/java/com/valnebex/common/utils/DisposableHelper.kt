/*
 * The JvmName line makes Java callers reach these as DisposableHelper.addTo(disposable,
 * disposables) and DisposableHelper.onError(view, throwable). onError falls back to toString when
 * the error has no localized message.
 */
@file:JvmName("DisposableHelper")

package com.valnebex.common.utils

import com.valnebex.common.view.MvpView
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Keeps the subscription in [disposables], so clearing them ends it.
 */
fun Disposable.addTo(disposables: CompositeDisposable) {
  disposables.add(this)
}

/**
 * Shows the error's message on the view.
 */
fun onError(view: MvpView, throwable: Throwable) {
  view.showMessage(throwable.localizedMessage ?: throwable.toString())
}
