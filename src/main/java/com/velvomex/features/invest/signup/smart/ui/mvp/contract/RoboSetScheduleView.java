/*
 * Contract for the schedule screen, combining list items, close, alerts, action handling and
 * toolbar events; it declares no methods and matches RoboSetScheduleSuccessView's six parents.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RoboSetScheduleView extends CombinedView, ItemsView, CloseView, AlertView, ActionHandler, ToolbarEventListener {
}
