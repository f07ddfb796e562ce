/*
 * Declares the one method that injects a DivScoreBreakdownV2Fragment's dependencies.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.fragment;

public interface DivScoreBreakdownV2FragmentSubcomponent {
    void inject(DivScoreBreakdownV2Fragment fragment);
}
