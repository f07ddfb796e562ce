/*
 * Contract for the agreement screen view. It joins the shared view abilities with alerts and
 * retry, and adds navigateTo, which receives a WebViewModel to open.
 */
package com.velvomex.common.reactivate.ui.mvp.contract;

import com.velvomex.router.model.WebViewModel;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ActionHandler;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface AccountReActivateAgreementView extends CombinedView, ActionHandler, ToolbarEventListener, ItemsView, AlertView, Retryable {
   void navigateTo(WebViewModel model);
}
