/*
 * Static provider that returns a new BillingPeriodCellFactory on each call, with no arguments.
 */
package com.velvomex.features.billingperiod.ui.factory;

import dagger.internal.Factory;

public abstract class BillingPeriodCellFactoryProvider implements Factory {
    public static BillingPeriodCellFactory provideCellFactory() {
        return new BillingPeriodCellFactory();
    }
}
