/*
 * Declares the single method the component implements to fill a SolutionsActivity's fields.
 */
package com.velvomex.features.solutions.ui.activity;

public interface SolutionsActivityInjector {
    void injectActivity(SolutionsActivity solutionsActivity);
}
