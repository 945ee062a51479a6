/*
 * Hosts the settings tab by inflating fragment_config_tab through data binding and handing itself
 * to the injected ConfigPresenter once the view exists. The two switches are filled from the
 * presenter and write changes back to it. The two labels start the location and source management
 * activities, and messages appear as snackbars on the root layout. The presenter must be set by
 * ConfigFragmentInjector before onViewCreated runs, and binding must exist before setupView or
 * showMessage touch it.
 */
package com.valnebex.dbweather.config.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnebex.common.view.MvpView;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.base.ChildActivity;
import com.valnebex.dbweather.config.managelocations.view.ManageLocationsActivity;
import com.valnebex.dbweather.config.managesources.ManageSourcesActivity;
import com.valnebex.dbweather.config.presenter.ConfigPresenter;
import com.valnebex.dbweather.databinding.FragmentConfigTabBinding;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;

/**
 * The settings tab: the weather-notification and translate-newspaper switches, and the ways to
 * the manage-locations and manage-sources screens.
 */
public class ConfigFragment extends ChildActivity implements MvpView {
    /**
     * Set from outside by ConfigFragmentInjector, hence package-private; it is null until then,
     * and onViewCreated dereferences it.
     */
    ConfigPresenter presenter;
    private FragmentConfigTabBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_config_tab, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView has assigned binding, so setupView and showMessage find the
        // views in place.
        presenter.bind(this);
    }

    @Override
    public void setupView() {
        // Each switch gets its stored value before its listener is attached, so this initial
        // setChecked does not echo back into the presenter setter.
        binding.weatherNotificationSwitch.setChecked(presenter.isWeatherNotificationOn());
        binding.weatherNotificationSwitch.setOnCheckedChangeListener((button, on) -> presenter.setWeatherNotificationOn(on));
        binding.translateNewsPaperSwitch.setChecked(presenter.isTranslateNewspaperOn());
        binding.translateNewsPaperSwitch.setOnCheckedChangeListener((button, on) -> presenter.setTranslateNewspaperOn(on));
        binding.manageLocationsLabel.setOnClickListener(label -> startActivity(new Intent(getContext(), ManageLocationsActivity.class)));
        binding.manageSourcesLabel.setOnClickListener(label -> startActivity(new Intent(getContext(), ManageSourcesActivity.class)));
    }

    @Override
    public void showMessage(String message) {
        SnackbarUtils.showMessage(binding.rootLayout, message);
    }
}
