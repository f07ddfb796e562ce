/*
 * Picks the title and description strings for a transfer date, judged against a reference day, and
 * returns them as a DateLabelModel.
 */
package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.flows.banklink.BankLinkStringIds
import com.velvomex.flows.banklink.ui.model.DateLabelModel
import com.velvomex.utils.DateUtils2
import java.time.LocalDate

class DateLabelFactory(
    private val resources: Resources,
    private val dateUtils: DateUtils2,
) {
    /**
     * today defaults to LocalDate.now() on each call, so passing it fixes the reference day. Both
     * labels start as the current title and the default description, and they stay that way when
     * date is null or falls after today.
     */
    fun buildDateLabel(
        date: LocalDate?,
        today: LocalDate = LocalDate.now(),
    ): DateLabelModel {
        var todayLabel = resources.getString(BankLinkStringIds.dateTitleCurrent)
        var bottomLabel = resources.getString(BankLinkStringIds.dateDescriptionDefault)
        date?.let {
            val tomorrow = date.plusDays(1)
            val formattedDate = dateUtils.formatSlashDate(date)
            // The case depends on how far date lies before today. The same day gives the today
            // description. One day before, where today equals date plus one, gives the past title
            // and the next-day description. Two or more days before gives the past title and the
            // later description. Each description is filled with the formatted date.
            when {
                today == date -> {
                    todayLabel = resources.getString(BankLinkStringIds.dateTitleCurrent)
                    bottomLabel = resources.getString(BankLinkStringIds.dateDescriptionToday, formattedDate)
                }
                today == tomorrow -> {
                    todayLabel = resources.getString(BankLinkStringIds.dateTitlePast)
                    bottomLabel = resources.getString(BankLinkStringIds.dateDescriptionNextDay, formattedDate)
                }
                today.compareTo(tomorrow) > 0 -> {
                    todayLabel = resources.getString(BankLinkStringIds.dateTitlePast)
                    bottomLabel = resources.getString(BankLinkStringIds.dateDescriptionLater, formattedDate)
                }
                else -> Unit
            }
        }
        return DateLabelModel(
            todayLabel = todayLabel,
            bottomLabel = bottomLabel,
        )
    }
}
