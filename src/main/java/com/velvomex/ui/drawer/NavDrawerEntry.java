/*
 * Mutable data for one drawer row: its title, the type reported when tapped, drawable resource ids
 * for its unselected and selected look, and an alert flag. Every field keeps its default (null, 0
 * or false) until a setter runs.
 */
package com.velvomex.ui.drawer;

public class NavDrawerEntry {

    private String title;

    private NavDrawerEntryType type;
    private int unSelectedResId;
    private int selectedResId;
    /**
     * Stays false for every entry NavDrawerEntryFactory builds, since none of its methods set it.
     */
    private boolean hasAlert;

    public NavDrawerEntryType getType() {
        return type;
    }

    public void setType(NavDrawerEntryType type) {
        this.type = type;
    }

    public int getUnSelectedResId() {
        return unSelectedResId;
    }

    public void setUnSelectedResId(int unSelectedResId) {
        this.unSelectedResId = unSelectedResId;
    }

    public int getSelectedResId() {
        return selectedResId;
    }

    public void setSelectedResId(int selectedResId) {
        this.selectedResId = selectedResId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean hasAlert() {
        return hasAlert;
    }

    public void setHasAlert(boolean hasAlert) {
        this.hasAlert = hasAlert;
    }
}
