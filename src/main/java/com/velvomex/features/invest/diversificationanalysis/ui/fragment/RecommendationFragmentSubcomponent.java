/*
 * Declares the one method that injects a RecommendationFragment's dependencies.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.fragment;

public interface RecommendationFragmentSubcomponent {
    void inject(RecommendationFragment fragment);
}
