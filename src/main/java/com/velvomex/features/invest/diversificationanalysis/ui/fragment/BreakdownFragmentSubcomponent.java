/*
 * Declares the one method that injects a BreakdownFragment's dependencies.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.fragment;

public interface BreakdownFragmentSubcomponent {
    void inject(BreakdownFragment fragment);
}
