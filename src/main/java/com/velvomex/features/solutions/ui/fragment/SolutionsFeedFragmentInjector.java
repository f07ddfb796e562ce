/*
 * Declares the single method the component implements to fill a SolutionsFeedFragment's fields.
 */
package com.velvomex.features.solutions.ui.fragment;

public interface SolutionsFeedFragmentInjector {
    void injectFeedFragment(SolutionsFeedFragment solutionsFeedFragment);
}
