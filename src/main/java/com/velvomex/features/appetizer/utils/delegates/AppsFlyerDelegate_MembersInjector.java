/*
 * Assigns an AppsFlyerAnalytics to an AppsFlyerActionDelegate's logger field, which stays unset
 * after create until this runs.
 */
package com.velvomex.features.appetizer.utils.delegates;

import com.velvomex.appsflyer.AppsFlyerAnalytics;

public abstract class AppsFlyerDelegate_MembersInjector implements dagger.MembersInjector {
    public static void injectAppsFlyer(AppsFlyerActionDelegate instance, AppsFlyerAnalytics logger) {
        instance.logger = logger;
    }
}
