package com.velvomex.util;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Produces the default schedulers for the application
 */
@Singleton
public class SchedulersFactory
{

    /**
     * Holds no state; every instance returns the same main-thread scheduler.
     */
    @Inject
    public SchedulersFactory()
    {
    }

    /**
     * Produces the default scheduler for emitting to the android main thread
     */
    public Scheduler newAndroidScheduler()
    {
        return AndroidSchedulers.mainThread();
    }
}
