package com.valnebex.dbweather;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.support.v4.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.HasActivityInjector;
import dagger.android.HasContentProviderInjector;
import dagger.android.support.DaggerAppCompatActivity;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.android.support.HasSupportFragmentInjector;
import io.reactivex.functions.Consumer;

/**
 * Test application until the app's injection graph is joined: every activity, support fragment
 * and content provider that asks to be injected is handed to {@link #injector}, which a test sets
 * to fill in the screen's dependencies itself.
 */
public class TestInjectionApp extends Application
        implements HasActivityInjector, HasSupportFragmentInjector, HasContentProviderInjector {

    public static Consumer<Object> injector = instance -> { };

    private static final DispatchingAndroidInjector<Fragment> FRAGMENTS = dispatching();

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> DispatchingAndroidInjector<T> dispatching() {
        Map all = new HashMap() {
            @Override public Object get(Object key) {
                return (Provider<AndroidInjector.Factory<T>>) () -> instance -> TestInjectionApp::inject;
            }
        };
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(all);
    }

    private static void inject(Object instance) {
        if (instance instanceof DaggerAppCompatActivity) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector((DaggerAppCompatActivity) instance, FRAGMENTS);
        }
        if (instance instanceof DaggerFragment) {
            DaggerFragment_MembersInjector.injectChildFragmentInjector((DaggerFragment) instance, FRAGMENTS);
        }
        try {
            injector.accept(instance);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override public AndroidInjector<Activity> activityInjector() {
        return dispatching();
    }

    @Override public AndroidInjector<Fragment> supportFragmentInjector() {
        return FRAGMENTS;
    }

    @Override public AndroidInjector<ContentProvider> contentProviderInjector() {
        return dispatching();
    }
}
