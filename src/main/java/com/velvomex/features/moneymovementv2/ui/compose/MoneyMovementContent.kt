/*
 * Renders a transfer summary whose body depends on the kind of transfer, inside a scrollable area
 * with a fixed primary button below it. contentWithCtaBar checks the TransferContent subtype.
 * One-time transfers get the amount heading and a list of labelled rows, including an optional
 * received total and an optional fee row that reports its tooltip through onTooltipClick.
 * Automatic transfers get a frequency-and-amount heading followed by source, destination and start
 * date rows. Every displayed value comes from the passed contentState, and the button only
 * forwards its click to onPrimaryCtaClick.
 */
package com.velvomex.features.moneymovementv2.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.velvomex.android.sds.compose.components.button.buttonpattern.ButtonPattern
import com.velvomex.android.sds.compose.components.button.standard.Button
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonSize
import com.velvomex.android.sds.compose.components.button.standard.model.ButtonVariant
import com.velvomex.android.sds.compose.components.content.base.rememberAnnotatedText
import com.velvomex.android.sds.compose.components.content.base.renderText
import com.velvomex.android.sds.compose.components.element.stickybox.StickyBox
import com.velvomex.banjo.compose.AmountFormatter
import com.velvomex.banjo.compose.BankLabelsA
import com.velvomex.banjo.compose.ComposeFactory
import com.velvomex.banjo.compose.HeaderResources
import com.velvomex.banjo.compose.TransferLabels
import com.velvomex.features.moneymovementv2.domain.model.AutomationFrequencyType
import com.velvomex.features.moneymovementv2.domain.model.ToolTip2
import com.velvomex.features.moneymovementv2.ui.mvvm.model.TransferContent
import com.velvomex.tokenexpress.compose.SdsTheme
import com.velvomex.ui.compose.legacy.extensions.extractText
import com.velvomex.ui.compose.legacy.layouts.stickyBox
import com.velvomex.ui.compose.legacy.layouts.stickyBoxPadding

/**
 * Scrollable transfer summary with a sticky primary call-to-action button at the bottom.
 */
@Composable
fun contentWithCtaBar(
    contentState: TransferContent,
    onPrimaryCtaClick: () -> Unit,
    onTooltipClick: (ToolTip2) -> Unit,
) {
    // The first lambda supplies the scrollable body and the second supplies the bar holding the
    // primary button.
    stickyBox(
        {
            // Padding is applied after verticalScroll, so the inset belongs to the scrolled
            // content and moves with it rather than framing a fixed viewport.
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
                    .padding(SdsTheme.spatial.inset.large)
                    .stickyBoxPadding()
            ) {
                // Only the one-time branch receives onTooltipClick, because the fee row is the
                // only clickable row on either layout.
                when (contentState) {
                    is TransferContent.OneTimeTransfer -> {
                        showDetailedContent(
                            contentState = contentState,
                            onTooltipClick = onTooltipClick
                        )
                    }

                    is TransferContent.AutomaticTransfer2 -> {
                        simpleContent(contentState = contentState)
                    }
                }
            }
        },
        {
            StickyBox {
                ButtonPattern {
                    // The button label comes from HeaderResources.headerSubtitle() for both
                    // transfer kinds, so the text does not change with the content branch.
                    Button(
                        HeaderResources.headerSubtitle(),
                        ButtonVariant.Primary,
                        ButtonSize.Xl,
                        onClick = onPrimaryCtaClick,
                    )
                }
            }
        },
    )
}

@Composable
private fun showDetailedContent(
    contentState: TransferContent.OneTimeTransfer,
    onTooltipClick: (ToolTip2) -> Unit,
) {
    // spacedBy inserts the large stack gap only between rows that are actually emitted, so skipped
    // optional rows leave no empty space.
    Column(verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.stack.large)) {
        renderText(
            text = ComposeFactory.floatValueD(contentState.amount.value),
            textStyle = SdsTheme.typography.headerLarge,
            color = SdsTheme.colors.textPrimary,
        )

        HeaderBodySection(
            header = TransferLabels.INSTANCE.loadLabelFourteen(currentComposer, 0),
            body = rememberAnnotatedText(contentState.sourceName),
        )

        HeaderBodySection(
            header = TransferLabels.INSTANCE.loadLabelThirteen(currentComposer, 0),
            body = rememberAnnotatedText(contentState.destinationName),
        )

        // This row is emitted only when totalReceived and its value are both non-null. The value
        // is converted with toFloat before it is passed to the same formatter the fee uses.
        contentState.totalReceived?.value?.let { totalReceived ->
            HeaderBodySection(
                header = TransferLabels.INSTANCE.loadLabelTwelve(currentComposer, 0),
                body = AmountFormatter.floatTextAltFour(totalReceived.toFloat()),
            )
        }

        // The fee row appears only when transferFee is non-null. Tapping it sends that fee's own
        // tooltip upward instead of handling it here.
        contentState.transferFee?.let { transferFee ->
            HeaderBodySection(
                header = TransferLabels.INSTANCE.loadLabelFifteen(currentComposer, 0),
                body = AmountFormatter.floatTextAltFour(transferFee.amount.value),
                onClick = { onTooltipClick(transferFee.tooltip) },
            )
        }

        HeaderBodySection(
            header = TransferLabels.INSTANCE.loadLabelTwo(currentComposer, 0),
            body = rememberAnnotatedText(contentState.availabilityDescription),
        )

        // The one-time layout formats the request date with transactionDateCreatedText, while the
        // automatic layout formats its start date with transactionDatePredictionText.
        HeaderBodySection(
            header = TransferLabels.INSTANCE.loadLabelSixteen(currentComposer, 0),
            body = AmountFormatter.transactionDateCreatedText(contentState.transactionRequestDate),
        )
    }
}

/**
 * The expression body returns the Column call directly, so this function emits the same kind of
 * layout as the detailed variant.
 */
@Composable
private fun simpleContent(contentState: TransferContent.AutomaticTransfer2) =
    Column(verticalArrangement = Arrangement.spacedBy(SdsTheme.spatial.stack.large)) {
        // Frequency label is inserted into the amount sentence in lower case.
        val str = when (contentState.frequency) {
            // The when is used as an expression and has no else branch, so it must list every
            // AutomationFrequencyType value; adding a frequency requires a new label case here.
            AutomationFrequencyType.BIWEEKLY -> BankLabelsA.INSTANCE.loadLabelOne(currentComposer, 0)
            AutomationFrequencyType.MONTHLY -> BankLabelsA.INSTANCE.loadLabelTwo(currentComposer, 0)
            AutomationFrequencyType.WEEKLY -> BankLabelsA.INSTANCE.loadLabelThree(currentComposer, 0)
        }.extractText().lowercase()
        // The lower-cased frequency label is passed as fmt together with the raw amount value, and
        // frequencyText combines them into the heading.
        renderText(
            text = ComposeFactory.frequencyText(
                fmt = str,
                amount = contentState.amount.value
            ),
            textStyle = SdsTheme.typography.headerLarge,
            color = SdsTheme.colors.textPrimary,
        )
        HeaderBodySection(
            header = TransferLabels.INSTANCE.loadLabelFourteen(currentComposer, 0),
            body = rememberAnnotatedText(contentState.sourceName),
        )
        HeaderBodySection(
            header = TransferLabels.INSTANCE.loadLabelThirteen(currentComposer, 0),
            body = rememberAnnotatedText(contentState.destinationName),
        )

        // In place of the fee and availability rows, the automatic layout ends with the predicted
        // start date.
        HeaderBodySection(
            header = TransferLabels.INSTANCE.loadLabelEleven(currentComposer, 0),
            body = AmountFormatter.transactionDatePredictionText(contentState.startDate),
        )
    }
