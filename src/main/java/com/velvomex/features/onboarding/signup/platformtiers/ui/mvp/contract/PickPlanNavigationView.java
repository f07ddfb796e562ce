/*
 * View contract for a plan picker that also navigates. It combines seven interfaces covering
 * items, alerts, results, toolbar, clicks and timed actions, and adds navigateTo for a
 * WebViewModel and finishFlow.
 */
package com.velvomex.features.onboarding.signup.platformtiers.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.TimedActionView;
import com.velvomex.utils.ui.ResultCallback;

public interface PickPlanNavigationView extends CombinedView, ItemsView,
        AlertView, ResultCallback, ToolbarEventListener,
        ClickableView, TimedActionView {
    void navigateTo(WebViewModel webViewModel);

    void finishFlow();
}
