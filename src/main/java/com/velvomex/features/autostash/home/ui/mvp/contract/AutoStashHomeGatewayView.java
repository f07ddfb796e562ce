/*
 * View contract combining CombinedView, presenter lifecycle, alert and finish behavior with a show
 * and hide pair for loading, a toolbar navigation icon style setter and a schedule display keyed
 * by a StashAccountId2.
 */
package com.velvomex.features.autostash.home.ui.mvp.contract;

import com.velvomex.internal.models.StashAccountId2;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.toolbar.ToolbarNavigationIconStyle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;

public interface AutoStashHomeGatewayView extends CombinedView, PresenterLifecycle, AlertView, Finishable {

    void setNavigationIconStyle(ToolbarNavigationIconStyle iconStyle);

    void showLoading();

    void showSchedule(StashAccountId2 stashAccountId);

    void hideLoading();
}
