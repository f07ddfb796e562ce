/*
 * Merges five interfaces into one type with no members of its own, so a single implementer must
 * satisfy the combined, toolbar event, items, alert and retryable contracts at once.
 */
package com.velvomex.flows.phoneverification.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

public interface PhoneVerificationContract
        extends CombinedView, ToolbarEventListener, ItemsView, AlertView, Retryable {

}
