/*
 * Shows the goal editor's bottom sheet according to a BottomSheetState. A DatePicker state opens a
 * calendar limited to that state's min and max dates. The Hidden state opens a sheet with fixed
 * target-date help text, and every other state shows nothing. The chosen date and dismissals go
 * back through the two callbacks.
 */
package com.velvomex.features.financialplans.createeditgoal.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import com.velvomex.android.sds.compose.components.content.base.Text
import com.velvomex.android.sds.compose.components.control.datepickercalendar.DatePickerCalendar
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.BanjoStrings
import com.velvomex.features.financialplans.createeditgoal.ui.mvvm.model.BottomSheetState
import com.velvomex.tokenexpress.compose.AppTheme
import java.time.LocalDate

/**
 * Holds no remembered state, so on each recomposition the sheet shown depends only on
 * bottomSheetState, and selection and dismissal go to the caller's callbacks unchanged.
 */
@Composable
fun ConfigureGoalBottomSheet(
    bottomSheetState: BottomSheetState,
    onDateSelected: (LocalDate) -> Unit,
    onDismissRequest: () -> Unit,
) {
    when (bottomSheetState) {
        is BottomSheetState.DatePicker -> {
            BottomSheet(onDismissRequest = onDismissRequest) {
                // currentDate gets the same value as selectedDate, not today's date.
                // onDateSelected is forwarded as is, so any check beyond minDate and maxDate is up
                // to the caller.
                DatePickerCalendar(
                    selectedDate = bottomSheetState.selectedDate,
                    minDate = bottomSheetState.minDate,
                    maxDate = bottomSheetState.maxDate,
                    currentDate = bottomSheetState.selectedDate,
                    onDateSelected = onDateSelected,
                )
            }
        }

        BottomSheetState.Hidden -> {
            // This sheet and the date picker sheet share one onDismissRequest, so the caller can't
            // tell from the callback which sheet was dismissed.
            BottomSheet(onDismissRequest = onDismissRequest) {
                TargetDateTooltipContent()
            }
        }

        // Any other state shows no bottom sheet.
        else -> {}
    }
}

/**
 * Takes no parameters because all text comes from BanjoStrings when composed: an intro, then three
 * titled groups of two lines each.
 */
@Composable
fun TargetDateTooltipContent() {
    // Medium stack spacing only separates the intro and the three groups from each other.
    Column(
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.stack.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = BanjoStrings.targetDateTooltipIntro(),
            style = AppTheme.typography.bodyMedium,
            color = AppTheme.colors.onSurface,
        )
        // Arrangement.Top adds no gaps inside a group, so the labelLarge title and its two
        // bodyMedium lines sit tight together. The second and third groups repeat this layout.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = BanjoStrings.targetDateTooltipFirstTitle(),
                style = AppTheme.typography.labelLarge,
                color = AppTheme.colors.onSurface,
            )
            Text(
                text = BanjoStrings.targetDateTooltipFirstLineOne(),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.onSurface,
            )
            Text(
                text = BanjoStrings.targetDateTooltipFirstLineTwo(),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.onSurface,
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = BanjoStrings.targetDateTooltipSecondTitle(),
                style = AppTheme.typography.labelLarge,
                color = AppTheme.colors.onSurface,
            )
            Text(
                text = BanjoStrings.targetDateTooltipSecondLineOne(),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.onSurface,
            )
            Text(
                text = BanjoStrings.targetDateTooltipSecondLineTwo(),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.onSurface,
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = BanjoStrings.targetDateTooltipThirdTitle(),
                style = AppTheme.typography.labelLarge,
                color = AppTheme.colors.onSurface,
            )
            Text(
                text = BanjoStrings.targetDateTooltipThirdLineOne(),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.onSurface,
            )
            Text(
                text = BanjoStrings.targetDateTooltipThirdLineTwo(),
                style = AppTheme.typography.bodyMedium,
                color = AppTheme.colors.onSurface,
            )
        }
    }
}
