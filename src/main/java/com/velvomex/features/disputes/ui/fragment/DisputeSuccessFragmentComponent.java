/*
 * Declares one method that fills an existing DisputeSuccessFragment's dependencies; no fragment is
 * created by it.
 */
package com.velvomex.features.disputes.ui.fragment;

public interface DisputeSuccessFragmentComponent {
    void injectDisputeSuccessFragment(DisputeSuccessFragment fragment);
}
