/*
 * Builds a Picasso instance on the Robolectric application and installs it as the process-wide
 * singleton. Its downloader throws IOException on every load, so screens under test get a failed
 * image instead of a network request.
 */
package com.valnebex.dbweather;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.Picasso;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.RuntimeEnvironment;

/** Makes images by URL fail at once in tests, instead of going to the network. */
public final class OfflineImages {

    private OfflineImages() {
    }

    public static void use() {
        try {
            // Picasso lets the singleton be set only once. A later call, or one made after Picasso
            // has already created its default instance, throws, and the earlier instance stays in
            // use.
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication()).downloader(new Downloader() {
                @Override public Response load(Request request) throws IOException {
                    throw new IOException("no network in tests");
                }

                @Override public void shutdown() {
                }
            }).build());
        } catch (IllegalStateException alreadySetByAnEarlierTest) {
            // the sandbox keeps the first one
        }
    }
}
