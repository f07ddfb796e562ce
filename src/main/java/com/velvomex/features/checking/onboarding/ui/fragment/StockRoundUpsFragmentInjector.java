/*
 * Static setter that stores a CardOrderFlow in a StockRoundUpsFragment's flow field, with no null
 * check.
 */
package com.velvomex.features.checking.onboarding.ui.fragment;

import com.velvomex.features.checking.onboarding.ui.mvp.flow.CardOrderFlow;

import dagger.MembersInjector;

public abstract class StockRoundUpsFragmentInjector implements MembersInjector {
    public static void injectFlow(StockRoundUpsFragment $this, CardOrderFlow flow) {
        $this.flow = flow;
    }
}
