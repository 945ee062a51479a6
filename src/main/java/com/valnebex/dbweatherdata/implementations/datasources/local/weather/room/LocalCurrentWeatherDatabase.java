package com.valnebex.dbweatherdata.implementations.datasources.local.weather.room;

import android.arch.b.b.f_2;
import android.arch.b.b.g;
import android.content.Context;

public abstract class LocalCurrentWeatherDatabase extends g{

    ///////////////////////////////////////////////////////////////////////////
    // Builder
    ///////////////////////////////////////////////////////////////////////////

    public static final Builder FACTORY = new Builder();

    /**
     * The private constructor leaves FACTORY as the only Builder instance.
     */
    public static final class Builder {

        public final LocalCurrentWeatherDatabase build(Context appContext) {
            // "current_weather" is what sets this database apart;
            // LocalLocationWeatherDatabase_Impl builds the same weather table.
            g database =  f_2.a(appContext,LocalCurrentWeatherDatabase.class,"current_weather").a();
            return (LocalCurrentWeatherDatabase) database;
        }

        private Builder() {
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Daos
    ///////////////////////////////////////////////////////////////////////////
    public abstract WeatherDao weatherDao();
}
