/*
 * Runs blocking GET requests on one shared OkHttp client and returns each body as text.
 */
package com.valnebex.dbweatherdata.implementations.datasources.remote;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The one HTTP client of the remote sources (news, forecast, place search), and their GET.
 */
public final class HttpGet {
    /**
     * Shared, so every request reuses one connection pool and dispatcher.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private HttpGet() {
    }

    /**
     * The body of one GET; an answer other than 2xx fails with its status and body (the service's
     * error JSON).
     */
    public static String get(HttpUrl url) throws IOException {
        // execute() blocks the calling thread; try-with-resources closes the response on every
        // path, including the error one.
        try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
            // Read before the status check so the error message can include the body.
            String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " from " + url + ": " + body);
            }
            return body;
        }
    }
}
