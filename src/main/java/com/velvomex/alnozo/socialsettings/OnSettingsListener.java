package com.velvomex.alnozo.socialsettings;

/**
 * Listener interface for social settings list clicks.
 */

public interface OnSettingsListener {
    /**
     * adapterPosition is the row index in the adapter's list. SettingsActivity routes on it, not
     * on item.
     */
    void onSettingClick(String item, int adapterPosition);
}
