/*
 * Stand-in for the forecast service: an HTTP server on 127.0.0.1 answering
 * GET /forecast/{key}/{latitude},{longitude}[?units=us|si|ca|uk2] with a forecast in the JSON shape
 * the app's RemoteWeather reads (latitude, longitude, timezone, currently, minutely, hourly, daily,
 * alerts when there are any, flags{sources, units}). Any key is accepted. Nothing is canned: every
 * value is computed from the requested coordinates and the current time by the fixed formulas of
 * at() below (temperature from latitude, season and hour of day; clouds, rain and wind from a weather
 * wave moving over the coordinates; sun and moon from astronomy), so equal requests at equal times
 * get equal answers. Units default to "us", as the real service does.
 * Start: ForecastStandIn.start(port) and stop(), or `java standin.forecast.ForecastStandIn [port]`
 * (default 18082).
 */
package standin.forecast;

import standin.Exchanges;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ForecastStandIn {
    private final HttpServer server;
    private final Clock clock;

    private ForecastStandIn(HttpServer server, Clock clock) {
        this.server = server;
        this.clock = clock;
    }

    public static ForecastStandIn start(int port) throws IOException {
        return start(port, Clock.systemUTC());
    }

    /** The clock gives "now"; tests pass a fixed one to get the same answer twice. */
    public static ForecastStandIn start(int port, Clock clock) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final ForecastStandIn standIn = new ForecastStandIn(server, clock);
        server.createContext("/forecast/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                standIn.answer(exchange);
            }
        });
        server.start();
        return standIn;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18082;
        start(port);
        System.out.println("forecast stand-in on http://127.0.0.1:" + port + "/forecast/{key}/{lat},{lon}");
    }

    private void answer(HttpExchange exchange) throws IOException {
        String[] segments = exchange.getRequestURI().getRawPath().split("/", -1);
        // Only units is read. The real service also takes exclude, extend and lang, which are
        // ignored here, so every block is sent and hourly stays at 49 hours.
        String units = Exchanges.query(exchange, "units");
        if (units == null) units = "us";
        double latitude;
        double longitude;
        try {
            // "", "forecast", key, "lat,lon"
            if (segments.length != 4) throw new IllegalArgumentException("expected /forecast/{key}/{latitude},{longitude}");
            String[] coordinates = segments[3].split(",");
            // A third, time part makes the real service answer for another moment; here it is
            // rejected with 400.
            if (coordinates.length != 2) throw new IllegalArgumentException("expected {latitude},{longitude}");
            latitude = Double.parseDouble(coordinates[0]);
            longitude = Double.parseDouble(coordinates[1]);
            if (!(Math.abs(latitude) <= 90 && Math.abs(longitude) <= 180)) throw new IllegalArgumentException("coordinates out of range");
            // The real service also accepts auto, which picks the units from the location; here
            // auto is answered with 400.
            if (!UNITS.containsKey(units)) throw new IllegalArgumentException("unknown units " + units);
        } catch (IllegalArgumentException e) {
            Exchanges.send(exchange, 400, "{\"code\":400,\"error\":" + new Gson().toJson(e.getMessage()) + "}");
            return;
        }
        String uri = "http://" + exchange.getRequestHeaders().getFirst("Host") + exchange.getRequestURI();
        Exchanges.send(exchange, 200, new Gson().toJson(forecast(latitude, longitude, UNITS.get(units), units, clock.instant().getEpochSecond(), uri)));
    }


    /** Factors from SI (°C, m/s, km, mm/h) to a unit system: {fahrenheit?, speed, distance, intensity}. */
    private static final Map<String, double[]> UNITS = new HashMap<>();

    static {
        UNITS.put("us", new double[]{1, 2.23694, 0.621371, 1 / 25.4});
        UNITS.put("si", new double[]{0, 1, 1, 1});
        UNITS.put("ca", new double[]{0, 3.6, 1, 1});
        UNITS.put("uk2", new double[]{0, 2.23694, 0.621371, 1});
    }

    /** The weather at one place and second, in SI units. */
    private static final class Conditions {
        long time;
        boolean day;
        double temperature, apparentTemperature, dewPoint, humidity, pressure, windSpeed, windGust, cloudCover;
        double precipIntensity, precipProbability, visibility, ozone, moonPhase;
        long windBearing, uvIndex;
        String precipType, summary, icon;
    }

    private static Conditions at(double lat, double lon, long time) {
        Conditions c = new Conditions();
        c.time = time;
        double dayOfYear = (time / 86400.0) % 365.2422;
        double solarHour = ((time / 3600.0 + lon / 15) % 24 + 24) % 24;
        double season = Math.cos(2 * Math.PI * (dayOfYear - 196) / 365.2422) * (lat >= 0 ? 1 : -1);
        double daily = Math.cos(2 * Math.PI * (solarHour - 15) / 24);
        // a weather wave moving east over the place, one passage every three days
        double wave = Math.toRadians(lon * 3 + lat * 2) - 2 * Math.PI * time / (72 * 3600.0);
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365.2422);
        double phi = Math.toRadians(lat);
        double sunHeight = Math.sin(phi) * Math.sin(declination)
                + Math.cos(phi) * Math.cos(declination) * Math.cos(Math.toRadians(15 * (solarHour - 12)));
        c.day = sunHeight > 0;
        c.temperature = round(29 - 0.45 * Math.abs(lat) + 0.2 * Math.abs(lat) * season + 5 * daily, 2);
        c.cloudCover = round(clamp(0.5 + 0.45 * Math.sin(wave) + 0.05 * Math.sin(3 * wave), 0, 1), 2);
        c.humidity = round(clamp(0.55 + 0.35 * c.cloudCover - 0.1 * daily, 0.1, 1), 2);
        c.precipProbability = round(clamp((c.cloudCover - 0.35) / 0.65, 0.01, 1), 2);
        c.precipIntensity = c.precipProbability > 0.3 ? round(4 * Math.pow(c.precipProbability - 0.3, 1.5), 3) : 0;
        c.precipType = c.precipIntensity > 0 ? (c.temperature <= 0 ? "snow" : c.temperature <= 1.5 ? "sleet" : "rain") : null;
        c.windSpeed = round(Math.max(0.2, 3 + 4 * Math.abs(Math.sin(phi)) + 4 * Math.sin(wave + 1)), 2);
        c.windGust = round(c.windSpeed * 1.8, 2);
        c.windBearing = Math.floorMod(Math.round(270 + 40 * Math.sin(wave) + lat), 360);
        c.pressure = round(1013 - 15 * (c.cloudCover - 0.5), 1);
        c.dewPoint = round(c.temperature - 20 * (1 - c.humidity), 2);
        c.apparentTemperature = round(c.temperature < 10 ? c.temperature - 0.7 * c.windSpeed : c.temperature + 5 * (c.humidity - 0.4), 2);
        c.visibility = round(Math.max(0.5, 16.09 - 12 * c.cloudCover * c.precipProbability), 2);
        c.ozone = round(300 + 30 * Math.sin(2 * phi), 1);
        c.uvIndex = c.day ? Math.round(12 * sunHeight * (1 - 0.6 * c.cloudCover)) : 0;
        c.moonPhase = round((((time - 947182440) / 86400.0 / 29.530588853) % 1 + 1) % 1, 2);
        if (c.precipIntensity > 0) {
            c.icon = c.precipType;
            c.summary = c.precipType.equals("rain") ? (c.precipIntensity >= 2.5 ? "Heavy Rain" : "Light Rain")
                    : c.precipType.equals("snow") ? "Snow" : "Sleet";
        } else if (c.humidity >= 0.95 && c.windSpeed < 2) {
            c.icon = "fog";
            c.summary = "Foggy";
        } else if (c.windSpeed >= 10) {
            c.icon = "wind";
            c.summary = "Windy";
        } else if (c.cloudCover >= 0.75) {
            c.icon = "cloudy";
            c.summary = "Overcast";
        } else if (c.cloudCover >= 0.4) {
            c.icon = c.day ? "partly-cloudy-day" : "partly-cloudy-night";
            c.summary = "Partly Cloudy";
        } else {
            c.icon = c.day ? "clear-day" : "clear-night";
            c.summary = "Clear";
        }
        return c;
    }

    private static Map<String, Object> forecast(double lat, double lon, double[] u, String units, long now, String uri) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("latitude", lat);
        answer.put("longitude", lon);
        int offset = (int) Math.round(lon / 15);
        // The real service names the place's own zone. Here a whole-hour Etc/GMT zone is taken
        // from the longitude instead, and Etc names invert the sign: at longitude 75 the offset is
        // 5, giving Etc/GMT-5, five hours ahead of UTC.
        answer.put("timezone", offset == 0 ? "Etc/GMT" : "Etc/GMT" + (offset > 0 ? "-" : "+") + Math.abs(offset));

        Conditions current = at(lat, lon, now);
        Map<String, Object> currently = point(current, u);
        currently.put("precipIntensityError", current.precipIntensity > 0 ? round(current.precipIntensity * 0.2 * u[3], 4) : null);
        if (current.precipIntensity == 0 && current.precipProbability >= 0.3) {
            // rain nearby but not here: up wind, closer the likelier it is
            currently.put("nearestStormDistance", Math.round(60 * (1 - current.precipProbability) * u[2]));
            currently.put("nearestStormBearing", Math.floorMod(current.windBearing + 180, 360));
        }
        answer.put("currently", currently);

        List<Map<String, Object>> minutes = new ArrayList<>();
        boolean wet = false;
        for (int i = 0; i <= 60; i++) {
            Conditions m = at(lat, lon, now - now % 60 + 60L * i);
            wet |= m.precipIntensity > 0;
            Map<String, Object> minute = new LinkedHashMap<>();
            minute.put("time", m.time);
            minute.put("precipIntensity", round(m.precipIntensity * u[3], 4));
            minute.put("precipProbability", m.precipProbability);
            minutes.add(minute);
        }
        answer.put("minutely", block(wet ? "Precipitation within the hour." : "No precipitation for the hour.", current.icon, minutes));

        List<Map<String, Object>> hours = new ArrayList<>();
        List<String> hourIcons = new ArrayList<>();
        List<Conditions> hourConditions = new ArrayList<>();
        for (int i = 0; i <= 48; i++) {
            Conditions h = at(lat, lon, now - now % 3600 + 3600L * i);
            hourConditions.add(h);
            hourIcons.add(h.icon);
            Map<String, Object> hour = point(h, u);
            hour.put("windGust", round(h.windGust * u[1], 2));
            hour.put("uvIndex", h.uvIndex);
            hour.put("ozone", h.ozone);
            hours.add(hour);
        }
        String hoursIcon = mostCommon(hourIcons);
        answer.put("hourly", block(summaryOf(hoursIcon) + " over the next two days.", hoursIcon, hours));

        List<Map<String, Object>> days = new ArrayList<>();
        List<String> dayIcons = new ArrayList<>();
        long midnight = Math.floorDiv(now + offset * 3600L, 86400) * 86400 - offset * 3600L;
        int wetDays = 0;
        for (int d = 0; d < 8; d++) {
            Map<String, Object> day = day(lat, lon, midnight + 86400L * d, u);
            dayIcons.add((String) day.get("icon"));
            if (day.get("precipType") != null) wetDays++;
            days.add(day);
        }
        String daysIcon = mostCommon(dayIcons);
        answer.put("daily", block(wetDays == 0 ? "No precipitation throughout the week."
                : "Precipitation on " + wetDays + " of the next 8 days.", daysIcon, days));

        List<Map<String, Object>> alerts = alerts(hourConditions, lat, lon, u, uri);
        if (!alerts.isEmpty()) answer.put("alerts", alerts);

        Map<String, Object> flags = new LinkedHashMap<>();
        flags.put("sources", Collections.singletonList("standin-model"));
        flags.put("units", units);
        answer.put("flags", flags);
        return answer;
    }

    /** The fields that currently and the hours share, converted to the units. */
    private static Map<String, Object> point(Conditions c, double[] u) {
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("time", c.time);
        p.put("summary", c.summary);
        p.put("icon", c.icon);
        p.put("precipIntensity", round(c.precipIntensity * u[3], 4));
        p.put("precipProbability", c.precipProbability);
        if (c.precipType != null) p.put("precipType", c.precipType);
        p.put("temperature", temperature(c.temperature, u));
        p.put("apparentTemperature", temperature(c.apparentTemperature, u));
        p.put("dewPoint", temperature(c.dewPoint, u));
        p.put("humidity", c.humidity);
        p.put("pressure", c.pressure);
        p.put("windSpeed", round(c.windSpeed * u[1], 2));
        p.put("windBearing", c.windBearing);
        p.put("cloudCover", c.cloudCover);
        p.put("visibility", round(c.visibility * u[2], 2));
        return p;
    }

    /** One local day (from its midnight), from its 24 hours; sunrise and sunset from the sun's declination. */
    private static Map<String, Object> day(double lat, double lon, long midnight, double[] u) {
        Conditions noon = at(lat, lon, midnight + 12 * 3600);
        Conditions high = null, low = null, apparentHigh = null, apparentLow = null, gust = null, uv = null;
        double humidity = 0, pressure = 0, wind = 0, cloud = 0, intensity = 0, intensityMax = 0, probability = 0, dew = 0, visibility = 0;
        String precipType = null;
        for (int h = 0; h < 24; h++) {
            Conditions c = at(lat, lon, midnight + 3600L * h);
            // High and low here are the extremes of the 24 hours from local midnight. The real
            // service gives a daytime high and an overnight low that runs into the next morning.
            if (high == null || c.temperature > high.temperature) high = c;
            if (low == null || c.temperature < low.temperature) low = c;
            if (apparentHigh == null || c.apparentTemperature > apparentHigh.apparentTemperature) apparentHigh = c;
            if (apparentLow == null || c.apparentTemperature < apparentLow.apparentTemperature) apparentLow = c;
            if (gust == null || c.windGust > gust.windGust) gust = c;
            if (uv == null || c.uvIndex > uv.uvIndex) uv = c;
            humidity += c.humidity / 24;
            pressure += c.pressure / 24;
            wind += c.windSpeed / 24;
            cloud += c.cloudCover / 24;
            dew += c.dewPoint / 24;
            visibility += c.visibility / 24;
            intensity += c.precipIntensity / 24;
            if (c.precipIntensity > intensityMax) {
                intensityMax = c.precipIntensity;
                precipType = c.precipType;
            }
            probability = Math.max(probability, c.precipProbability);
        }
        double dayOfYear = (noon.time / 86400.0) % 365.2422;
        double declination = Math.toRadians(23.44) * Math.sin(2 * Math.PI * (284 + dayOfYear) / 365.2422);
        double halfDay = Math.toDegrees(Math.acos(clamp(-Math.tan(Math.toRadians(lat)) * Math.tan(declination), -1, 1))) / 15;
        long solarNoon = Math.round(Math.floorDiv(noon.time, 86400) * 86400 + (12 - lon / 15) * 3600);
        Map<String, Object> day = new LinkedHashMap<>();
        day.put("time", midnight);
        day.put("summary", noon.summary + " during the day.");
        day.put("icon", noon.icon.replace("-night", "-day"));
        day.put("sunriseTime", Math.round(solarNoon - halfDay * 3600));
        day.put("sunsetTime", Math.round(solarNoon + halfDay * 3600));
        day.put("moonPhase", noon.moonPhase);
        day.put("precipIntensity", round(intensity * u[3], 4));
        day.put("precipIntensityMax", round(intensityMax * u[3], 4));
        day.put("precipProbability", probability);
        if (precipType != null) day.put("precipType", precipType);
        day.put("temperatureHigh", temperature(high.temperature, u));
        day.put("temperatureHighTime", high.time);
        day.put("temperatureLow", temperature(low.temperature, u));
        day.put("temperatureLowTime", low.time);
        day.put("apparentTemperatureHigh", temperature(apparentHigh.apparentTemperature, u));
        day.put("apparentTemperatureHighTime", apparentHigh.time);
        day.put("apparentTemperatureLow", temperature(apparentLow.apparentTemperature, u));
        day.put("apparentTemperatureLowTime", apparentLow.time);
        day.put("dewPoint", temperature(dew, u));
        day.put("humidity", round(humidity, 2));
        day.put("pressure", round(pressure, 1));
        day.put("windSpeed", round(wind * u[1], 2));
        day.put("windGust", round(gust.windGust * u[1], 2));
        day.put("windGustTime", gust.time);
        day.put("windBearing", noon.windBearing);
        day.put("cloudCover", round(cloud, 2));
        day.put("uvIndex", uv.uvIndex);
        day.put("uvIndexTime", uv.time);
        day.put("visibility", round(visibility * u[2], 2));
        return day;
    }

    /** Heat, cold and wind alerts over the coming 48 hours, each from its first to its last hour. */
    private static List<Map<String, Object>> alerts(List<Conditions> hours, double lat, double lon, double[] u, String uri) {
        // These alerts are made up from thresholds on the model's own hours, whereas the real
        // service relays alerts issued by government weather agencies. The uri is this request's
        // own URL, not an alert page.
        List<Map<String, Object>> alerts = new ArrayList<>();
        String[][] kinds = {{"Heat Advisory", "advisory"}, {"Extreme Cold Warning", "warning"}, {"Wind Advisory", "advisory"}};
        for (int k = 0; k < kinds.length; k++) {
            Conditions first = null, last = null;
            double worst = 0;
            for (Conditions c : hours) {
                double value = k == 2 ? c.windGust : c.apparentTemperature;
                boolean hit = k == 0 ? value >= 35 : k == 1 ? value <= -25 : value >= 18;
                if (!hit) continue;
                if (first == null || (k == 1 ? value < worst : value > worst)) worst = value;
                if (first == null) first = c;
                last = c;
            }
            if (first == null) continue;
            String worstText = k == 2 ? round(worst * u[1], 1) + (u[1] == 1 ? " m/s" : u[1] == 3.6 ? " km/h" : " mph")
                    : temperature(worst, u) + (u[0] == 1 ? " °F" : " °C");
            Map<String, Object> alert = new LinkedHashMap<>();
            alert.put("title", kinds[k][0]);
            alert.put("time", first.time);
            alert.put("expires", last.time + 3600);
            alert.put("description", kinds[k][0] + " near " + round(lat, 2) + ", " + round(lon, 2) + ": "
                    + (k == 2 ? "gusts up to " : k == 0 ? "feels like up to " : "feels like down to ") + worstText + ".");
            alert.put("uri", uri);
            alert.put("regions", Collections.singletonList(round(lat, 1) + ", " + round(lon, 1)));
            alert.put("severity", kinds[k][1]);
            alerts.add(alert);
        }
        return alerts;
    }

    private static Map<String, Object> block(String summary, String icon, List<Map<String, Object>> data) {
        Map<String, Object> block = new LinkedHashMap<>();
        block.put("summary", summary);
        block.put("icon", icon);
        block.put("data", data);
        return block;
    }

    private static String mostCommon(List<String> icons) {
        String best = icons.get(0);
        for (String icon : icons) {
            if (Collections.frequency(icons, icon) > Collections.frequency(icons, best)) best = icon;
        }
        return best;
    }

    private static String summaryOf(String icon) {
        switch (icon) {
            case "rain": return "Rain";
            case "snow": return "Snow";
            case "sleet": return "Sleet";
            case "fog": return "Fog";
            case "wind": return "Wind";
            case "cloudy": return "Overcast";
            case "partly-cloudy-day":
            case "partly-cloudy-night": return "Partly cloudy";
            default: return "Clear";
        }
    }

    private static double temperature(double celsius, double[] u) {
        return round(u[0] == 1 ? celsius * 9 / 5 + 32 : celsius, 2);
    }

    private static double clamp(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }

    private static double round(double value, int decimals) {
        double scale = Math.pow(10, decimals);
        return Math.round(value * scale) / scale;
    }
}
