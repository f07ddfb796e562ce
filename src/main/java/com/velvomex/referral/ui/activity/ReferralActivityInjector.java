/*
 * Hilt_ReferralActivity casts its generated component to this type and calls it to inject a
 * ReferralActivity.
 */
package com.velvomex.referral.ui.activity;

public interface ReferralActivityInjector {
    void injectReferralActivity(ReferralActivity referralActivity);
}
