/*
 * Holds fixed integer identifiers for drawable images, grouped in a nested Drawable class so
 * callers write WeatherResources.Drawable.rain and the like. Every value is a compile-time
 * constant, so the Java compiler copies it into each class that reads it instead of looking it up
 * at run time. The class has no state beyond these constants and no methods.
 */
package com.valnebex.dbweatherweather;

final public class WeatherResources {
    /**
     Class for resources capable of being used as a Drawable resource.
     * */
    public static final class Drawable {
        /**
         * Because these are inlined constants, changing a number here does not reach callers that
         * are already compiled; they keep the old value until they are rebuilt.
         */
        public static final int clear_day = 2131230814;
        public static final int clear_night = 2131230816;
        public static final int cloudy = 2131230820;
        public static final int cloudy_night = 2131230822;
        public static final int fog = 2131230852;
        public static final int ic_arrow_white = 2131230858;
        public static final int notification_action_background = 2131230887;
        public static final int notification_bg = 2131230889;
        public static final int notification_bg_low = 2131230890;
        public static final int notification_bg_low_normal = 2131230891;
        public static final int notification_bg_low_pressed = 2131230892;
        public static final int notification_bg_normal = 2131230893;
        public static final int notification_bg_normal_pressed = 2131230894;
        public static final int notification_icon_background = 2131230895;
        public static final int notification_template_icon_bg = 2131230896;
        public static final int notification_template_icon_low_bg = 2131230897;
        public static final int notification_tile_bg = 2131230898;
        public static final int notify_panel_notification_icon_bg = 2131230899;
        public static final int partly_cloudy = 2131230900;
        public static final int rain = 2131230903;
        public static final int sleet = 2131230907;
        public static final int snow = 2131230908;
        public static final int wind = 2131230916;
    }
}
