/*
 * Injector that writes the Android Resources into a SpendingInsightsLabels instance, for use on
 * objects the matching factory creates.
 */
package com.velvomex.features.checking.spendinginsights.factory;

import android.content.res.Resources;

import dagger.MembersInjector;

public abstract class SpendingInsightsResourcesInjector implements MembersInjector {

    public static void injectResources(SpendingInsightsLabels labels, Resources resources) {
        labels.resources = resources;
    }
}
