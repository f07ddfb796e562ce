/*
 * Contract through which the component injects a GeneratingRecommendationsFragment's members.
 */
package com.velvomex.features.goals.createeditgoal.ui.fragment;

public interface GeneratingRecommendationsFragmentInjector {
   void injectGeneratingRecommendationsFragment(GeneratingRecommendationsFragment fragment);
}
