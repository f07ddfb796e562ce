/*
 * Declares the single inject entry point for a RetireInvestSuggestionFragment's members.
 */
package com.velvomex.productaddon.retire.ui.fragment;

public interface RetireInvestSuggestionComponent {
    void inject(RetireInvestSuggestionFragment fragment);
}
