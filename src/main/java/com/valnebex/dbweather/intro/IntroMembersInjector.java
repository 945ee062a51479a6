/*
 * Writes the PreferenceHelper into IntroActivity's package-private field, which openMain later
 * uses to save the home place and the first-run flag.
 */
package com.valnebex.dbweather.intro;

import com.valnebex.dbweather.utils.preferences.PreferenceHelper;

/**
 * Sets the intro's members; the injection graph calls it.
 */
public final class IntroMembersInjector {
    private IntroMembersInjector() {
    }

    public static void injectPreferenceHelper(IntroActivity instance, PreferenceHelper preferenceHelper) {
        instance.preferenceHelper = preferenceHelper;
    }
}
