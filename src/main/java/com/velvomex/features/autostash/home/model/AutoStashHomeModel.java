/*
 * Mutable holder for one settings object and one schedule, accessed only through its final getters
 * and setters.
 */
package com.velvomex.features.autostash.home.model;

import com.velvomex.features.autostash.repo.domain.AutoStashHomeManage2;
import com.velvomex.features.autostash.repo.domain.AutoStashSchedule;

public final class AutoStashHomeModel {

    /**
     * Both fields start null, so each getter returns null until its setter runs; a setter replaces
     * the stored reference without copying it.
     */
    private AutoStashHomeManage2 settings;

    private AutoStashSchedule schedule;

    public final AutoStashHomeManage2 getSettings() {
        return settings;
    }

    public final AutoStashSchedule getSchedule() {
        return schedule;
    }

    public final void setSettings(AutoStashHomeManage2 autoStashHomeManage2) {
        this.settings = autoStashHomeManage2;
    }

    public final void setSchedule(AutoStashSchedule autoStashSchedule) {
        this.schedule = autoStashSchedule;
    }
}
