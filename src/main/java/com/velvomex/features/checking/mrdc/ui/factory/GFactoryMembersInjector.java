/*
 * Sets a MaxAmountValidatorFactory's MoneyFormatter and Resources fields by direct assignment,
 * with one static setter per field. Neither setter checks for null.
 */
package com.velvomex.features.checking.mrdc.ui.factory;

import android.content.res.Resources;

import com.velvomex.utils.MoneyFormatter;

import dagger.MembersInjector;

public abstract class GFactoryMembersInjector implements MembersInjector {

    public static void injectUtils(MaxAmountValidatorFactory factory, MoneyFormatter moneyUtils) {
        factory.moneyUtils = moneyUtils;
    }

    public static void injectResources(MaxAmountValidatorFactory factory, Resources resources) {
        factory.resources = resources;
    }
}
