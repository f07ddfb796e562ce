/*
 * Carries the editable parts of an auto stash: frequency key, paused flag and next run date as a
 * string. fromAutoStash copies these from an AutoStash, taking the frequency's key and formatting
 * the date through DateUtils.formatIsoDate.
 */
package com.velvomex.api.alnozo.model;

import com.velvomex.utils.DateUtils;

import java.time.LocalDate;
import java.util.Locale;

public class AutoStashUpdate {
    private String frequency;
    private String nextExecutionDate;
    private boolean paused;

    public AutoStashUpdate() {
    }

    public static AutoStashUpdate fromAutoStash(AutoStash autoStash) {
        AutoStashUpdate autoStashUpdate = new AutoStashUpdate();
        // Throws NullPointerException if the plan has no frequency.
        autoStashUpdate.frequency = autoStash.getFrequency().key;
        autoStashUpdate.paused = autoStash.isPaused();
        autoStashUpdate.setNextExecutionDate(autoStash.getNextExecution());
        return autoStashUpdate;
    }

    public String getFrequency() {
        return this.frequency;
    }

    public String getNextExecutionDate() {
        return this.nextExecutionDate;
    }

    public boolean isPaused() {
        return this.paused;
    }

    /**
     * Upper-cases with Locale.US so the result does not depend on the device locale, e.g. "weekly"
     * becomes "WEEKLY"; fromAutoStash and the constructor store their value without this step.
     */
    public void setFrequency(String frequency) {
        this.frequency = frequency.toUpperCase(Locale.US);
    }

    /**
     * Stores the string as given, unlike setNextExecutionDate, which formats a LocalDate.
     */
    public void setNextExecution(String nextExecutionDate) {
        this.nextExecutionDate = nextExecutionDate;
    }

    public void setNextExecutionDate(LocalDate nextExecution) {
        this.nextExecutionDate = DateUtils.formatIsoDate(nextExecution);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public AutoStashUpdate(String frequency, boolean paused, String nextExecutionDate) {
        this.frequency = frequency;
        this.paused = paused;
        this.nextExecutionDate = nextExecutionDate;
    }

}
