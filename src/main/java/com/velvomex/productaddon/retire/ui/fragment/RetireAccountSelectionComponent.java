/*
 * Declares the single inject entry point for a RetireAccountSelectionFragment's members.
 */
package com.velvomex.productaddon.retire.ui.fragment;

public interface RetireAccountSelectionComponent {
    void inject(RetireAccountSelectionFragment fragment);
}
