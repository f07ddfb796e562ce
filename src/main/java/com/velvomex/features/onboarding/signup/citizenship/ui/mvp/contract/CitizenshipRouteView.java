/*
 * View contract for a routing step. Alongside retry, toolbar, back press, click, timed action and
 * alert capabilities, it adds calls to show a completion state and to route to a destination
 * described by a WebViewModel.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Retryable;
import com.velvomex.ui.core.functional.view.TimedActionView;
import com.velvomex.utils.ui.BackKeyHandler;

public interface CitizenshipRouteView extends CombinedView, Retryable, ToolbarEventListener, BackKeyHandler.BackPressedListener, ClickableView, TimedActionView, AlertView {
    void showCompletion();

    void routeTo(WebViewModel webViewModel);
}
