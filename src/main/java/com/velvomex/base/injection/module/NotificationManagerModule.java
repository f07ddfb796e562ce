/*
 * Obtains the Android NotificationManager for a Context through
 * AndroidServicesProvider.createNotificationManager; a null result makes Dagger's check throw
 * NullPointerException, and nothing is cached here.
 */
package com.velvomex.base.injection.module;

import android.app.NotificationManager;
import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class NotificationManagerModule implements Factory {
    public static NotificationManager provideNotificationManager(AndroidServicesProvider androidServicesProvider, Context context) {
        // Each call asks AndroidServicesProvider again.
        return Preconditions.checkNotNullFromProvides(androidServicesProvider.createNotificationManager(context));
    }
}
