/*
 * View for the phone number auth method screen. It declares no methods of its own, so everything
 * it does comes from the combined, action, close, item list, alert and toolbar contracts.
 */
package com.velvomex.alnozo.settings.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface PhoneNumberAuthMethodView extends
        CombinedView,
        ActionHandler,
        CloseView,
        ItemsView,
        AlertView,
        ToolbarEventListener {

}
