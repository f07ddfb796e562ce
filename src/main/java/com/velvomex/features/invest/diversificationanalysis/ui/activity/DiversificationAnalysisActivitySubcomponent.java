/*
 * Declares the one method that injects a DiversificationAnalysisActivity's dependencies.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.activity;

public interface DiversificationAnalysisActivitySubcomponent {
    void inject(DiversificationAnalysisActivity activity);
}
