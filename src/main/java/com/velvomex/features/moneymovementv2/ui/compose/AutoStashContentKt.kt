package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.buttonlink.buttonLink
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.container.ContainerSurface
import com.velvomex.android.sds.compose.components.list.toggleitem.ToggleItemContent
import com.velvomex.android.sds.compose.components.list.utils.ListContentPaddingType
import com.velvomex.banjo.compose.AccountLabels
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.compose.BankLabelsA
import com.velvomex.banjo.compose.BankLabelsC
import com.velvomex.banjo.compose.TransferLabels
import com.velvomex.banjo.types.compose.RichTextContent
import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.ui.mvvm.model.MoneyMovementContentState
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferType
import com.velvomex.tokenexpress.compose.SdsTheme

/**
 * No-op defaults let callers omit any callback; the rows still render, but toggles and clicks then
 * have no effect.
 */
private fun ignoreToggle(value: Boolean) = Unit
private fun ignoreClick() = Unit
private fun ignoreDismiss() = Unit

/**
 * Composable function to display the AutoStash toggle and, when it is checked, the frequency and amount rows.
 * @param autoStashState The state of the AutoStash content, including whether it is checked, the transfer type, frequency, and amount.
 * @param onToggle Callback to be invoked when the AutoStash toggle is changed.
 * @param onClick Callback to be invoked when the AutoStash frequency link is clicked.
 * @param onDismiss Callback to be invoked when the AutoStash amount link is clicked.
 */
@Composable
internal fun AutoStashContent(
    autoStashState: MoneyMovementContentState.AutoStashState,
    onToggle: (Boolean) -> Unit = ::ignoreToggle,
    onClick: () -> Unit = ::ignoreClick,
    onDismiss: () -> Unit = ::ignoreDismiss,
) {
    ContainerSurface(
        padding = PaddingValues(vertical = SdsTheme.spatial.spacing.verticalPadding),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // isChecked is read from the state, so the switch only flips when the caller passes
            // back an updated autoStashState from onToggle; with the no-op default it stays put.
            ToggleItemContent(
                primary = BankLabelsC.INSTANCE.loadLabelOne(currentComposer, 0),
                secondary = transferTypeIcon(autoStashState.transferType),
                checked = autoStashState.isAutoStashChecked,
                type = ListContentPaddingType.Small,
                onCheckedChange = onToggle
            )

            // The frequency and amount rows leave the composition entirely while AutoStash is off,
            // so neither link can be clicked then.
            if (autoStashState.isAutoStashChecked) {
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = SdsTheme.spatial.spacing.horizontalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label and link sit side by side, start-aligned and vertically centred,
                    // inside the shared horizontal content padding.
                    renderText(TransferLabels.INSTANCE.loadLabelSeven(currentComposer, 0), SdsTheme.typography.label, SdsTheme.colors.text)
                    buttonLink(
                        label = frequencyIcon(autoStashState.selectedFrequency),
                        onClick = onClick
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth()
                        .padding(horizontal = SdsTheme.spatial.spacing.horizontalPadding),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    renderText(TransferLabels.INSTANCE.loadLabelEleven(currentComposer, 0), SdsTheme.typography.label, SdsTheme.colors.text)
                    buttonLink(
                        label = AmountFormatter.transactionDateCreatedText(autoStashState.selectedDate),
                        onClick = onDismiss
                    )
                }
            }
        }
    }
}

/**
 * Returns the label text for the given AutoStash frequency.
 * @param type The type of AutoStash frequency.
 * @return The label text for the frequency.
 */
@Composable
private fun frequencyIcon(type: AutomationFrequencyType): RichTextContent {
    // This when has no else branch, so a new AutomationFrequencyType value fails to compile here
    // until it gets a label.
    return when (type) {
        AutomationFrequencyType.WEEKLY -> BankLabelsA.INSTANCE.loadLabelThree(currentComposer, 0)
        AutomationFrequencyType.BIWEEKLY -> BankLabelsA.INSTANCE.loadLabelOne(currentComposer, 0)
        AutomationFrequencyType.MONTHLY -> BankLabelsA.INSTANCE.loadLabelTwo(currentComposer, 0)
    }
}

/**
 * Returns the label text for the given transfer type.
 */
@Composable
private fun transferTypeIcon(type: TransferType): RichTextContent {
    // As with the frequency mapping, every TransferType needs a branch, so adding one breaks the
    // build until its label is chosen.
    return when (type) {
        TransferType.Banking -> AccountLabels.INSTANCE.getLabelOne(currentComposer, 0)
        TransferType.SelfDirected -> AccountLabels.INSTANCE.getLabelThree(currentComposer, 0)
        TransferType.Robo -> AccountLabels.INSTANCE.getLabelTwo(currentComposer, 0)
    }
}
