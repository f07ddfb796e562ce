/*
 * Declares the single inject entry point for a RetireAddOnFundingFragment's members.
 */
package com.velvomex.productaddon.retire.ui.fragment;

public interface RetireAddOnFundingComponent {
    void inject(RetireAddOnFundingFragment fragment);
}
