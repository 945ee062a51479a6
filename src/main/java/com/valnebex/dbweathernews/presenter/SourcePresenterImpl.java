/*
 * Subscribes or unsubscribes the view's news source through the repository and keeps the view's
 * loading and subscription state in step. Both paths flip the source's subscribed flag first, map
 * the source into the request, show loading when the Completable is subscribed, hide it on
 * termination, and on error restore the flag and pass the error to DisposableHelper. Each
 * request's Disposable joins one CompositeDisposable, which detach clears.
 */
package com.valnebex.dbweathernews.presenter;

import com.valnebex.common.utils.DisposableHelper;
import com.valnebex.dbweathernews.contract.SourcePresenter;
import com.valnebex.dbweathernews.contract.SourceView;
import com.valnebex.dbweathernews.model.ArticleMappingKt;
import com.valnebex.dbweathernews.model.SourceModel;
import com.valnebex.domain.entities.news.Source;
import com.valnebex.domain.entities.requests.news.RequestParams;
import com.valnebex.domain.repositories.news.LivesRepository;

import io.reactivex.Completable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.Unit;

public final class SourcePresenterImpl implements SourcePresenter {

    private final LivesRepository model;
    /**
     * CompositeDisposable.clear() disposes the held requests but leaves the container usable, so
     * requests started after detach are still tracked.
     */
    private final CompositeDisposable compositeDisposable;

    public SourcePresenterImpl(LivesRepository model) {
        this.model = model;
        this.compositeDisposable = new CompositeDisposable();
    }

    @Override
    public void detach() {
        // A request disposed here gets neither success nor error callback, and doOnTerminate does
        // not fire on disposal, so the view is not told to hide loading.
        this.compositeDisposable.clear();
    }

    @Override
    public void bind(SourceView view) {
        view.setupView();
    }

    @Override
    public void toggleSubscription(SourceView view) {
        // The flag is read before either method flips it, so one call switches the state exactly
        // once.
        if (view.getSource().getSubscribed()) {
            unsubscribe(view);
        } else {
            subscribe(view);
        }
    }

    @Override
    public void updateView(SourceView view) {
        view.showContent();
    }

    public final void unsubscribe(SourceView view) {
        String sourceId = view.getSource().getId();
        SourceModel source = view.getSource();
        // Set before the mapping below, so the Source sent is built after the flag change. The
        // flag is set back when the request errors.
        source.setSubscribed(false);
        // doOnTerminate runs before the terminal event reaches the subscribe callbacks, so loading
        // is hidden before the unsubscribed state or the error is shown.
        Completable request = this.model.unsubscribeFromSource(
                new RequestParams<Source>(sourceId,
                        ArticleMappingKt.toSource(source)))
                .doOnSubscribe(new UnsubscribeLoadingConsumer(view))
                .doOnTerminate(new UnsubscribeHideLoadingAction(view));

        Disposable disposal = request.subscribe(new FunctionAction(() -> {
                    view.showUnSubscribedToSource();
                    return Unit.INSTANCE;
                })
                , new ErrorConsumer(throwable -> {
                    // Restores the flag cleared at the start, so the source reads as subscribed
                    // again after a failed request.
                    source.setSubscribed(true);
                    DisposableHelper.onError(view, throwable);
                    return Unit.INSTANCE;
                }));

        // Kept so detach() reaches requests that are still running.
        DisposableHelper.addTo(disposal, compositeDisposable);
    }

    public final void subscribe(SourceView view) {
        String sourceId = view.getSource().getId();
        SourceModel source = view.getSource();
        // Mirrors unsubscribe: the flag is set before mapping so the request carries it, and the
        // error handler below resets it to false.
        source.setSubscribed(true);
        Completable request = this.model.subscribeToSource(
                new RequestParams<Source>(sourceId,
                        ArticleMappingKt.toSource(source)))
                .doOnSubscribe(new SubscribeLoadingConsumer(view));

        // Same hide step as unsubscribe, written as a lambda and chained before subscribe so it
        // runs ahead of showSubscribedToSource.
        Completable hidingRequest = request.doOnTerminate(new FunctionAction(() -> {
            view.hideLoading();
            return Unit.INSTANCE;
        }));
        Disposable displaySubscribed = hidingRequest.subscribe(new FunctionAction(() -> {
                    view.showSubscribedToSource();
                    return Unit.INSTANCE;
                })
                , new ErrorConsumer(throwable -> {
                    source.setSubscribed(false);
                    DisposableHelper.onError(view, throwable);
                    return Unit.INSTANCE;
                }));

        DisposableHelper.addTo(displaySubscribed, compositeDisposable);
    }

    /**
     * Shows loading once the request is subscribed; SubscribeLoadingConsumer below does the same
     * for the subscribe path.
     */
    static final class UnsubscribeLoadingConsumer implements Consumer<Disposable> {
        UnsubscribeLoadingConsumer(SourceView view) {
            this.view = view;
        }

        @Override
        public final void accept(Disposable disposable) {
            view.showLoading();
        }

        final SourceView view;
    }

    static final class UnsubscribeHideLoadingAction implements Action {
        UnsubscribeHideLoadingAction(SourceView view) {
            this.view = view;
        }

        @Override
        public final void run() {
            view.hideLoading();
        }

        final SourceView view;
    }

    static final class SubscribeLoadingConsumer implements Consumer<Disposable> {
        SubscribeLoadingConsumer(SourceView view) {
            this.view = view;
        }

        @Override
        public final void accept(Disposable disposable) {
            view.showLoading();
        }

        final SourceView view;
    }
}
