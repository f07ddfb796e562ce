/*
 * Static setters that DI code uses to fill a GoalsHomeFragment's fields. The names differ from the
 * fields: injectToolbarHelper sets avatarDataProvider, and injectToolbarPresenter sets
 * toolbarExclamationProvider.
 */
package com.velvomex.features.goals.home.ui.fragment;

import com.velvomex.toolbar.ToolbarPresenterProvider;
import com.velvomex.toolbar.ToolbarStateFlowProvider;

import dagger.MembersInjector;

public abstract class GoalsHomeFragmentMembersInjector implements MembersInjector {

    public static void injectToolbarHelper(GoalsHomeFragment instance, ToolbarPresenterProvider toolbarHelper) {
        instance.avatarDataProvider = toolbarHelper;
    }

    public static void injectToolbarPresenter(GoalsHomeFragment instance, ToolbarStateFlowProvider toolbarPresenter) {
        instance.toolbarExclamationProvider = toolbarPresenter;
    }

}
