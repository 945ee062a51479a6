/*
 * The launcher activity. It gets its members from DaggerAppCompatActivity's injection inside
 * super.onCreate and shows the splash layout. It then hands the presenter the first-run flag and
 * the default_sources array; the presenter calls back openIntro or openMain.
 */
package com.valnebex.dbweather.splash.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.valnebex.dbweather.MainActivity;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.intro.IntroActivity;
import com.valnebex.dbweather.splash.presenter.SplashPresenter;
import com.valnebex.dbweather.utils.preferences.PreferenceHelper;

import java.util.Arrays;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The launcher: shows the logo while the presenter sends a first run to the intro and later runs to
 * the main screen.
 */
public class SplashActivity extends DaggerAppCompatActivity {
    PreferenceHelper preferenceHelper;
    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        // Injection has already run inside super.onCreate, so both fields are set by this point.
        presenter.start(this, preferenceHelper.isFirstRun(), Arrays.asList(getResources().getStringArray(R.array.default_sources)));
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        super.onDestroy();
    }

    public void openIntro() {
        startActivity(new Intent(this, IntroActivity.class));
        // Finishing removes the splash from the back stack, so back doesn't return to it.
        finish();
    }

    public void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
