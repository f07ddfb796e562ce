/*
 * Assigns a BrazeAnalyticsListener to a BrazeActionDelegate's logger field, which create leaves
 * unset until this runs.
 */
package com.velvomex.features.appetizer.utils.delegates;

import com.velvomex.braze.BrazeAnalyticsListener;

public abstract class BrazeDelegate_MembersInjector implements dagger.MembersInjector {
    public static void injectBraze(BrazeActionDelegate instance, BrazeAnalyticsListener logger) {
        instance.logger = logger;
    }
}
