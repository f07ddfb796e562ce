/*
 * Writes injected toolbar providers straight into LearnFragment fields: the
 * ToolbarPresenterProvider goes into avatarDataProvider and the ToolbarStateFlowProvider into
 * toolbarExclamationProvider. The two setters touch separate fields and can run in either order.
 */
package com.velvomex.features.learn.ui.fragment;

import com.velvomex.toolbar.ToolbarPresenterProvider;
import com.velvomex.toolbar.ToolbarStateFlowProvider;

import dagger.MembersInjector;

public abstract class LearnFragment_MembersInjector implements MembersInjector {
    public static void injectToolbar(LearnFragment learnFragment, ToolbarPresenterProvider toolbarPresenterProvider) {
        learnFragment.avatarDataProvider = toolbarPresenterProvider;
    }

    public static void injectToolbarController(LearnFragment learnFragment, ToolbarStateFlowProvider toolbarStateFlowProvider) {
        learnFragment.toolbarExclamationProvider = toolbarStateFlowProvider;
    }
}
