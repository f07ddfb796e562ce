/*
 * Identifies each drawer destination; listeners and handleSelect switch on it.
 */
package com.velvomex.ui.drawer;

public enum NavDrawerEntryType {
    ABOUT_STASH,
    ACCOUNT,
    AUTO_STASH,
    DISCOVER,
    EMAIL_US,
    INVITE_A_FRIEND,
    LOG_OUT,
    HOME,
    REFERRAL,
    SETTINGS,
    LEARN;
}
