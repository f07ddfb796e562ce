/*
 * Static setters that place a ChoicePadCellFactory and a DividerDecorationFactory into a
 * BillingPeriodCellFactory's fields, one field per method with no null check; the two calls touch
 * different fields, so either order gives the same result.
 */
package com.velvomex.features.billingperiod.ui.factory;

import com.velvomex.designcomponents.cells.factory.ChoicePadCellFactory;
import com.velvomex.designcomponents.recyclerview.decoration.DividerDecorationFactory;

import dagger.MembersInjector;

public abstract class BillingPeriodCellFactory_MembersInjector implements MembersInjector {

    public static void injectCellFactory(BillingPeriodCellFactory instance, ChoicePadCellFactory choicePadCellFactory) {
        instance.choicePadCellFactory = choicePadCellFactory;
    }

    public static void injectDecoration(BillingPeriodCellFactory instance,
            DividerDecorationFactory decorationFactory) {
        instance.decorationFactory = decorationFactory;
    }
}
