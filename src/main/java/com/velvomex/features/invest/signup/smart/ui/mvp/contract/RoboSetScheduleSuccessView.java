/*
 * Contract for the schedule success screen, joining list items, close, alerts, action handling and
 * toolbar events with no methods of its own; it extends the same six interfaces as
 * RoboSetScheduleView.
 */
package com.velvomex.features.invest.signup.smart.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface RoboSetScheduleSuccessView extends CombinedView, ItemsView, CloseView, AlertView, ActionHandler, ToolbarEventListener {}
