package com.valnebex.dbweathernews.sourcesmanager

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.valnebex.dbweatherdata.RxSchedulers
import com.valnebex.common.utils.ErrorLogger
import com.valnebex.common.utils.RequestState
import com.valnebex.common.utils.addTo
import com.valnebex.domain.entities.news.Source
import com.valnebex.domain.repositories.news.LivesRepository
import com.valnebex.dbweathernews.model.SourceModel
import com.valnebex.dbweathernews.model.toSourceModel
import com.valnebex.dbweathernews.sourcesmanager.sources.WeatherSource
import com.valnebex.dbweathernews.sourcesmanager.sources.WeatherSourceListener
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

class SourcesManagerViewModel internal constructor(private val model: LivesRepository)
  : ViewModel() {

  private val disposables = CompositeDisposable()
  /** The latest load or search; a new one disposes it, so only the latest reaches the list. */
  private val request = SerialDisposable()
  /**
   * Each refresh resubscribes the stream if it is waiting after an error. A PublishSubject
   * reaches only current subscribers, so a refresh sent while no stream has failed is dropped.
   */
  private val retrySubject: PublishSubject<Unit> = PublishSubject.create()

  /**
   * The relay never terminates, so the LiveData subscription made in init outlives any individual
   * source stream.
   */
  private val sourcesResponseListener: PublishRelay<List<SourceModel>> = PublishRelay.create()
  private val sourcesModels = MutableLiveData<List<SourceModel>>()

  val presenter = SourcesPresenter()

  fun getSources(): LiveData<List<SourceModel>> = sourcesModels

  override fun onCleared() = disposables.clear()

  init {
    sourcesResponseListener
      .subscribe { sourcesModels.postValue(it) }
      .addTo(disposables)
    request.addTo(disposables)
  }

  fun loadSources(requestStateListener: Subject<RequestState>) {
    model.getAllSources()
        .doOnSubscribe { requestStateListener.onNext(RequestState.LOADING) }
        .doOnNext { requestStateListener.onNext(RequestState.COMPLETED) }
        .doOnError {
          requestStateListener.onNext(RequestState.ERROR)
          ErrorLogger.log(it)
        }
        // Resubscribe once a refresh is requested after an error
        .retryWhen { errors -> errors.flatMap { retrySubject.toFlowable(BackpressureStrategy.LATEST) } }
        .observeOn(RxSchedulers.INSTANCE.ioScheduler)
        .map { sources -> sources.map { it.toSourceModel() } }
        .observeOn(RxSchedulers.INSTANCE.mainThreadScheduler)
        .subscribe(sourcesResponseListener)
        .let(request::set)
  }

  /**
   * Both load and search feed the same relay; each call replaces the stream of the one before.
   */
  fun searchSources(requestStateListener: Subject<RequestState>, query: String) {
    model.getAllSources()
        .doOnSubscribe { requestStateListener.onNext(RequestState.LOADING) }
        .doOnNext { requestStateListener.onNext(RequestState.COMPLETED) }
        .doOnError {
          requestStateListener.onNext(RequestState.ERROR)
          ErrorLogger.log(it)
        }
        // Resubscribe once a refresh is requested after an error
        .retryWhen { errors -> errors.flatMap { retrySubject.toFlowable(BackpressureStrategy.LATEST) } }
        .observeOn(RxSchedulers.INSTANCE.ioScheduler)
        .map { value -> filterSources(value, query) }
        .map { sources -> sources.map { it.toSourceModel() } }
        .observeOn(RxSchedulers.INSTANCE.mainThreadScheduler)
        .subscribe(sourcesResponseListener)
        .let(request::set)
  }

  inner class SourcesPresenter : WeatherSource {

    override fun bind(view: WeatherSourceListener) = view.onAttached()

    override fun detachView(view: WeatherSourceListener) = view.refresh()

    /**
     * This re-runs the stream only if it has already failed.
     */
    fun refresh() = retrySubject.onNext(Unit)
  }

  /**
   * Matching is a case-insensitive substring test. "BBC News" matches "bc n", and an empty query
   * matches every source.
   */
  private fun filterSources(sources: List<Source>, query: String): List<Source> =
      sources.filter { it.name.lowercase().contains(query.lowercase()) }
}
