/*
 * Declares the single method the component implements to fill a SolutionsTabFragment's fields.
 */
package com.velvomex.features.solutions.ui.fragment;

public interface SolutionsTabFragmentInjector {
    void injectTabFragment(SolutionsTabFragment solutionsTabFragment);
}
