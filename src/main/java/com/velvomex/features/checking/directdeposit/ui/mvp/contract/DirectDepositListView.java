/*
 * Declares a list screen contract that shows an account through a WebViewModel and a list of UI
 * items, combining presenter arguments, toolbar events, bottom-sheet layout and dismissal, and
 * view-model access.
 */
package com.velvomex.features.checking.directdeposit.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.viewmodel.ViewModelComponent;

import java.util.List;

public interface DirectDepositListView extends PresenterArgs, ToolbarEventListener,
        BottomSheetLayoutView, BottomSheetDismissView, ViewModelComponent {

    void showAccount(WebViewModel webViewModel);

    /**
     * The raw List type means element types are not checked at compile time.
     */
    void showItems(List uiItems);
}
