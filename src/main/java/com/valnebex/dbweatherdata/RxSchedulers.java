/*
 * Single holder, reached through INSTANCE, for the RxJava io and computation schedulers and the
 * Android main-thread scheduler. It lets callers choose where work runs and where results are
 * delivered.
 */
package com.valnebex.dbweatherdata;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {
    public static final RxSchedulers INSTANCE = new RxSchedulers();

    private static final Scheduler ioScheduler;
    private static final Scheduler computationScheduler;
    private static final Scheduler mainThreadScheduler;

    static {
        // Fetched once when the class initializes, so every getter call returns that same
        // instance.
        ioScheduler = Schedulers.io();
        computationScheduler = Schedulers.computation();
        mainThreadScheduler = AndroidSchedulers.mainThread();
    }

    /**
     * Private, so INSTANCE is the only object of this class.
     */
    private RxSchedulers() {
    }

    public final Scheduler getIoScheduler() {
        return ioScheduler;
    }

    public final Scheduler getComputationScheduler() {
        return computationScheduler;
    }

    public final Scheduler getMainThreadScheduler() {
        return mainThreadScheduler;
    }
}
