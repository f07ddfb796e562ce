/*
 * Merges combined view, list, alert, toolbar, link text and snackbar contracts into one view type,
 * and adds only a setter for the handler that receives actions.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.snackbar.ui.SnackbarRenderer;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.LinkTextView;

import kotlin.jvm.functions.Function1;

public interface InvestmentActionView extends
        CombinedView,
        ItemsView,
        AlertView,
        ToolbarEventListener,
        LinkTextView,
        SnackbarRenderer {

    /**
     * The raw Function1 means the handler's argument and result are typed as Object.
     */
    void setActionHandler(Function1 handler);
}
