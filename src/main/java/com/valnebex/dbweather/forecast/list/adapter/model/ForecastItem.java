/*
 * Wraps a forecast model with a long id in an immutable Data pair whose equality and hash cover
 * both parts.
 */
package com.valnebex.dbweather.forecast.list.adapter.model;

import java.util.Objects;

/**
 * One row of the weather tab's hourly or daily list: the model shown, keyed by its forecast time.
 */
public final class ForecastItem {
    private final Data data;

    public ForecastItem(long id, Object model) {
        this.data = new Data(id, model);
    }

    public Data getData() {
        return data;
    }

    /**
     * Same row when the ids match; same content when the models are equal too.
     */
    public static final class Data {
        private final long id;
        private final Object model;

        Data(long id, Object model) {
            this.id = id;
            this.model = model;
        }

        public long getId() {
            return id;
        }

        public Object getModel() {
            return model;
        }

        @Override
        public boolean equals(Object o) {
            // Two Data objects are equal only when their ids match and their models are equal by
            // the models' own equals, or both models are null.
            return o instanceof Data && id == ((Data) o).id && Objects.equals(model, ((Data) o).model);
        }

        @Override
        public int hashCode() {
            // Example: id 1 with a null model hashes to 1 * 31 + 0 = 31. Equal Data objects always
            // hash alike, because both fields feed the hash.
            return Long.hashCode(id) * 31 + Objects.hashCode(model);
        }
    }
}
