/*
 * Stand-in for the news service that RemoteDataSourceImpl calls (a news API). A small HTTP server
 * on 127.0.0.1 that answers from its data file news-data.json (next to this class):
 *   GET /v2/sources                       -> {"status":"ok","sources":[...]}
 *   GET /v2/top-headlines?sources=<ids>   -> {"status":"ok","totalResults":n,"articles":[...]} of
 *                                            the comma-separated source ids
 *   GET /lives                            -> [{"name":...,"url":...}, ...]
 * A request without sources gets HTTP 400 {"status":"error","code":"parametersMissing",...}; any
 * other path gets 404 {"status":"error","code":"notFound",...}.
 * Start: NewsStandIn.start(port) / stop(), or main(port) (default 18081).
 */
package standin.news;

import standin.Exchanges;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

public final class NewsStandIn {
    private static HttpServer server;

    private NewsStandIn() {
    }

    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 18081);
        System.out.println("news stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    public static synchronized void start(int port) throws IOException {
        final JsonObject data;
        try (Reader reader = new InputStreamReader(NewsStandIn.class.getResourceAsStream("news-data.json"),
                StandardCharsets.UTF_8)) {
            data = new Gson().fromJson(reader, JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> answer(exchange, data));
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void answer(HttpExchange exchange, JsonObject data) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if (!"GET".equals(exchange.getRequestMethod())) {
            send(exchange, 405, error("methodNotAllowed", "Only GET is served."));
        } else if (path.equals("/v2/sources")) {
            JsonObject body = new JsonObject();
            body.addProperty("status", "ok");
            body.add("sources", data.get("sources"));
            send(exchange, 200, body);
        } else if (path.equals("/v2/top-headlines") || path.equals("/v2/everything")) {
            // Only the sources parameter is read. No key is checked, country, category and q are
            // ignored, and every match is returned. The real service demands a key, accepts those
            // parameters in place of sources, and returns one page of articles at a time.
            String sources = Exchanges.query(exchange, "sources");
            if (sources == null || sources.isEmpty()) {
                send(exchange, 400, error("parametersMissing",
                        "Required parameters are missing. Please set the sources parameter."));
                return;
            }
            List<String> ids = Arrays.asList(sources.split(","));
            JsonArray articles = new JsonArray();
            for (JsonElement article : data.getAsJsonArray("articles")) {
                JsonElement id = article.getAsJsonObject().getAsJsonObject("source").get("id");
                if (id != null && !id.isJsonNull() && ids.contains(id.getAsString())) {
                    articles.add(article);
                }
            }
            JsonObject body = new JsonObject();
            body.addProperty("status", "ok");
            body.addProperty("totalResults", articles.size());
            body.add("articles", articles);
            send(exchange, 200, body);
        } else if (path.equals("/lives")) {
            send(exchange, 200, data.get("lives"));
        } else {
            send(exchange, 404, error("notFound", "No such endpoint: " + path));
        }
    }

    private static JsonObject error(String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("status", "error");
        body.addProperty("code", code);
        body.addProperty("message", message);
        return body;
    }

    private static void send(HttpExchange exchange, int status, JsonElement body) throws IOException {
        Exchanges.send(exchange, status, body.toString());
    }
}
