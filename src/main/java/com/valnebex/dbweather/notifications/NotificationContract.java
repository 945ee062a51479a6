/*
 * Pairs a presenter and a view for one weather notification: the presenter holds the model and
 * passes show, open-full-weather and close requests to the view, which draws the model or acts on
 * the request.
 */
package com.valnebex.dbweather.notifications;

import com.valnebex.dbweather.notification.WeatherNotificationModel;
import com.valnebex.common.presenter.MvpPresenter;
import com.valnebex.common.view.MvpView;

public interface NotificationContract {

    public interface NotificationPresenter extends MvpPresenter<NotificationView> {

        void showNotification();
        WeatherNotificationModel getNotification();

        void openFullWeather();
        void closeWindow();
    }

    public interface NotificationView extends MvpView {

        void showNotification(WeatherNotificationModel model);
        void openFullWeather();
        void closeWindow();
    }

}
