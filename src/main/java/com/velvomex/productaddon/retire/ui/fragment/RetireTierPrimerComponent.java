/*
 * Declares the single inject entry point for a RetireTierPrimerFragment's members.
 */
package com.velvomex.productaddon.retire.ui.fragment;

public interface RetireTierPrimerComponent {
    void inject(RetireTierPrimerFragment fragment);
}
