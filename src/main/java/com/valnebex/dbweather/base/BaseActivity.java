/*
 * Holds the PreferenceHelper and ViewModelFactory that BaseActivityMembersInjector writes. Both
 * stay null until injection; subclasses pass viewModelFactory to ViewModelProviders.
 */
package com.valnebex.dbweather.base;

import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.dbweather.viewmodel.ViewModelFactory;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * Base of the app's screens. DaggerAppCompatActivity injects in super.onCreate, so subclasses can
 * read these fields right after calling it.
 */
public class BaseActivity extends DaggerAppCompatActivity {
    public PreferenceHelper preferenceHelper;
    public ViewModelFactory viewModelFactory;
}
