package com.valnebex.dbweatherdata.implementations.datasources.local.weather.room;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

public abstract class LocalLocationWeatherDatabase extends RoomDatabase{

    ///////////////////////////////////////////////////////////////////////////
    // Builder
    ///////////////////////////////////////////////////////////////////////////

    public static final Builder FACTORY = new Builder();
    /**
     * No table uses this string; both implementation classes create a
     * table named weather. It is the name this database is built under, distinct from
     * "current_weather".
     */
    private static String dbName = "location_weather";

    public static final class Builder {
        private final String getDbName() {
            return LocalLocationWeatherDatabase.dbName;
        }

        public final LocalLocationWeatherDatabase build(Context appContext) {
            return Room.databaseBuilder(appContext,LocalLocationWeatherDatabase.class,getDbName()).build();
        }

        /**
         * The private constructor leaves FACTORY as the only Builder.
         */
        private Builder() {}

    }

    ///////////////////////////////////////////////////////////////////////////
    // Daos
    ///////////////////////////////////////////////////////////////////////////
    public abstract WeatherDao weatherDao();
}
