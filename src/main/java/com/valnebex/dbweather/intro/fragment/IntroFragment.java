/*
 * Finds the device's place for the intro's GPS path. Once the view exists, it observes the
 * WeatherViewModel's custom weather, then either looks up the place at once or first asks for fine
 * location permission. findPlace reverse-geocodes the last GPS fix into one Address and requests
 * weather for it. When that weather arrives, the observer hands the location name to
 * IntroActivity.openMain. A missing fix, a geocoder failure or an empty result ends in a snackbar
 * instead.
 */
package com.valnebex.dbweather.intro.fragment;

import android.Manifest;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valnebex.common.utils.RequestState;
import com.valnebex.dbweather.R;
import com.valnebex.dbweather.base.ChildActivity;
import com.valnebex.dbweather.databinding.FragmentGpsLocationFinderBinding;
import com.valnebex.dbweather.intro.IntroActivity;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherweather.fullweather.WeatherViewModel;
import com.valnebex.dbweatherweather.model.LocationModel;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.PublishSubject;

/**
 * The intro's GPS finder page: the device's last known place is named by the geocoder and its
 * weather asked for, as for a place chosen by name.
 */
public class IntroFragment extends ChildActivity {
    private FragmentGpsLocationFinderBinding binding;
    private WeatherViewModel weatherViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gps_location_finder, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The observer is registered before findPlace can run, so the weather it asks for already
        // has a listener. The observer is tied to the view lifecycle and stops when the view is
        // destroyed.
        weatherViewModel = ViewModelProviders.of(this, viewModelFactory).get(WeatherViewModel.class);
        // The cast assumes this page is hosted by IntroActivity.
        weatherViewModel.getCustomWeatherLive().observe(getViewLifecycleOwner(), weather -> ((IntroActivity) getActivity()).openMain(weather.getLocation().getName()));
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            findPlace();
        } else {
            // The request code is 1; the user's answer arrives in onRequestPermissionsResult.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only a single granted result leads on; a denial or an empty result array does nothing
        // further.
        if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            findPlace();
        }
    }

    @SuppressWarnings("MissingPermission")
    private void findPlace() {
        // Only the cached GPS fix is read and no new fix is requested, so a device without a
        // stored GPS fix yields null here.
        final Location last = ((LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE))
                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
        List<Address> places = Collections.emptyList();
        try {
            // At most one result is asked for; a null fix skips the lookup and leaves places
            // empty.
            if (last != null) places = new Geocoder(getContext()).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
        } catch (IOException e) {
            // A geocoder I/O failure is treated the same as no match.
            places = Collections.emptyList();
        }
        // An empty list covers three cases: no fix, no geocoder match, or an I/O error.
        if (places.isEmpty()) {
            SnackbarUtils.showMessage(binding.getRoot(), getString(R.string.gps_location_not_found));
            return;
        }
        final Address place = places.get(0);
        // last is non-null here, because a non-empty list needs a fix. The fresh PublishSubject
        // has no subscriber, so loading states from this request are not shown.
        weatherViewModel.requestWeather(PublishSubject.<RequestState>create(), new LocationModel(place.getLocality(),
                last.getLatitude(), last.getLongitude(), place.getCountryCode(), place.getCountryName()));
    }
}
