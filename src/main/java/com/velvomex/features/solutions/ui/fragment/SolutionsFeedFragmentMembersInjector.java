/*
 * Assigns a SolutionsFeedPresenter straight into SolutionsFeedFragment's presenter field without
 * checks, so whatever is passed, null included, is stored as is.
 */
package com.velvomex.features.solutions.ui.fragment;

import com.velvomex.features.solutions.ui.mvp.presenter.SolutionsFeedPresenter;

import dagger.MembersInjector;

public abstract class SolutionsFeedFragmentMembersInjector implements MembersInjector<SolutionsFeedFragment> {
    public static void injectPresenter(SolutionsFeedFragment instance, SolutionsFeedPresenter solutionsFeedPresenter) {
        instance.presenter = solutionsFeedPresenter;
    }
}
