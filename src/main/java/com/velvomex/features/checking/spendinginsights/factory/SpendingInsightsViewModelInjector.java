/*
 * Field injector for SpendingInsightsChartFactory with separate setters for Resources, a
 * NiceRounder and MonthOverMonthUtils; none of the setters reads another field, so the order of
 * the calls does not matter.
 */
package com.velvomex.features.checking.spendinginsights.factory;

import android.content.res.Resources;

import com.velvomex.utils.NiceRounder;

import dagger.MembersInjector;

public abstract class SpendingInsightsViewModelInjector implements MembersInjector {

    public static void injectResources(SpendingInsightsChartFactory spendingInsightsChartFactory, Resources resources) {
        spendingInsightsChartFactory.resources = resources;
    }

    /**
     * The NiceRounder parameter, named appUtils, is stored in the graphUtils field.
     */
    public static void injectAppUtils(SpendingInsightsChartFactory spendingInsightsChartFactory, NiceRounder appUtils) {
        spendingInsightsChartFactory.graphUtils = appUtils;
    }

    /**
     * The helper is assigned exactly as given, and nothing here rejects null.
     */
    public static void injectDataSource(SpendingInsightsChartFactory chartFactory, MonthOverMonthUtils monthOverMonthUtils) {
        chartFactory.monthOverMonthUtils = monthOverMonthUtils;
    }
}
