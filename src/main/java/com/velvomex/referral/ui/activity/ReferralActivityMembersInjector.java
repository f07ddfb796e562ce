/*
 * Sets ReferralActivity's flowView and presenter by direct field writes, one static method per
 * dependency and with no null checks, so both fields must be non-private for these writes to
 * compile.
 */
package com.velvomex.referral.ui.activity;

import com.velvomex.referral.ui.mvp.flowview.ReferralFlowNavigator;
import com.velvomex.referral.ui.mvp.presenter.ReferralActivityPresenter;

import dagger.MembersInjector;

public abstract class ReferralActivityMembersInjector implements MembersInjector<ReferralActivity> {
    public static void injectFlowView(ReferralActivity referralActivity, ReferralFlowNavigator referralFlowNavigator) {
        referralActivity.flowView = referralFlowNavigator;
    }

    public static void injectPresenter(ReferralActivity referralActivity, ReferralActivityPresenter referralActivityPresenter) {
        referralActivity.presenter = referralActivityPresenter;
    }
}
