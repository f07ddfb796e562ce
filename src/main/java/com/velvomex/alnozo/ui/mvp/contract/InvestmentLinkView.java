/*
 * View contract that combines lists, alerts and toolbar events and can be asked to open an
 * address.
 */
package com.velvomex.alnozo.ui.mvp.contract;

import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;

import java.net.URI;

public interface InvestmentLinkView extends CombinedView,
        ToolbarEventListener,
        ItemsView,
        AlertView {

    /**
     * Takes an already built java.net.URI rather than a string.
     */
    void openLink(URI uri);
}
