/*
 * Declares the Room database stored in the file current_weather, with weatherDao as its only data
 * access. Builder instances come only from FACTORY because the Builder constructor is private.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.weather.room;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

public abstract class LocalCurrentWeatherDatabase extends RoomDatabase{

    ///////////////////////////////////////////////////////////////////////////
    // Builder
    ///////////////////////////////////////////////////////////////////////////

    public static final Builder FACTORY = new Builder();

    public static final class Builder {

        public final LocalCurrentWeatherDatabase build(Context appContext) {
            // Room.databaseBuilder pairs this abstract class with its generated implementation,
            // and every call creates a new database object, so callers should build once and keep
            // the result.
            return Room.databaseBuilder(appContext,LocalCurrentWeatherDatabase.class,"current_weather").build();
        }

        private Builder() {
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // Daos
    ///////////////////////////////////////////////////////////////////////////
    public abstract WeatherDao weatherDao();
}
