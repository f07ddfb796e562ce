/*
 * View contract for the dispute form. It shows and updates item lists, receives toolbar events,
 * and adds a showLoading and hideLoading pair that callers are expected to balance.
 */
package com.velvomex.features.disputes.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface DisputeFormView extends CombinedView, ToolbarEventListener, ItemsView, ItemsUpdateView {

    void showLoading();

    void hideLoading();
}
