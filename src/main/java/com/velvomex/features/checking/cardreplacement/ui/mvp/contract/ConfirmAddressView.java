/*
 * Gathers eight view contracts into one methodless type, including close and submit.
 * CardReplacementPresenterView.bindView takes this type. It shares six contracts with the gateway
 * view, but has CloseView and SubmitView in place of DialogView and RefreshView.
 */
package com.velvomex.features.checking.cardreplacement.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.SubmitView;

public interface ConfirmAddressView extends CombinedView, ItemsView, ItemsUpdateView, ToolbarEventListener, AlertView,
        BottomSheetLayoutView, CloseView, SubmitView {
}
