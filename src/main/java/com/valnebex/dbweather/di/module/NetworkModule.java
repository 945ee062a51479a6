package com.valnebex.dbweather.di.module;

/**
 * Module object the injection graph hands to its factories; it holds no state.
 */
public final class NetworkModule {
}
