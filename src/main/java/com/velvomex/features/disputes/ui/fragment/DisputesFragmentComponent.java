/*
 * Declares one method that fills an existing DisputesFragment's dependencies; no fragment is
 * created by it.
 */
package com.velvomex.features.disputes.ui.fragment;

public interface DisputesFragmentComponent {
    void injectDisputesFragment(DisputesFragment fragment);
}
