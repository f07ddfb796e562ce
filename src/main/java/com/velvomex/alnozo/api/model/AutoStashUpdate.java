/*
 * Request body for changing an auto-stash schedule. The next execution date is kept as a formatted
 * string and sent under the JSON key next_execution.
 */
package com.velvomex.alnozo.api.model;

import com.google.gson.annotations.SerializedName;
import com.velvomex.alnozo.model.AutoStash;
import com.velvomex.util.DateHelper;

import java.util.Date;

/**
 * Holds a copy of an AutoStash's frequency, paused state and next execution date for updating.
 */
public class AutoStashUpdate {

    private String frequency;
    private boolean paused;

    @SerializedName("next_execution")
    private String nextExecutionDate;


    /**
     * Copies the frequency exactly as it is, without the upper-casing that setFrequency applies.
     * The date is formatted through DateHelper.
     */
    public static AutoStashUpdate fromAutoStash(AutoStash autoStash) {
        AutoStashUpdate update = new AutoStashUpdate();
        update.frequency = autoStash.getFrequency();
        update.paused = autoStash.isPaused();
        update.setNextExecutionDate(autoStash.getNextExecution());
        return update;
    }


    public String getFrequency() {
        return frequency;
    }

    /**
     * A null frequency throws NullPointerException; "weekly" is stored as "WEEKLY".
     */
    public void setFrequency(String frequency) {
        this.frequency = frequency.toUpperCase();
    }

    public boolean isPaused() {
        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public String getNextExecutionDate() {
        return nextExecutionDate;
    }

    public void setNextExecutionDate(Date nextExecutionDate) {
        this.nextExecutionDate = DateHelper.getShortFormattedDate(nextExecutionDate);
    }

    /**
     * Stores the string unchanged and bypasses DateHelper, so the caller must pass a date that is
     * already formatted.
     */
    public void setNextExecution(String dateStr) {
        this.nextExecutionDate = dateStr;
    }
}
