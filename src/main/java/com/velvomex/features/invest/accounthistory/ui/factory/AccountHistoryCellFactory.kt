/*
 * Turns account-history list entries into recycler cells: header entries become table header cells
 * and history entries become transaction cells. makeCell is the public entry point, and it picks
 * the builder by entry kind. Transaction cells show only a date when the item's timestamp falls
 * exactly at midnight, and a date with time otherwise. A missing value is shown as a placeholder
 * string from resources.
 */
package com.velvomex.features.invest.accounthistory.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.base.resources.StringResources
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.designcomponents.cells.model.TransactionCellModel
import com.velvomex.features.invest.accounthistory.ui.utils.paging.AccountHistoryListItem
import com.velvomex.utils.TextFormatUtils2
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Creates cells for the Account History list
 *
 * @param textFormatUtils Converts [ZonedDateTime] into [String]'s of the correct display format
 * @param resources Gets the [StringResources.valuePlaceholder] [String]
 */
internal class AccountHistoryCellFactory(
    private val textFormatUtils: TextFormatUtils2,
    private val resources: Resources
) {
    /**
     * The check uses the clock time in the timestamp's own zone. For example, 00:00:00 gives a
     * date-only string, while 00:00:01 gives date and time.
     */
    private fun formatTime(time: ZonedDateTime): String {
        val localTime = time.toLocalTime()
        return if (localTime.isMidnight()) {
            textFormatUtils.formatDate(time)
        } else {
            textFormatUtils.formatDateTime(time)
        }
    }

    /**
     * LocalTime equality compares hour, minute, second and nanosecond, so a single nonzero
     * nanosecond counts as not midnight.
     */
    private fun LocalTime.isMidnight(): Boolean = this == LocalTime.MIDNIGHT

    /**
     * The click lambda captures this item, so the listener gets the entry that was tapped. A null
     * value becomes the placeholder string.
     */
    private fun makeHistoryItem(item: AccountHistoryItem, listener: (AccountHistoryItem) -> Unit): TransactionCellModel =
        TransactionCellModel(
            title = item.title,
            subtitle = item.subTitle.text,
            value = item.value ?: resources.getString(StringResources.valuePlaceholder),
            formattedDate = formatTime(item.createdAt),
            onItemClick = { listener(item) }
        )

    /**
     * Headers always use the Header1 layout, and the text is applied again through setTitle after
     * construction.
     */
    private fun makeHeader(text: String): TableHeaderCellModel =
        TableHeaderCellModel(layout = TableHeaderViewHolder.Layout.Header1, text).also { cellModel ->
            cellModel.setTitle(text)
        }

    /**
     * This when is an expression with no else branch, so a new AccountHistoryListItem subtype will
     * not compile until it is handled here.
     */
    fun makeCell(item: AccountHistoryListItem, listener: (AccountHistoryItem) -> Unit): RecyclerCell = when (item) {
        is AccountHistoryListItem.Header -> makeHeader(item.text)
        is AccountHistoryListItem.Item -> makeHistoryItem(item.historyItem, listener)
    }
}
