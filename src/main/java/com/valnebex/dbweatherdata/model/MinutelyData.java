/*
 * Holds one time value with a precipitation intensity and probability as an immutable value, with
 * equals, hashCode and toString covering all three fields.
 */
package com.valnebex.dbweatherdata.model;

public final class MinutelyData {

    private final long time;
    private final double precipIntensity;
    private final double precipProbability;

    public MinutelyData(long time, double precipIntensity, double precipProbability) {
        this.time = time;
        this.precipIntensity = precipIntensity;
        this.precipProbability = precipProbability;
    }

    public final long getTime() {
        return this.time;
    }

    public final double getPrecipIntensity() {
        return this.precipIntensity;
    }

    public final double getPrecipProbability() {
        return this.precipProbability;
    }

    public String toString() {
        return "LocalMinutelyData(time=" + this.time + ", precipIntensity=" + this.precipIntensity + ", precipProbability=" + this.precipProbability + ")";
    }

    /**
     * All fields are primitives, so no null checks are needed. For example, time = 60 folds to 60
     * because its upper 32 bits are zero. Each double then adds the fold of its raw bits after the
     * running result is multiplied by 31.
     */
    public int hashCode() {
        long time = this.time;
        int result = (int) (time ^ (time >>> 32));
        long precipIntensity = Double.doubleToLongBits(this.precipIntensity);
        result = (result * 31) + ((int) (precipIntensity ^ (precipIntensity >>> 32)));
        precipIntensity = Double.doubleToLongBits(this.precipProbability);
        result = (result * 31) + ((int) (precipIntensity ^ (precipIntensity >>> 32)));
        return result;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MinutelyData) {
                MinutelyData localMinutelyData = (MinutelyData) obj;
                // Double.compare(...) == 0 treats NaN as equal to NaN and 0.0 as different from
                // -0.0, which matches the bit-based hash above.
                if ((this.time == localMinutelyData.time) && Double.compare(this.precipIntensity, localMinutelyData.precipIntensity) == 0 && Double.compare(this.precipProbability, localMinutelyData.precipProbability) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
