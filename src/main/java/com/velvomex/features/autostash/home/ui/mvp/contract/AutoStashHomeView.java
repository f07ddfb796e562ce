/*
 * View contract that gathers toolbar events, item lists, closing, alerts, bottom sheet model,
 * dismissal and layout, and dialog model conversion from its parent interfaces. On top of these it
 * adds screen states for content, an empty state, a setup prompt, a plain message, clearing
 * content and hiding progress.
 */
package com.velvomex.features.autostash.home.ui.mvp.contract;

import com.velvomex.designcomponents.dialogs.view.DialogModelConverter;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface AutoStashHomeView extends CombinedView, ToolbarEventListener, ItemsView, CloseView, AlertView,
        BottomSheetModelView, BottomSheetDismissView, BottomSheetLayoutView, DialogModelConverter {

    void showContent();

    void showEmptyState();

    void showMessage(String message);

    void showSetupPrompt();

    void clearContent();

    void hideProgress();
}
