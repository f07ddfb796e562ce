/*
 * View contract that adds no methods of its own. It only joins presenter arguments, toolbar
 * events, alerts, item display and close.
 */
package com.velvomex.features.onboarding.signup.main.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface OnboardingScreenView extends PresenterArgs, ToolbarEventListener, AlertView, ItemsView, CloseView {

}
