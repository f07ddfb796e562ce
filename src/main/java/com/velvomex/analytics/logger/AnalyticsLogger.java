/*
 * Declares user identification, logout, an enable switch, and logging of a SprigEvent, which also
 * needs the hosting FragmentActivity.
 */
package com.velvomex.analytics.logger;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.analytics.api.sprig.model.SprigEvent;

public interface AnalyticsLogger {
    void identify(String userId);

    void logout();

    void setEnabled(boolean enabled);

    void logEvent(FragmentActivity activity, SprigEvent sprigEvent);
}
