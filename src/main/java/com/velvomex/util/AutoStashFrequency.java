/*
 * Lists the auto-stash frequencies. Each carries a key, a display label, an event name and a
 * Mixpanel name. frequencyForKey maps a stored key back to its constant.
 */
package com.velvomex.util;

public enum AutoStashFrequency {
    MONTHLY("MONTHLY", "Every Month", "every_month", "EveryMonth"),
    BI_WEEKLY("BI-WEEKLY", "Every 2 Weeks", "every_2_weeks", "Every2Weeks"),
    WEEKLY("WEEKLY", "Every Week", "every_week", "EveryWeek");

    private final String key;
    private final String displayString;
    private final String eventString;
    private final String mixPanelString;

    AutoStashFrequency(String key, String displayString, String eventString, String mixPanelString) {
        this.key = key;
        this.displayString = displayString;
        this.eventString = eventString;
        this.mixPanelString = mixPanelString;
    }

    /**
     * Compares keys ignoring case, so "weekly" finds WEEKLY, while "bi-weekly" needs the hyphen. A
     * null or unknown key falls back to WEEKLY instead of failing.
     */
    public static AutoStashFrequency frequencyForKey(String key) {
        for (AutoStashFrequency frequency : values()) {
            if (frequency.key.equalsIgnoreCase(key)) {
                return frequency;
            }
        }

        return WEEKLY;
    }

    public String getKey() {
        return key;
    }

    public String getDisplayString() {
        return displayString;
    }

    public String getEventString() {
        return eventString;
    }

    public String getMixPanelString() {
        return mixPanelString;
    }
}
