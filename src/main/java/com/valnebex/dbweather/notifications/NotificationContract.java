package com.valnebex.dbweather.notifications;

import com.valnebex.dbweather.notification.WeatherNotificationModel;
import com.valnebex.mvp.presenter.BasePresenter;
import com.valnebex.mvp.view.BaseView;

public interface NotificationContract {

    /**
     * Presenter actions forward to the view; getNotification exposes the held model so the
     * activity can save it.
     */
    public interface NotificationPresenter extends BasePresenter<NotificationView> {

        void showNotification();
        WeatherNotificationModel getNotification();

        void openFullWeather();
        void closeWindow();
    }

    public interface NotificationView extends BaseView {

        void showNotification(WeatherNotificationModel model);
        void openFullWeather();
        void closeWindow();
    }

}
