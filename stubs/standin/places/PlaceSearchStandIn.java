/*
 * Stand-in for the place search (a geocoding service): an HTTP server on 127.0.0.1 answering
 * GET /search?q={name} with a JSON array of the places whose name contains the query, ignoring case
 * and accents, as {locationName, latitude, longitude, countryCode, countryName} (what the app's
 * RemoteLocationInfo reads). The places are real cities listed in places.json, shipped next to this
 * class on the class path. A blank query finds nothing.
 * Start: PlaceSearchStandIn.start(port) and stop(), or `java standin.places.PlaceSearchStandIn [port]`
 * (default 18083).
 */
package standin.places;

import standin.Exchanges;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class PlaceSearchStandIn {
    private final HttpServer server;
    private final List<Map<String, Object>> places;

    private PlaceSearchStandIn(HttpServer server, List<Map<String, Object>> places) {
        this.server = server;
        this.places = places;
    }

    public static PlaceSearchStandIn start(int port) throws IOException {
        List<Map<String, Object>> places;
        try (Reader reader = new InputStreamReader(PlaceSearchStandIn.class.getResourceAsStream("places.json"), StandardCharsets.UTF_8)) {
            places = new Gson().fromJson(reader, PlaceFile.class).places;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        final PlaceSearchStandIn standIn = new PlaceSearchStandIn(server, places);
        server.createContext("/search", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                standIn.answer(exchange);
            }
        });
        server.start();
        return standIn;
    }

    /** places.json: an "about" line and the places. */
    private static final class PlaceFile {
        List<Map<String, Object>> places;
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18083;
        start(port);
        System.out.println("place search stand-in on http://127.0.0.1:" + port + "/search?q={name}");
    }

    private void answer(HttpExchange exchange) throws IOException {
        String query = Exchanges.query(exchange, "q");
        String wanted = plain(query == null ? "" : query);
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> place : places) {
            if (!wanted.isEmpty() && plain((String) place.get("locationName")).contains(wanted)) found.add(place);
        }
        Exchanges.send(exchange, 200, new Gson().toJson(found));
    }

    /** Lower case without accents, so "sao paulo" finds "São Paulo". */
    private static String plain(String text) {
        return Normalizer.normalize(text.trim(), Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
