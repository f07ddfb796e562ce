/*
 * Message screen contract: combined, toolbar and items roles plus one call that displays a message
 * string.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface MessageView extends CombinedView, ToolbarEventListener, ItemsView {

    void showMessage(String message);
}
