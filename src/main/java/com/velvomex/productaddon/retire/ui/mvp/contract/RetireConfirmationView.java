/*
 * View contract for a retire confirmation screen: shared toolbar, item-list, timed-action and
 * alert behaviour plus one confirmation call.
 */
package com.velvomex.productaddon.retire.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.TimedActionView;

import kotlin.jvm.functions.Function0;

public interface RetireConfirmationView extends CombinedView, ToolbarEventListener, ItemsView, TimedActionView, AlertView {

    /**
     * exitFlowListener is a Kotlin no-argument function, so Kotlin callers may pass a lambda.
     */
    void showConfirmation(final String message, final Function0 exitFlowListener);
}
