/*
 * View contract for an address screen. It combines the shared combined, item-list, alert, retry
 * and toolbar-event interfaces and adds navigation to a web view described by a WebViewModel.
 */
package com.velvomex.features.checking.address.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface AddressScreenView extends CombinedView, ToolbarEventListener, ItemsView, AlertView, Retryable {

    void navigateTo(WebViewModel webViewModel);
}
