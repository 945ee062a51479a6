/*
 * Keeps one weather notification model and passes show, open-full-weather and close requests on to
 * whichever view is bound. Binding a view starts the display.
 */
package com.valnebex.dbweather.notifications.presenter;

import com.valnebex.dbweather.notification.WeatherNotificationModel;
import com.valnebex.dbweather.notifications.NotificationContract.NotificationPresenter;
import com.valnebex.dbweather.notifications.NotificationContract.NotificationView;

/**
 * Holds one model for life; the view exists only between bind and detach, so view calls are
 * dropped while detached.
 */
public final class NotificationPresenterImpl implements NotificationPresenter {

    private NotificationView view;
    private final WeatherNotificationModel notification;

    public NotificationPresenterImpl(WeatherNotificationModel notification){
        this.notification = notification;
    }

    /**
     * Binding a non-null view calls its setupView. In NotificationActivity that calls back into
     * showNotification, so the model is drawn right after each bind. Binding null only clears the
     * view.
     */
    public void bind(NotificationView notificationView) {
        this.view = notificationView;
        if(view != null) view.setupView();
    }

    public void detach() {
        view = null;
    }

    public void showNotification() {
        if(view != null) view.showNotification(notification);
    }

    /**
     * Works even while detached, so the activity can save the model when no view is bound.
     */
    public WeatherNotificationModel getNotification(){
        return notification;
    }

    public void openFullWeather() {
        if(view != null) view.openFullWeather();
    }

    public void closeWindow() {
        if(view != null) view.closeWindow();
    }
}
