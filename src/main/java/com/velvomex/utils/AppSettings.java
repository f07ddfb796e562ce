/*
 * Read-only contract for app configuration and session state: notification, logging, tracking and
 * refresh flags, version code, locale, display name, API base URL, auth token, and retry and
 * timeout limits. Its one default method answers isNetworkAvailable straight from
 * isAutoRefreshEnabled.
 */
package com.velvomex.utils;

import java.util.Locale;

public interface AppSettings {
    boolean isNotificationsEnabled();
    int getAppVersionCode();
    boolean isFirstLaunch();
    Locale getLocale();
    String getDisplayName();
    String getApiBaseUrl();
    String getAuthToken();
    boolean isLoggedIn();
    boolean isDebugBuild();
    boolean isVerboseLogging();
    int getMaxRetries();
    int getTimeoutSeconds();
    boolean isAutoRefreshEnabled();
    boolean isTrackingEnabled();

    /**
     * Whether the device is online; the device info reports it through isAutoRefreshEnabled.
     */
    default boolean isNetworkAvailable() {
        return isAutoRefreshEnabled();
    }
}
