/*
 * Lists the contents a single selection sheet can show: a date picker, account, frequency, tooltip
 * and disclosure variants. Each variant carries the data it needs.
 */
package com.velvomex.features.moneymovementv2.ui.mvvm.model

import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.domain.model.ToolTip2
import java.time.LocalDate

/**
 * Defines the possible states for the unified input and selection sheet.
 */
sealed class SheetState2 {

    /**
     * When the defaults are used, the bounds come from the current date at creation time. They run
     * from today to one calendar month later, and plusMonths clamps to the end of a shorter month.
     */
    data class DateSelection(
        val selectedDate: LocalDate,
        val minDate: LocalDate = LocalDate.now(),
        val maxDate: LocalDate = LocalDate.now().plusMonths(1),
    ) : SheetState2()

    /**
     * Source accounts come split into external and stash lists.
     */
    data class SourceSelection(
        val externalAccountItems: List<AccountItem.SourceAccountItem>,
        val stashAccountItems: List<AccountItem.SourceAccountItem>,
    ) : SheetState2()

    data class DestinationSelection(
        val externalAccountItems: List<AccountItem.DestinationAccountItem>,
        val stashAccountItems: List<AccountItem.DestinationAccountItem>,
    ) : SheetState2()

    data class FrequencySelection(val selectedFrequency: AutomationFrequencyType) : SheetState2()

    data class TooltipSheet(val tooltip: ToolTip2) : SheetState2()

    /** Sheet form of [MoneyMovementContentState.DisclosureState]. */
    data class DisclosureSheet(val disclosure: MoneyMovementContentState.DisclosureState) : SheetState2()
}
