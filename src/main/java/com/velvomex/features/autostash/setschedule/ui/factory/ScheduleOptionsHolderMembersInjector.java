/*
 * Sets a FundingSourceSheetFactory's two injected fields: the MoneyFormatter into moneyUtils and
 * the Resources into resources. The setters are independent, so their call order does not matter.
 */
package com.velvomex.features.autostash.setschedule.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.MoneyFormatter;

import dagger.MembersInjector;

public abstract class ScheduleOptionsHolderMembersInjector implements MembersInjector<FundingSourceSheetFactory> {
    public static void injectMoneyUtils(FundingSourceSheetFactory fundingSourceSheetFactory, MoneyFormatter moneyFormatter) {
        fundingSourceSheetFactory.moneyUtils = moneyFormatter;
    }

    public static void injectResources(FundingSourceSheetFactory fundingSourceSheetFactory, Resources resources) {
        fundingSourceSheetFactory.resources = resources;
    }
}
