/*
 * Hosts the notification screen: it builds the presenter from the intent extra on first launch or
 * from the saved bundle after that, binds it on resume and detaches it on stop. Binding calls
 * setupView, which asks the presenter to push its model into the data binding. Menu choices go
 * through the presenter and come back to openFullWeather or closeWindow, and both finish the
 * activity.
 */
package com.valnebex.dbweather.notifications.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.ActivityNotificationBinding;
import com.valnebex.dbweather.notification.WeatherNotificationModel;
import com.valnebex.dbweather.notifications.NotificationContract.NotificationPresenter;
import com.valnebex.dbweather.notifications.NotificationContract.NotificationView;
import com.valnebex.dbweather.notifications.presenter.NotificationPresenterImpl;
import com.valnebex.dbweather.utils.helpers.ArticleActions;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;

public final class NotificationActivity extends AppCompatActivity implements NotificationView {

    private NotificationPresenter presenter;
    private ActivityNotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification);
        // The intent and the saved bundle use the same key, so a restored activity reuses the
        // model written by onSaveInstanceState instead of reading the intent again.
        if(savedInstanceState == null){
            presenter = new NotificationPresenterImpl(getIntent().getParcelableExtra("notification_key"));
        }else{
            presenter = new NotificationPresenterImpl(savedInstanceState.getParcelable("notification_key"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(outState != null){
            outState.putParcelable("notification_key", presenter.getNotification());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Binding happens in onResume but detaching happens in onStop, so a pause without a stop
        // leaves the view bound. Each resume then binds again and redraws the model.
        presenter.bind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        detachPresenter();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_notification, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // A null item gives a null id, so neither branch runs, but the call still goes on to the
        // superclass.
        final Integer itemId = item != null ? item.getItemId() : null;

        if(itemId != null && itemId == R.id.openFullWeather){
            presenter.openFullWeather();
        }else if(itemId != null && itemId == R.id.closeWindow){
            presenter.closeWindow();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showNotification(WeatherNotificationModel model) {
        binding.setNotification(model);
    }

    @Override
    public void openFullWeather() {
        ArticleActions.INSTANCE.openFullWeather(this);
        // Finishing after the launch takes this screen off the back stack rather than leaving it
        // behind the full weather screen.
        finish();
    }

    @Override
    public void closeWindow() {
        finish();
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showMessage(binding.getRoot(), message);
    }

    @Override
    public void setupView() {
        presenter.showNotification();
    }

    public void detachPresenter() {
        presenter.detach();
    }

}
