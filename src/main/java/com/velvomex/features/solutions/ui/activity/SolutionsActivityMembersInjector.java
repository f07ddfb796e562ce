/*
 * Writes dependencies straight into SolutionsActivity's fields: flowView gets the
 * SolutionsFlowCoordinator and presenter gets the SolutionsActivityPresenter. The methods are
 * static and only assign, so they can run in any order. A repeated call overwrites the earlier
 * value.
 */
package com.velvomex.features.solutions.ui.activity;

import com.velvomex.features.solutions.ui.mvp.flowview.SolutionsFlowCoordinator;
import com.velvomex.features.solutions.ui.mvp.presenter.SolutionsActivityPresenter;

import dagger.MembersInjector;

public abstract class SolutionsActivityMembersInjector implements MembersInjector<SolutionsActivity> {
    public static void injectFlowView(SolutionsActivity instance, SolutionsFlowCoordinator solutionsFlowCoordinator) {
        instance.flowView = solutionsFlowCoordinator;
    }

    public static void injectPresenter(SolutionsActivity instance, SolutionsActivityPresenter solutionsActivityPresenter) {
        instance.presenter = solutionsActivityPresenter;
    }
}
