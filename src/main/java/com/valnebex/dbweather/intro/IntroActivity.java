/*
 * Runs the first-run intro, where two buttons swap either the choose-location page or the GPS
 * finder page into introContent. Whichever page gets weather for its place calls openMain.
 * openMain stores that place as home, marks the first run done, starts MainActivity and finishes
 * the intro, so back does not return to it.
 */
package com.valnebex.dbweather.intro;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.valnebex.dbweather.MainActivity;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.databinding.ActivityIntroBinding;
import com.valnebex.dbweather.intro.fragment.IntroFragment;
import com.valnebex.dbweather.intro.pages.view.IntroPage;
import com.valnebex.dbweather.utils.preferences.PreferenceHelper;

import dagger.android.support.DaggerAppCompatActivity;

/**
 * The intro of a first run: the place is chosen by name or found by GPS; once its weather is in,
 * the main screen opens.
 */
public class IntroActivity extends DaggerAppCompatActivity {
    /**
     * Set by IntroMembersInjector before use; openMain dereferences it.
     */
    PreferenceHelper preferenceHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ActivityIntroBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_intro);
        binding.chooseLocationButton.setOnClickListener(button -> showPage(new IntroPage()));
        binding.useGpsLocationButton.setOnClickListener(button -> showPage(new IntroFragment()));
    }

    private void showPage(Fragment page) {
        // The transaction replaces rather than adds, so pressing the other button swaps the page
        // instead of stacking both.
        getSupportFragmentManager().beginTransaction().replace(R.id.introContent, page).commit();
    }

    /** Called by the pages once the chosen place's weather is in; the weather tab opens on it. */
    public void openMain(String place) {
        preferenceHelper.setHomePlace(place);
        preferenceHelper.setFirstRunDone();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
