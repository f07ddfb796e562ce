/*
 * A link view that shows a java.net.URL and combines toolbar events, items, clickable and
 * link-text behaviour, and bottom sheet layout.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.ClickableView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.LinkTextView;

import java.net.URL;

public interface TransferUrlView
        extends CombinedView, ToolbarEventListener, ItemsView, ClickableView, LinkTextView, BottomSheetLayoutView {
    void showLink(URL url);
}
