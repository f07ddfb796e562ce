/*
 * Home screen contract that merges shared contracts for items, item updates, alerts, model
 * factory, retry, close, toolbar events and bottom-sheet model and dismiss. It adds its own
 * loader, empty-state, title, item list, count and error calls.
 */
package com.velvomex.features.invest.card.ui.mvp.contract;

import com.velvomex.designcomponents.components.ui.ModelFactory;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetDismissView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CloseView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsUpdateView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

import java.util.List;

public interface CardHomeView extends CombinedView, ItemsView, ItemsUpdateView, AlertView, ModelFactory,
        Retryable, CloseView, ToolbarEventListener,
        BottomSheetModelView, BottomSheetDismissView {
    void showLoader();
    void hideLoader();
    void showEmptyState();
    void hideEmptyState();
    /**
     * The title is passed as an int, not as text, so the view resolves what it shows.
     */
    void showTitle(final int value);
    /**
     * The list is a raw List, so the element type is not checked at compile time and the view must
     * cast each item.
     */
    void showItems2(List items2);
    void showCount(int value);
    void showError();

}
