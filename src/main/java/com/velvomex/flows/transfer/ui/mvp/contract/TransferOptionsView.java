/*
 * An options view that shows a titled list of options and can open account selection from a
 * WebViewModel, alongside items, alerts, bottom sheet layout and toolbar events.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.util.List;

public interface TransferOptionsView extends CombinedView, ItemsView, AlertView, BottomSheetLayoutView, ToolbarEventListener {
    void showAccountSelection(WebViewModel webViewModel);

    void showOptionList(String title, List options);
}
