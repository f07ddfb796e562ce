/*
 * Assembles the eCash barcode screen as a list of body cells plus separate footer cells, with
 * create as the only public entry. Body cells run from a retailer header to the barcode image, its
 * readable label and a summary. The footer holds the disclosure text and a primary button, which
 * receive the caller's click callbacks. One empty body-text cell is made first and shared: it
 * opens the summary and is also returned as countdownModel.
 */
package com.velvomex.features.checking.ecash.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.banjo.common.CountTimesText
import com.velvomex.banjo.common.CurrencyVanityPairText
import com.velvomex.banjo.common.DollarRangeText
import com.velvomex.banjo.common.NullableIntegerDashText2
import com.velvomex.banjo.manager.common.resolveText
import com.velvomex.banjo.types.ResourceTextFormatter
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.pairWithViewModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.checking.ecash.domain.model.ECashBarcode
import com.velvomex.features.checking.ecash.domain.model.ECashRetailer
import com.velvomex.features.checking.ecash.ui.cell.viewmodel.ECashBarcodeViewModel2
import com.velvomex.features.checking.ecash.ui.model.ECashBarcodeCellListModel
import com.velvomex.internal.models.Money2
import com.velvomex.utils.MoneyFormatter
import com.velvomex.utils.span.SpanTextFormatter
import java.net.URI
import java.net.URL

class ECashUiModelFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val disclosureFactory: DisclosureFactory,
    private val moneyUtils: MoneyFormatter,
) {

    /**
     * Only the barcode is passed, so the layout falls back to
     * ECashBarcodeViewHolder.Layouts.DEFAULT.
     */
    private fun createBarcodeItem(
        barcode: ECashBarcode
    ) = ECashBarcodeViewModel2(barcode = barcode)
        .withSpacing()

    /**
     * Starts with empty text, and its only use is as the countdown cell in create.
     */
    private fun createEmptyDescription() = createBodyText("")

    private fun createButton(
        onCtaClick: () -> Unit
    ) = ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(CommonStrings.primaryCtaText),
            listener = onCtaClick
    )

    /**
     * maxLines = 2 caps the disclosure height, taps on the cell go to onDisclosureClick, and the
     * link spans inside the text go to the URL and URI callbacks.
     */
    private fun createDisclosureItem(
        onDisclosureClick: () -> Unit,
        onUrlClick: (URL) -> Unit,
        onPdfUriClick: (URI) -> Unit
    ) = TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = disclosureFactory.createDisclosure(
                onUrlClick = onUrlClick,
                onPdfUriClick = onPdfUriClick
            ),
            maxLines = 2,
            onClick = onDisclosureClick
    ).withSpacing()

    private fun createFooter(
        onDisclosureClick: () -> Unit,
        onUrlClick: (URL) -> Unit,
        onPdfUriClick: (URI) -> Unit,
        onCtaClick: () -> Unit
    ): List<Cell<*>> {
        // One 2x spacing layout is reused, so the gaps above the disclosure, between it and the
        // button, and below the button all match.
        val spacing = SpacingViewHolder.Layout.SPACE_2X
        return listOf(
            SpacingCellModel(spacing),
            createDisclosureItem(
                onDisclosureClick = onDisclosureClick,
                onUrlClick = onUrlClick,
                onPdfUriClick = onPdfUriClick
            ),
            SpacingCellModel(spacing),
            createButton(
                onCtaClick = onCtaClick
            ).withSpacing(),
            SpacingCellModel(spacing)
        )
    }

    /**
     * Returns the image, title and subtitle in that order, all centred, and passes the 2x spacer
     * to pairWithViewModel.
     */
    private fun createRetailerHeader(retailer: ECashRetailer): List<Cell<*>> {
        val header = ImageResourceViewModel(
            layout = ImageViewHolderNew.Layouts.CENTERED,
            mediaResource = IconResource.UrlResource(
                url = retailer.icon.icon3x,
                iconsSize = IconSize.SIZE_64)
            )
        val title = TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = retailer.name,
            textStyle = TextViewHolder.TextStyle.BOLD,
            gravity = Gravity.CENTER
        )
        val subTitle = TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = resources.getString(CommonStrings.barcodeScreenSubtitle),
            textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
            gravity = Gravity.CENTER
        )
        val spacer = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        return listOf(header, title, subTitle).pairWithViewModel(spacer)
    }

    private fun createBarcodeLabel(barcode: ECashBarcode): TextViewModel2 = TextViewModel2(
        layout = TextViewHolder.Layouts.LabelMedium,
        text = barcode.humanReadable,
        gravity = Gravity.CENTER,
    )

    /**
     * Resolves label to text and passes value beside it to boldSubText; each caller passes as
     * value the same resolved text it wrapped into label.
     */
    private fun createAmountItem(
        label: ResourceTextFormatter,
        value: String
    ) = createBodyText(
        text = spanUtils.boldSubText(
            text = resources.resolveText(label),
            subText = value
        )
    )

    private fun createBodyText(text: CharSequence) = TextViewModel2(
        TextViewHolder.Layouts.BodyMedium,
        text = text,
        textColor = TextViewHolder.TextColor.TEXT_SECONDARY
    )

    private fun createSummary(countDownModel: Cell<*>): List<Cell<*>> {
        // The amount is fixed at Money2(0f) and formatted with SCALE, which is 0.
        val amount = moneyUtils.formatMoneyValue(Money2(0f), SCALE)
        // Each text is resolved once so one string can go both inside the label and in as value.
        val minMaxText = resources.resolveText(CurrencyVanityPairText(20f, 999f))
        val freqText = resources.resolveText(NullableIntegerDashText2(3))
        val cells = listOf(
            countDownModel.withSpacing(),
            createBodyText(
                spanUtils.boldSubText(
                    text = resources.getString(CommonStrings.summaryAmountFormat, amount),
                    subText = amount
                )
            ).withSpacing(),
            createAmountItem(
                label = DollarRangeText(minMaxText),
                value = minMaxText.toString()
            ).withSpacing(),
            createAmountItem(
                label = CountTimesText(freqText),
                value = freqText.toString()
            ).withSpacing()
        )
        val spacer = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
        return cells.pairWithViewModel(spacer)
    }

    fun create(
        retailer: ECashRetailer,
        barcode: ECashBarcode,
        onDisclosureClick: () -> Unit,
        onUrlClick: (URL) -> Unit,
        onPdfUriClick: (URI) -> Unit,
        onCtaClick: () -> Unit
    ): ECashBarcodeCellListModel {
        // Made before the list so the same instance goes into the summary and is returned as
        // countdownModel.
        val countDownModel = createEmptyDescription()
        return ECashBarcodeCellListModel(
            cells = mutableListOf<Cell<*>>().apply {
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                addAll(createRetailerHeader(retailer))
                add(createBarcodeItem(barcode))
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
                add(createBarcodeLabel(barcode))
                add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
                addAll(createSummary(countDownModel))
            }.toList(),
            footerCells = createFooter(
                onDisclosureClick = onDisclosureClick,
                onUrlClick = onUrlClick,
                onPdfUriClick = onPdfUriClick,
                onCtaClick = onCtaClick
            ),
            countdownModel = countDownModel
        )
    }

    private companion object {
        private const val SCALE = 0
    }
}
