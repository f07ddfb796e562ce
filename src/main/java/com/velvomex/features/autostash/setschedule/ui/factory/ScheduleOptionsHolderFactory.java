/*
 * Returns a new FundingSourceSheetFactory on each call, before its money formatter and resources
 * are set.
 */
package com.velvomex.features.autostash.setschedule.ui.factory;

import dagger.internal.Factory;

public abstract class ScheduleOptionsHolderFactory implements Factory<FundingSourceSheetFactory> {
    public static FundingSourceSheetFactory newInstance() {
        return new FundingSourceSheetFactory();
    }
}
