/*
 * Declares one method that fills an existing DisputeEsigFragment's dependencies; no fragment is
 * created by it.
 */
package com.velvomex.features.disputes.ui.fragment;

public interface DisputeEsigFragmentComponent {
    void injectDisputeEsigFragment(DisputeEsigFragment esigFragment);
}
