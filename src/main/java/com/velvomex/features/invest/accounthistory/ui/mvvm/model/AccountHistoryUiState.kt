/*
 * Models the paged history list screen, combining the toolbar, loading and refresh flags, paging
 * data, and one-shot navigation and alert events.
 */
package com.velvomex.features.invest.accounthistory.ui.mvvm.model

import androidx.paging.PagingData
import com.velvomex.android.navigation.event.ConsumableEvent
import com.velvomex.android.recyclerview.Cell
import com.velvomex.router.domain.model.HistoryItem
import com.velvomex.ui.core.alert.AlertModel
import com.velvomex.toolbar.AppBarModel
import com.velvomex.ui.core.progress.ProgressViewModel

/**
 * toolbarModel has no default, so every state must be built with one, and copy keeps it while
 * other fields change.
 */
data class AccountHistoryUiState(
    val progressModel: ProgressViewModel? = null,
    val pullToRefreshProgress: Boolean = false,
    val toolbarModel: AppBarModel,
    val navigateToAccountHistoryItem: ConsumableEvent<HistoryItem>? = null,
    val data: PagedHistoryData = PagedHistoryData(),
    val alertModel: ConsumableEvent<AlertModel>? = null,
    val navigateBack: ConsumableEvent<Unit>? = null
) {
    /**
     * A null pagingData means no page stream has been set yet, which differs from an empty
     * PagingData.
     */
    data class PagedHistoryData(
        val pagingData: PagingData<Cell<*>>? = null
    )
}
