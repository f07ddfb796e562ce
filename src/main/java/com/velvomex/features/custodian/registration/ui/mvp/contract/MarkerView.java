/*
 * Contract that declares no methods of its own and only joins presenter arguments with the items
 * and close roles.
 */
package com.velvomex.features.custodian.registration.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.ItemsView;

public interface MarkerView extends PresenterArgs, ItemsView, CloseView {
}
