/*
 * Returns a new ScheduleOptionsFactory on each call; its Resources field is set separately
 * afterwards.
 */
package com.velvomex.features.autostash.setschedule.ui.factory;

import dagger.internal.Factory;

public abstract class ResourcesHolderFactory implements Factory<ScheduleOptionsFactory> {
    public static ScheduleOptionsFactory newInstance() {
        return new ScheduleOptionsFactory();
    }
}
