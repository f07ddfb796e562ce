package com.velvomex.referral.ui.v2.fragment;

/**
 * Cast target in injectIfNecessary; the object returned by generatedComponent() must implement this.
 */
public interface ReferralManagementFragmentComponent {

    void injectReferralManagementFragment(ReferralManagementFragment fragment);

}
