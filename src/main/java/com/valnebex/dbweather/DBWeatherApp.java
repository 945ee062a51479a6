/*
 * Application class that hands dagger.android the component built by AppComponentImpl. Every
 * DaggerAppCompatActivity and DaggerFragment then gets its members from that one graph.
 */
package com.valnebex.dbweather;

import com.valnebex.dbweather.injection.AppComponentImpl;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

/**
 * The application: it builds the injection graph that injects every screen.
 */
public class DBWeatherApp extends DaggerApplication {

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        return AppComponentImpl.builder().create(this);
    }
}
