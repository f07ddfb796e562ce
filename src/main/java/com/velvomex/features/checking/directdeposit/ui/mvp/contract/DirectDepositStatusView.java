/*
 * Declares a view that shows a status described by an InitializerConfig, with combined and alert
 * roles.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.atomic.InitializerConfig;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;

public interface DirectDepositStatusView extends CombinedView, AlertView {

    void showStatus(InitializerConfig status);
}
