/*
 * Shows one bottom sheet for the current SheetState2 variant: a source or destination account
 * picker, a date picker, a frequency picker, disclosure legal text, or a tooltip. The source and
 * destination pickers share one generic account-list section that groups accounts into two titled
 * lists and leaves out any empty group. In the account pickers, a selection goes through the sheet
 * handle's animated dismissal before the caller is told. The other callbacks pass straight
 * through. The caller owns the state and decides what shows next.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.content.legalstring.LegalString
import com.velvomex.android.sds.compose.components.control.datepickercalendar.DatePickerCalendar
import com.velvomex.android.sds.compose.components.element.avatar.Avatar
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape
import com.velvomex.android.sds.compose.components.list.linkitem.LinkItem
import com.velvomex.android.sds.compose.components.list.linkitem.utils.LinkItem as LinkItemVariant
import com.velvomex.android.sds.compose.components.sheet.SheetHandle
import com.velvomex.android.sds.compose.components.sheet.rememberSheetHandle
import com.velvomex.android.sds.compose.components.sheet.bottomsheet.BottomSheet
import com.velvomex.banjo.compose.CommonLabels
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.TransferLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.moneymovementv2.ui.mvvm.model.AccountItem
import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.ui.mvvm.model.SheetState2
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.dismissAnimated
import java.time.LocalDate

/**
 * sheetHandle defaults to a remembered handle. The source, destination and disclosure sheets and
 * the tooltip all share it, so a caller can pass its own handle to control dismissal from outside.
 */
@Composable
fun moneyMovementSheet(
    state: SheetState2,
    onSourceSelected: (AccountItem.SourceAccountItem) -> Unit,
    onSourceInfoClick: () -> Unit,
    onDestinationSelected: (AccountItem.DestinationAccountItem) -> Unit,
    onDateSelected: (LocalDate) -> Unit,
    onFrequencySelected: (AutomationFrequencyType) -> Unit,
    onUrlClick: (String) -> Unit,
    onDismissRequest: () -> Unit,
    sheetHandle: SheetHandle = rememberSheetHandle(),
) {
    // Remembered so that the scope given to dismissAnimated stays the same across recompositions
    // and belongs to this composition.
    val scope = rememberCoroutineScope()
    // Each branch builds its own BottomSheet, except the tooltip, whose sheet is built inside
    // showToolTipSheet. Adding a SheetState2 variant means adding a branch here.
    when (state) {
        is SheetState2.SourceSelection -> {
            BottomSheet(
                onDismissRequest = onDismissRequest,
                contentPadding = PaddingValues(vertical = SdsTheme.spacing.layout.sectionSpacing),
                sheetHandle = sheetHandle,
            ) {
                // Selection is wrapped in sheetHandle.dismissAnimated(scope) with onSourceSelected
                // as its trailing lambda, so the report is tied to the sheet's dismissal rather
                // than made directly. The info click is forwarded unwrapped.
                showSources(
                    state = state,
                    onSourceSelected = { source -> sheetHandle.dismissAnimated(scope) { onSourceSelected(source) } },
                    onSourceInfoClick = onSourceInfoClick,
                )
            }
        }

        is SheetState2.DestinationSelection -> {
            BottomSheet(
                onDismissRequest = onDismissRequest,
                contentPadding = PaddingValues(vertical = SdsTheme.spacing.layout.sectionSpacing),
                sheetHandle = sheetHandle,
            ) {
                // Same wrapping as the source sheet: the chosen destination is reported through
                // dismissAnimated on the shared handle.
                showDestinations(
                    state = state,
                    onDestinationSelected = { destination -> sheetHandle.dismissAnimated(scope) { onDestinationSelected(destination) } },
                )
            }
        }

        is SheetState2.DateSelection -> {
            // No sheetHandle or contentPadding is passed, so this sheet uses BottomSheet's
            // defaults. onDateSelected is forwarded directly, with no animated dismissal.
            BottomSheet(
                onDismissRequest = onDismissRequest,
            ) {
                // currentDate is given the selected date as well, so the calendar opens on the
                // month of the current selection. Choices are limited to the range from minDate to
                // maxDate.
                DatePickerCalendar(
                    selectedDate = state.selectedDate,
                    currentDate = state.selectedDate,
                    minDate = state.minDate,
                    maxDate = state.maxDate,
                    onDateSelected = onDateSelected,
                )
            }
        }

        is SheetState2.FrequencySelection -> {
            BottomSheet(
                onDismissRequest = onDismissRequest,
            ) {
                // onDismissRequest is also passed as onDismiss, so the frequency sheet can ask to
                // close itself, for example after a choice is made.
                AutomationFrequencySheet(
                    selectedFrequency = state.selectedFrequency,
                    onFrequencySelected = onFrequencySelected,
                    onDismiss = onDismissRequest,
                )
            }
        }

        is SheetState2.DisclosureSheet -> {
            // Uses the shared handle but the default padding, unlike the account sheets.
            BottomSheet(
                onDismissRequest = onDismissRequest,
                sheetHandle = sheetHandle,
            ) {
                // disclosureContent builds the legal text from the disclosure state. It wires
                // onUrlClick so that links in the text are reported to the caller.
                LegalString(
                    text = disclosureContent(
                        disclosureState = state.disclosure,
                        onUrlClick = onUrlClick,
                    ),
                )
            }
        }

        is SheetState2.TooltipSheet -> {
            // Passes the handle and the dismiss callback so that the tooltip sheet can dismiss
            // itself.
            showToolTipSheet(state.tooltip, sheetHandle, onDismissRequest)
        }
    }
}

/**
 * Public entry point for the destination list. All the layout lives in the private
 * destinationSection.
 */
@Composable
fun showDestinations(
    state: SheetState2.DestinationSelection,
    onDestinationSelected: (AccountItem.DestinationAccountItem) -> Unit,
) {
    destinationSection(
        state = state,
        onDestinationSelected = onDestinationSelected,
    )
}

@Composable
private fun destinationSection(
    state: SheetState2.DestinationSelection,
    onDestinationSelected: (AccountItem.DestinationAccountItem) -> Unit,
) {
    // The column scrolls vertically, so long account lists stay reachable inside the sheet.
    // Section spacing separates the title from each group.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spacing.layout.sectionSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // The label is read with the current composer passed in directly, because it is fetched
        // from the TransferLabels singleton rather than through a composable wrapper.
        renderText(
            text = TransferLabels.INSTANCE.destinationSheetTitle(currentComposer, 0),
            textStyle = SdsTheme.typography.title,
            color = SdsTheme.colors.text,
            modifier = Modifier.padding(horizontal = SdsTheme.spacing.layout.horizontalPadding),
        )
        // Each group renders only when it has items. If both lists are empty, only the title
        // shows.
        if (state.stashAccountItems.isNotEmpty()) {
            accountSection(
                title = ComposeFactory.primaryAccountsTitle(),
                accountItems = state.stashAccountItems,
                onAccountSelected = onDestinationSelected,
            )
        }

        // External accounts come second, under the secondary title.
        if (state.externalAccountItems.isNotEmpty()) {
            accountSection(
                title = ComposeFactory.secondaryAccountsTitle(),
                accountItems = state.externalAccountItems,
                onAccountSelected = onDestinationSelected,
            )
        }
    }
}

/**
 * Public entry point for the source list, delegating to the private sourceSection.
 */
@Composable
fun showSources(
    state: SheetState2.SourceSelection,
    onSourceSelected: (AccountItem.SourceAccountItem) -> Unit,
    onSourceInfoClick: () -> Unit,
) {
    sourceSection(
        state = state,
        onSourceSelected = onSourceSelected,
        onSourceInfoClick = onSourceInfoClick,
    )
}

@Composable
private fun sourceSection(
    state: SheetState2.SourceSelection,
    onSourceSelected: (AccountItem.SourceAccountItem) -> Unit,
    onSourceInfoClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spacing.layout.sectionSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        renderText(
            text = TransferLabels.INSTANCE.sourceSheetTitle(currentComposer, 0),
            textStyle = SdsTheme.typography.title,
            color = SdsTheme.colors.text,
            modifier = Modifier.padding(horizontal = SdsTheme.spacing.layout.horizontalPadding),
        )
        // Same grouping as the destination list: stash accounts first, and empty groups are
        // skipped.
        if (state.stashAccountItems.isNotEmpty()) {
            accountSection(
                title = ComposeFactory.primaryAccountsTitle(),
                accountItems = state.stashAccountItems,
                onAccountSelected = onSourceSelected,
            )
        }

        if (state.externalAccountItems.isNotEmpty()) {
            accountSection(
                title = ComposeFactory.secondaryAccountsTitle(),
                accountItems = state.externalAccountItems,
                onAccountSelected = onSourceSelected,
            )
        }

        // The info link always comes last, after the groups, even when there are no accounts.
        // Tapping it calls onSourceInfoClick without dismissing the sheet.
        LinkItem(
            variant = LinkItemVariant.InfoBody(
                title = CommonLabels.INSTANCE.sourceInfoTitle(currentComposer, 0),
            ),
            onClick = onSourceInfoClick,
        )
    }
}

/**
 * The type parameter T ties the callback to the list's element type. Source and destination lists
 * reuse this renderer, and each callback still receives its own AccountItem subtype.
 */
@Composable
private fun <T : AccountItem> accountSection(
    title: RichTextContent,
    accountItems: List<T>,
    onAccountSelected: (T) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SdsTheme.spacing.layout.itemSpacing),
        horizontalAlignment = Alignment.Start,
    ) {
        renderText(
            text = title,
            textStyle = SdsTheme.typography.sectionTitle,
            color = SdsTheme.colors.text,
            modifier = Modifier.padding(horizontal = SdsTheme.spacing.layout.horizontalPadding),
        )
        // Each account becomes one row, with an icon avatar built from accountIcon.
        // account.selectable sets enabled on both the avatar and the row, so a non-selectable
        // account is shown disabled.
        accountItems.forEach { account ->
            LinkItem(
                variant = LinkItemVariant.Avatar(
                    avatar = {
                        Avatar(
                            variant = AvatarContent.IconContent(
                                icon = accountIcon(accountItem = account),
                            ),
                            shape = AvatarShape.Square,
                            enabled = account.selectable,
                        )
                    },
                    topLeftString = rememberAnnotatedText(text = account.name),
                    bottomLeftString = account.description.takeIf { it.isNotEmpty() }?.let {
                        // The description is used only when it is non-empty. For example, ""
                        // becomes null, so the row has no second line.
                        rememberAnnotatedText(text = it)
                    },
                ),
                enabled = account.selectable,
                onClick = {
                    onAccountSelected(account)
                },
            )
        }
    }
}
