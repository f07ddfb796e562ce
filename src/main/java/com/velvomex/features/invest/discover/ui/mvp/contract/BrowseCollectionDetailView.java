/*
 * Collection detail contract that shows paged content, footer cells, loading and a bookmark state
 * per security. It also carries retry, toolbar and two bottom-sheet roles.
 */
package com.velvomex.features.invest.discover.ui.mvp.contract;

import androidx.paging.PagingData;

import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetLayoutView;
import com.velvomex.features.bottomsheet.ui.mvp.contract.BottomSheetModelView;
import com.velvomex.features.invest.discover.domain.model.InvestmentSecurityId2;
import com.velvomex.toolbar.ToolbarEventListener;
import com.velvomex.ui.core.functional.view.AlertView;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.ItemsView;
import com.velvomex.ui.core.functional.view.Retryable;

import java.util.List;

public interface BrowseCollectionDetailView extends CombinedView, ItemsView, AlertView, ToolbarEventListener, Retryable,
        BottomSheetModelView, BottomSheetLayoutView {

    void showLoading();

    void showBookmark(String bookmarked, InvestmentSecurityId2 security2);

    void hideLoading();

    /**
     * The wildcard accepts PagingData of any item type.
     */
    void showPagedData(PagingData<?> pagingData);

    /**
     * Footer cells arrive as a plain List, separate from the paged stream.
     */
    void showFooterCells(List<?> cellModels);
}
