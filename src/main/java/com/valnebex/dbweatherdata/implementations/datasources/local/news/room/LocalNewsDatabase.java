/*
 * Declares the Room database for news data. Subclasses supply the NewsDao, and Companion.create
 * builds an instance with Room's builder under the name held in dbName.
 */
package com.valnebex.dbweatherdata.implementations.datasources.local.news.room;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

public abstract class LocalNewsDatabase extends RoomDatabase {

    public static final Companion companion = new Companion();
    private static String dbName = "newsdb";

    public abstract NewsDao getNewsDao();

    public static final class Companion {

        private final String getDbName() {
            return LocalNewsDatabase.getDbName();
        }

        private Companion() {
        }

        /**
         * Each call builds a new database object over the same file name, so repeated calls give
         * separate instances.
         */
        public final LocalNewsDatabase create(Context appContext) {
            return Room.databaseBuilder(appContext, LocalNewsDatabase.class, getDbName())
                    .build();
        }

    }

    public static final String getDbName() {
        return dbName;
    }
}
