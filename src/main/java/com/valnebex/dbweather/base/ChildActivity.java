/*
 * Fragment base whose three public fields are written by BaseFragmentMembersInjector. They stay
 * null until DaggerFragment injects, so subclasses must not read them in a constructor.
 */
package com.valnebex.dbweather.base;

import android.content.Context;

import com.valnebex.dbweather.utils.preferences.PreferenceHelper;
import com.valnebex.dbweather.viewmodel.ViewModelFactory;

import dagger.android.support.DaggerFragment;

/**
 * Base support fragment of the app's tabs and pages (despite its name). DaggerFragment injects in
 * onAttach, before onCreateView reads these fields.
 */
public class ChildActivity extends DaggerFragment {
    public PreferenceHelper preferenceHelper;
    public ViewModelFactory viewModelFactory;
    public Context context;
}
