/*
 * Sets out the tier screen's view contract by joining combined, items, alert, toolbar-event and
 * close views, plus calls that show a PlatformTier web page or a message given by resource id.
 */
package com.velvomex.flows.accountsignup.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface CreateAccountTierContract extends
        CombinedView,
        ItemsView,
        AlertView,
        ToolbarEventListener,
        CloseView {

    void showPlatformTier(WebViewModel webViewModel);

    void showMessage(int resId);
}
