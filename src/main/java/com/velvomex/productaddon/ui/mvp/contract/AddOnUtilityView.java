/*
 * View contract with no methods of its own. It joins seven shared interfaces covering views,
 * toolbar events, closing, item lists, alerts, finishing and result callbacks, so implementers owe
 * only their methods.
 */
package com.velvomex.productaddon.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.utils.ui.ResultCallback;

public interface AddOnUtilityView extends
        CombinedView,
        ToolbarEventListener,
        CloseView,
        ItemsView,
        AlertView,
        Finishable,
        ResultCallback {
}
