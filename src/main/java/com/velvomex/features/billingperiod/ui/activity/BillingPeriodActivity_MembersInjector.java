/*
 * Static setters that write a flow view, a unit-key mapper and a presenter straight into
 * BillingPeriodActivity's non-private fields, one field per method with no null check; the router
 * argument lands in billingPeriodUnitKeyMapper, and since each call touches a different field,
 * call order does not matter.
 */
package com.velvomex.features.billingperiod.ui.activity;

import com.velvomex.features.billingperiod.ui.mvp.flowview.BillingPeriodFlowView;
import com.velvomex.features.billingperiod.ui.mvp.presenter.BillingPeriodActivityPresenter;
import com.velvomex.router.mapper.BillingPeriodUnitKeyMapper;

import dagger.MembersInjector;

public abstract class BillingPeriodActivity_MembersInjector implements MembersInjector {


    public static void injectFlowView(BillingPeriodActivity instance, BillingPeriodFlowView flowView) {
        instance.billingPeriodFlowView = flowView;
    }

    public static void injectRouter(BillingPeriodActivity instance, BillingPeriodUnitKeyMapper router) {
        instance.billingPeriodUnitKeyMapper = router;
    }

    public static void injectPresenter(BillingPeriodActivity instance, BillingPeriodActivityPresenter presenter) {
        instance.presenter = presenter;
    }
}
