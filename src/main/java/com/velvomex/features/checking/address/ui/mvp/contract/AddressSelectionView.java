/*
 * View contract for choosing an address, built from the shared combined, item-list, alert and
 * toolbar interfaces. Its showDialog takes an int message and a Kotlin Function0 passed as the
 * retry action.
 */
package com.velvomex.features.checking.address.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface AddressSelectionView extends CombinedView, ItemsView, AlertView, ToolbarEventListener {

    void showDialog(int messageId, Function0<Unit> retryFunction);
}
