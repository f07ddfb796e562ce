/*
 * Assigns the given Resources to a ScheduleOptionsFactory's resources field, the only dependency
 * this injector sets on that type.
 */
package com.velvomex.features.autostash.setschedule.ui.factory;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class ResourcesHolderMembersInjector implements MembersInjector<ScheduleOptionsFactory> {
    public static void injectResources(ScheduleOptionsFactory scheduleOptionsFactory, Resources resources) {
        scheduleOptionsFactory.resources = resources;
    }
}
