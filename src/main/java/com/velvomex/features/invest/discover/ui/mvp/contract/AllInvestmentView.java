/*
 * View contract a presenter drives to render a header, investments, paged data and loading, empty
 * or error states. These sit on top of the shared combined, items, alert, toolbar and bottom-sheet
 * view roles.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import androidx.paging.PagingData;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.features.invest.discover.domain.model.CardUuid2;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.toolbar.ToolbarEventListener;

import java.util.List;

public interface AllInvestmentView extends CombinedView, ItemsView, AlertView, ToolbarEventListener, BottomSheetModelView {

    void showHeader(CardUuid2 cardUuid2);

    void showInvestments(List<?> selectedIds);

    void showLoading();

    void hideLoading();

    void showEmptyState();

    void showErrorState();

    /**
     * The wildcard lets PagingData of any item type through.
     */
    void showPagedData(PagingData<?> pagingData);
}
