/*
 * Shows a bottom sheet for a goal's date field, picking its content by which DatePickerUiState
 * case it is given. A DateSelection state passes its selected, minimum and maximum dates into a
 * calendar. Any day the user picks goes out through onDateSelected unchanged. The tooltip state
 * shows fixed, scrollable label text instead. The only state held here is the tooltip's scroll
 * position, so the caller must supply a new state for the sheet to change.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.control.datepickercalendar.DatePickerCalendar
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.ResourceLabels
import com.velvomex.features.goals.createeditgoal.ui.mvvm.model.DatePickerUiState
import com.velvomex.tokenexpress.compose.SdsTheme
import java.time.LocalDate

/**
 * Shows the bottom sheet for [bottomSheetState]: either a date picker calendar
 * or the target date tooltip. Collects no state; all coordination is done at
 * the call site via lambdas.
 *
 * @param bottomSheetState which sheet to show.
 * @param onDateSelected called when the user picks a calendar day.
 * @param onDismissRequest called when the sheet is dismissed.
 */
@Composable
fun DatePickerBottomSheet(
    bottomSheetState: DatePickerUiState,
    onDateSelected: (LocalDate) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // Each branch builds its own BottomSheet around the same onDismissRequest, so dismissing
    // either sheet reports back the same way.
    when (bottomSheetState) {
        is DatePickerUiState.DateSelection -> {
            BottomSheet(onDismissRequest = onDismissRequest) {
                // The calendar is fully driven by the state: a picked day is only forwarded, and
                // the highlighted day changes only when the caller passes a DateSelection with a
                // new selectedDate.
                DatePickerCalendar(
                    selectedDate = bottomSheetState.selectedDate,
                    minDate = bottomSheetState.minDate,
                    maxDate = bottomSheetState.maxDate,
                    onDateSelected = onDateSelected,
                )
            }
        }

        // Matched by equality rather than with is, so this case carries no data and the sheet
        // content never varies.
        DatePickerUiState.TargetDateTooltip -> {
            BottomSheet(
                onDismissRequest = onDismissRequest,
                content = { ScrollableContent() },
            )
        }
    }
}

/**
 * Tooltip content: an intro text followed by three sections, each with a
 * title and two lines of body text.
 */
@Composable
fun ScrollableContent() {
    // rememberScrollState keeps the scroll offset across recompositions, and verticalScroll lets
    // the text scroll when it is taller than the sheet.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.spacing.medium),
        horizontalAlignment = Alignment.Start,
    ) {
        renderText(
            ResourceLabels.tooltipIntro,
            textStyle = SdsTheme.typography.body,
            color = SdsTheme.colors.text,
        )

        // Arrangement.Top with no spacedBy stacks a section's title and its two body lines with no
        // gap between them. The medium spacing applies only between the intro and each section.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The title style is what sets a section heading apart from its body lines, since all
            // text here uses the same colour.
            renderText(
                ResourceLabels.firstSectionTitle,
                textStyle = SdsTheme.typography.title,
                color = SdsTheme.colors.text,
            )
            renderText(
                ResourceLabels.firstSectionLineOne,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
            )
            renderText(
                ResourceLabels.firstSectionLineTwo,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
            )
        }

        // Same title-then-two-lines layout as the first section, with the second section's labels.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            renderText(
                ResourceLabels.secondSectionTitle,
                textStyle = SdsTheme.typography.title,
                color = SdsTheme.colors.text,
            )
            renderText(
                ResourceLabels.secondSectionLineOne,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
            )
            renderText(
                ResourceLabels.secondSectionLineTwo,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
            )
        }

        // Last of the three sections. A new section would need its own Column to get the outer
        // medium spacing.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            renderText(
                ResourceLabels.thirdSectionTitle,
                textStyle = SdsTheme.typography.title,
                color = SdsTheme.colors.text,
            )
            renderText(
                ResourceLabels.thirdSectionLineOne,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
            )
            renderText(
                ResourceLabels.thirdSectionLineTwo,
                textStyle = SdsTheme.typography.body,
                color = SdsTheme.colors.text,
            )
        }
    }
}
