/*
 * Mutable single-slot holder for one StashAccountId2. getSchedule returns null until setSchedule
 * runs, and each later set replaces the value.
 */
package com.velvomex.features.autostash.setschedule.ui.mvp.model;

import com.velvomex.internal.models.StashAccountId2;

public final class SetScheduleHolder {
    private StashAccountId2 schedule;

    public final StashAccountId2 getSchedule() {
        return this.schedule;
    }

    public final void setSchedule(StashAccountId2 stashAccountId2) {
        this.schedule = stashAccountId2;
    }
}
