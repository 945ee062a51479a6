/*
 * Binds a CurrentWeatherModel to the views of the current-weather layout. The constructor collects
 * the layout's views into public fields and marks everything dirty. setWeather stores a model and
 * sets a dirty bit. executeBindings later reads that model once, formats the temperatures and
 * pushes text, icon and time into the views. The bits in mDirtyFlags are the state shared by the
 * setter, invalidateAll, hasPendingBindings and executeBindings, and every access after field
 * initialisation happens under the instance lock.
 */
package com.valnebex.dbweather.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.valnebex.dbweather.R;
import com.valnebex.dbweather.utils.helpers.SnackbarUtils;
import com.valnebex.dbweatherweather.model.CurrentWeatherModel;

public class CurrentWeatherBinding extends ViewDataBinding
{
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that carry no binding tag to their slot in the mapped array; the static block
     * at the end of the class fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView apparentTemperature;
    public final ImageView apparentTemperatureIcon;
    public final TextView location;
    public final ImageView cloudCoverIcon;
    public final TextView windSpeed;
    public final ConstraintLayout rootLayout;
    public final ImageView humidityIcon;
    public final TextView humidity;
    public final ImageView conditionIcon;
    public final TextView pressure;
    public final ImageView precipIcon;
    public final TextView summary;
    public final TextView dewPoint;
    public final ImageView sunriseIcon;
    public final TextView sunrise;
    public final ImageView sunsetIcon;
    public final TextView sunset;
    public final TextView temperature;
    public final TextView date;
    public final TextView precipChance;
    public final Guideline weatherDetailsTopLimit;
    public final ImageView windSpeedIcon;
    public final TextView windDirection;
    /**
     * Starts with every bit set so the binding reports pending work until invalidateAll narrows it
     * to bit 1; bit 0 marks a newly set weather model.
     */
    private long mDirtyFlags = -1L;
    /**
     * Null until setWeather is called; a pass run before that shows default values.
     */
    private CurrentWeatherModel mWeather;

    public CurrentWeatherBinding(DataBindingComponent component, View view)
    {
        super(component, view, 0);
        // Walks the view tree into a 23-slot array: tagged views land at their tag index and ids
        // listed in sViewsWithIds land at their mapped slot, with the root layout in slot 0.
        Object[] mappedBindings = mapBindings(component, view, 23, sIncludes, sViewsWithIds);
        apparentTemperature = (TextView) mappedBindings[12];
        // Clears the binding tag once the view has been mapped, so the tag is not read as a
        // binding marker again.
        apparentTemperature.setTag(null);
        apparentTemperatureIcon = (ImageView) mappedBindings[21];
        location = (TextView) mappedBindings[13];
        location.setTag(null);
        cloudCoverIcon = (ImageView) mappedBindings[18];
        windSpeed = (TextView) mappedBindings[9];
        windSpeed.setTag(null);
        rootLayout = (ConstraintLayout) mappedBindings[0];
        rootLayout.setTag(null);
        humidityIcon = (ImageView) mappedBindings[16];
        humidity = (TextView) mappedBindings[7];
        humidity.setTag(null);
        conditionIcon = (ImageView) mappedBindings[3];
        conditionIcon.setTag(null);
        pressure = (TextView) mappedBindings[1];
        pressure.setTag(null);
        precipIcon = (ImageView) mappedBindings[19];
        summary = (TextView) mappedBindings[10];
        summary.setTag(null);
        dewPoint = (TextView) mappedBindings[6];
        dewPoint.setTag(null);
        sunriseIcon = (ImageView) mappedBindings[20];
        sunrise = (TextView) mappedBindings[11];
        sunrise.setTag(null);
        sunsetIcon = (ImageView) mappedBindings[22];
        sunset = (TextView) mappedBindings[14];
        sunset.setTag(null);
        temperature = (TextView) mappedBindings[4];
        temperature.setTag(null);
        date = (TextView) mappedBindings[5];
        date.setTag(null);
        precipChance = (TextView) mappedBindings[2];
        precipChance.setTag(null);
        weatherDetailsTopLimit = (Guideline) mappedBindings[15];
        windSpeedIcon = (ImageView) mappedBindings[17];
        windDirection = (TextView) mappedBindings[8];
        windDirection.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        // Schedules a first pass so the views are written even before any model is set.
        invalidateAll();
    }

    /**
     * Accepts only a root tagged for this layout; any other tag, null included, throws a
     * RuntimeException whose message shows the tag found.
     */
    public static CurrentWeatherBinding bind(View view, DataBindingComponent component)
    {
        if("layout/current_weather_0".equals(view.getTag()))
        {
            return new CurrentWeatherBinding(component, view);
        } else
        {
            throw new RuntimeException((new StringBuilder("view tag isn't correct on view:")).append(view.getTag()).toString());
        }
    }

    /**
     * The model is stored before the dirty bit is set, so the pass that the bit triggers reads the
     * new model; listeners are then notified and a rebind is scheduled rather than run at once.
     */
    public void setWeather(CurrentWeatherModel weather)
    {
        mWeather = weather;
        synchronized(this)
        {
            // ORing keeps an invalidate bit that may still be pending.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0L;
        String weatherPrecipitationProbability = null;
        String weatherTemperatureUnit = null;
        String weatherHumidity = null;
        int weatherTemperature = 0;
        String weatherSunrise = null;
        String weatherSunset = null;
        String weatherLocation = null;
        String weatherSummary = null;
        int weatherApparentTemperature = 0;
        synchronized(this)
        {
            // Snapshot and clear under the lock, so a setter that runs during this pass sets fresh
            // bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CurrentWeatherModel weather = mWeather;
        String weatherCloudCover = null;
        int weatherIcon = 0;
        String weatherWindDirection = null;
        String weatherTemperatureString = null;
        String weatherApparentTemperatureString = null;
        long weatherTime = 0L;
        // bit 0: weather changed, bit 1: everything invalidated
        if((dirtyFlags & 3L) != 0L)
        {
            // With a null model every value keeps its default: numbers 0, strings null and time 0,
            // so the texts are cleared and the temperature reads 0 with its suffix.
            if(weather != null)
            {
                weatherTemperatureUnit = weather.getTemperatureUnit();
                weatherTemperature = weather.getTemperature();
                weatherSunrise = weather.getSunrise();
                weatherSunset = weather.getSunset();
                weatherLocation = weather.getLocation();
                weatherSummary = weather.getSummary();
                weatherTime = weather.getTime();
                weatherPrecipitationProbability = weather.getPrecipitationProbability();
                weatherHumidity = weather.getHumidity();
                weatherCloudCover = weather.getCloudCover();
                weatherApparentTemperature = weather.getApparentTemperature();
                weatherIcon = weather.getIcon();
            }
            // Appends a fixed suffix character to the integer temperature; for example, 21 becomes
            // "21" followed by that character.
            weatherTemperatureString = (new StringBuilder(String.valueOf(weatherTemperature))).append("\260").toString();
            // Formats the apparent temperature through a string resource that takes one integer
            // argument, using the resources of the target view.
            weatherApparentTemperatureString = apparentTemperature.getResources().getString(R.string.apparentTemperatureValue, new Object[] {
                Integer.valueOf(weatherApparentTemperature)
            });
        }
        if((dirtyFlags & 3L) != 0L)
        {
            // Every listed view is written on each pass that has either bit set, with no per-field
            // change check.
            TextViewBindingAdapter.setText(apparentTemperature, weatherApparentTemperatureString);
            TextViewBindingAdapter.setText(location, weatherLocation);
            // Wind speed and timezone are read here rather than in the block above, so each needs
            // its own null guard.
            TextViewBindingAdapter.setText(windSpeed, weather != null ? weather.getWindSpeed() : null);
            TextViewBindingAdapter.setText(humidity, weatherHumidity);
            SnackbarUtils.setIcon(conditionIcon, weatherIcon);
            TextViewBindingAdapter.setText(summary, weatherSummary);
            TextViewBindingAdapter.setText(sunrise, weatherSunrise);
            TextViewBindingAdapter.setText(sunset, weatherSunset);
            TextViewBindingAdapter.setText(temperature, weatherTemperatureString);
            // The raw time and the model's timezone go to SnackbarUtils.setTime, which sets the
            // date view.
            SnackbarUtils.setTime(date, weatherTime, weather != null ? weather.getTimezone() : null);
            TextViewBindingAdapter.setText(precipChance, weatherPrecipitationProbability);
            TextViewBindingAdapter.setText(windDirection, weatherWindDirection);
        }
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // True from construction until the first pass clears the flags, and again after any
            // setWeather or invalidateAll call.
            return mDirtyFlags != 0L;
        }
    }

    public void invalidateAll()
    {
        synchronized(this)
        {
            // Overwrites rather than ORs, because bit 1 alone already makes executeBindings
            // refresh every view, so a pending bit 0 adds nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    static 
    {
        // Untagged views take slots 15 to 22, after the tagged views in slots 0 to 14; for
        // example, the guideline id maps to slot 15, which the constructor casts to Guideline.
        sViewsWithIds.put(R.id.weatherDetailsTopLimit, 15);
        sViewsWithIds.put(R.id.humidityIcon, 16);
        sViewsWithIds.put(R.id.windSpeedIcon, 17);
        sViewsWithIds.put(R.id.cloudCoverIcon, 18);
        sViewsWithIds.put(R.id.precipIcon, 19);
        sViewsWithIds.put(R.id.sunriseIcon, 20);
        sViewsWithIds.put(R.id.apparentTemperatureIcon, 21);
        sViewsWithIds.put(R.id.sunsetIcon, 22);
    }
}
