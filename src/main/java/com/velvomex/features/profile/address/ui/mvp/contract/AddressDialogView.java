/*
 * View contract for an address dialog. It gathers the shared combined, items, empty, alert, close,
 * model-factory, toolbar and action-handler contracts, and adds calls to show options together
 * with the current entry, dismiss the dialog and navigate to a web view model.
 */
package com.velvomex.features.profile.address.ui.mvp.contract;

import com.velvomex.designcomponents.components.ui.ModelFactory;
import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.EmptyView;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.util.List;

public interface AddressDialogView extends
        CombinedView,
        ItemsView,
        EmptyView,
        AlertView,
        CloseView,
        ModelFactory,
        ToolbarEventListener,
        ActionHandler {

    /**
     * The options list is raw, so the caller and the implementer must agree on its element type.
     */
    void showOptions(List options, String currentEntry);

    void dismissDialog();

    void navigateTo(WebViewModel webViewModel);
}
