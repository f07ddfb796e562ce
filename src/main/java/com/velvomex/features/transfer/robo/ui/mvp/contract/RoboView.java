/*
 * Combines the view, presenter lifecycle, bottom sheet model, bottom sheet dismissal and alert
 * contracts into one screen interface, adding only launchLinkExternalBank.
 */
package com.velvomex.features.transfer.robo.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface RoboView extends CombinedView, PresenterLifecycle, BottomSheetModelView, BottomSheetDismissView, AlertView {

    void launchLinkExternalBank();
}
