/*
 * Dagger-style members injector for ChartFormatterFactory: after construction, injectFormatter
 * writes a MoneyFormatter into moneyUtils and injectResources writes Resources into resources,
 * each setting one field directly.
 */
package com.velvomex.designcomponents.interestgrowthchart.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.MoneyFormatter;

import dagger.MembersInjector;

public abstract class ChartPresenterMembersInjector implements MembersInjector<ChartFormatterFactory> {
    public static void injectFormatter(ChartFormatterFactory factory, MoneyFormatter moneyUtils){
        factory.moneyUtils = moneyUtils;
    }
    public static void injectResources(ChartFormatterFactory factory, Resources resources) {
        factory.resources = resources;
    }
}
