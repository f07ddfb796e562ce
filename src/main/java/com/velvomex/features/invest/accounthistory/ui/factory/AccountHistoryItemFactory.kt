/*
 * Turns Account History paging items into the cell view models a list shows. A header item becomes
 * a table header cell whose item id is its title. A row item becomes a three-line cell with a
 * title, subtitle, amount and timestamp footer. Tapping a row calls the caller's listener with
 * that row's AccountHistoryItem.
 */
package com.velvomex.features.invest.accounthistory.ui.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.AccountHistoryItem
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.TableHeaderViewHolder
import com.velvomex.designcomponents.cells.model.ListViewThreeViewModel
import com.velvomex.designcomponents.cells.model.TableHeaderCellModel
import com.velvomex.features.invest.accounthistory.ui.utils.paging.AccountHistoryPagingItem
import com.velvomex.features.invest.accounthistory.ui.utils.paging.AccountHistoryPagingItem.HeaderPagingItem
import com.velvomex.features.invest.accounthistory.ui.utils.paging.AccountHistoryPagingItem.ItemRow
import com.velvomex.utils.TextFormatter
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Factory for creating cell view models for items on the Account History screen
 */
class AccountHistoryItemFactory(
    private val textFormatUtils: TextFormatter,
    private val resources: Resources
) {

    /**
     * Format the time differently based on if it's midnight. Help us show timestamp with/without time.
     */
    private fun formatTimestamp(time: ZonedDateTime): String {
        // The local time is taken in the timestamp's own zone, so 00:00 in that zone shows the
        // date alone, while 00:01 shows a short date and time.
        val localTime = time.toLocalTime()
        return if (isMidnight(localTime)) {
            // Both branches use !!, so if the formatter returns null this throws instead of
            // showing an empty footer.
            textFormatUtils.formatLocalDate(time)!!
        } else {
            textFormatUtils.formatShortDateTime(time)!!
        }
    }

    /**
     * Returns true if a given [LocalTime] is at midnight, false if not
     */
    private fun isMidnight(time: LocalTime): Boolean =
        time == LocalTime.MIDNIGHT

    private fun toTransactionCell(
        item: AccountHistoryItem,
        listener: (AccountHistoryItem) -> Unit
    ): ListViewThreeViewModel {
        return ListViewThreeViewModel(
            header = item.title,
            subheader = item.subTitle.text,
            amount = item.value ?: resources.getString(StringResources2.emptyValue),
            footer = formatTimestamp(item.createdAt),
            onClick = {
                listener(item)
            }
        )
    }

    private fun toHeaderCell(title: String): TableHeaderCellModel {
        return TableHeaderCellModel(
            layout = TableHeaderViewHolder.Layout.Header1,
            title = title
        ).apply { itemId = title }
    }

    fun createItem(item: AccountHistoryPagingItem, listener: (AccountHistoryItem) -> Unit): Cell<*> {
        // This when has no else branch, so a new paging item subtype will not compile until it
        // gets its own branch here.
        return when (item) {
            is HeaderPagingItem -> toHeaderCell(item.title)
            is ItemRow -> toTransactionCell(item.item, listener)
        }
    }
}
