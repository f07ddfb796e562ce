package com.velvomex.features.disputes.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.CellDrawables
import com.velvomex.designcomponents.cells.holder.BulletViewHolderNew
import com.velvomex.designcomponents.cells.holder.CheckBoxViewHolder
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.ListViewTwoViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.BulletAssetCellModel
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.ListViewTwoViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.designcomponents.cells.utils.withSpacingAndColor
import com.velvomex.features.disputes.DisputeStringIds
import com.velvomex.features.disputes.domain.esig.AgreementElement
import com.velvomex.features.disputes.domain.esig.DisputeAgreement
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.utils.DateUtils2

/**
 * Factory for building e-signature dispute cell models.
 *
 * Requires an Android [Resources] instance for resolving string resources and a [DateUtils]
 * instance for formatting dates.
 */
class DisputeEsigCellFactory(
    private val resources: Resources,
    private val dateUtils: DateUtils2,
) {

    /**
     * Converts a single [AgreementElement] into its display [Cell]s.
     * A spacer yields no cells.
     */
    fun esigItemCells(esigData: AgreementElement): List<Cell<*>> = when (esigData) {
        is AgreementElement.Heading -> listOf(headingCell(esigData.text))
        is AgreementElement.HeadingValue -> listOf(labelValueCell(esigData.heading, esigData.value))
        is AgreementElement.Paragraph -> listOf(bodyCell(esigData.text, esigData.bold ?: false))
        is AgreementElement.BulletedList -> buildBullets(esigData.items, esigData.bulleted ?: false)
        is AgreementElement.HeadingDateValue -> listOf(labelValueCell(esigData.heading, dateUtils.formatSlashDate(esigData.value.toLocalDate())))
        // Spacers produce no cells, because buildEsigCells adds its own SpacingCellModel entries
        // around the section content.
        AgreementElement.Spacer -> emptyList()
    }

    /**
     * Constructs the complete cell list for the e-signature review screen.
     *
     * Layout:
     *   1. Section title
     *   2. Dispute item content
     *   3. Divider
     *   4. Disclosure/agreement checkbox
     *   5. Divider
     *   6. Contact support message
     *   7. Contact support button
     *   8. Sign button
     *   9. Disclaimer text
     *
     * @param disputeEsigResponse API response for the specific dispute
     * @param onSignClicked Invoked when the user taps the sign button
     * @param onCheckboxClicked Invoked when the user toggles the agreement checkbox
     * @param onContactSupportClicked Invoked when the user taps "Contact Support"
     */
    fun buildEsigCells(
        disputeEsigResponse: DisputeAgreement,
        onSignClicked: () -> Unit,
        onCheckboxClicked: (Boolean) -> Unit,
        onContactSupportClicked: () -> Unit,
    ): List<Cell<*>> {
        // Cells are added in display order. Besides the section content this always adds 18 cells:
        // 10 spacers and 8 content rows. For example, a Heading plus a three-item bulleted list
        // gives 1 + 3 = 4 section cells, so 4 + 18 = 22 in all.
        val cells = mutableListOf<Cell<*>>()
        val spacing2x = SpacingViewHolder.Layout.SPACE_2X
        val spacing4x = SpacingViewHolder.Layout.SPACE_4X

        // Leading gap above the section title.
        cells.add(SpacingCellModel(spacing2x))

        // 1. Section title
        cells.add(sectionTitleCell(disputeEsigResponse.title))
        cells.add(SpacingCellModel(spacing2x))

        // 2. Dispute item content
        disputeEsigResponse.sections
            .flatMap { esigItemCells(it) }
            .also { cells.addAll(it) }

        // Section cells keep the order of disputeEsigResponse.sections. An empty list leaves this
        // spacer directly after the title's spacer.
        cells.add(SpacingCellModel(spacing4x))

        // 3. Divider before checkbox
        cells.add(DividerCellModel(DividerViewHolder.ThemedLayouts.Inset))
        cells.add(SpacingCellModel(spacing4x))

        // 4. Disclosure/agreement checkbox
        cells.add(checkboxCell(disputeEsigResponse.agreement, onCheckboxClicked))
        cells.add(SpacingCellModel(spacing4x))

        // 5. Divider before sign button
        cells.add(DividerCellModel(DividerViewHolder.ThemedLayouts.Inset))
        cells.add(SpacingCellModel(spacing4x))

        // 6. Contact support message
        cells.add(messageCell(resources.getString(DisputeStringIds.contactSupportMessage)))

        // Half the 4x gaps used elsewhere, which keeps the support message close to its button. It
        // has the same value as spacing2x.
        cells.add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))

        // 7. Contact support text button
        cells.add(contactSupportButton(onContactSupportClicked))
        cells.add(SpacingCellModel(spacing4x))

        // 8. Sign button
        cells.add(disclosureButtonCell(onSignClicked))
        cells.add(SpacingCellModel(spacing4x))

        // 9. Disclaimer
        cells.add(disclaimerCell())
        cells.add(SpacingCellModel(spacing4x))

        // Built fresh on each call, so callers never share the list between screens.
        return cells
    }

    // --- Cell builders ---

    /** Checkbox row for dispute disclosure agreement acceptance. */
    fun checkboxCell(text: String, onChecked: (Boolean) -> Unit) =
        CheckBoxRowModel(
            headerText = text,
            subtitle = null,
            isChecked = false,
            onChecked = { checked -> onChecked(checked) },
        )

    /** Tappable contact support text button. */
    fun contactSupportButton(onContactSupportClicked: () -> Unit): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.LabelLarge,
            text = resources.getString(DisputeStringIds.contactSupport),
            textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
            gravity = Gravity.CENTER,
            onClick = onContactSupportClicked,
        ).withSpacing()

    /**
     * Centered secondary text, shown above the contact support button.
     */
    fun messageCell(message: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = message,
            gravity = Gravity.CENTER,
        ).withSpacingAndColor()

    /** Small disclaimer text at the bottom of the review screen. */
    fun disclaimerCell(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(DisputeStringIds.esigDisclaimer),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).withSpacingAndColor()

    /** Large bold section header. */
    fun headingCell(message: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyXLarge,
            text = message,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withSpacingAndColor(backgroundResId = ThemeDrawableIds.dimenRadiusSmall)

    /** Two-line row with a heading and its value. */
    fun labelValueCell(heading: String, value: String) =
        ListViewTwoViewModel(
            layouts = ListViewTwoViewHolder.Layout.DEFAULT,
            header = heading,
            message = value,
        ).withSpacingAndColor(backgroundResId = ThemeDrawableIds.dimenRadiusMedium)

    /** Body text block, bold when requested. */
    fun bodyCell(heading: String, bold: Boolean): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = heading,
            textStyle = if (bold) TextViewHolder.TextStyle.BOLD else TextViewHolder.TextStyle.REGULAR,
        ).withSpacingAndColor(backgroundResId = ThemeDrawableIds.dimenRadiusSmall)

    /** Bulleted or plain list of text items. */
    fun buildBullets(
        items: List<String>,
        bulleted: Boolean,
    ): List<Cell<*>> = items.map { item ->
        if (bulleted) {
            // Each item becomes its own cell, so an empty items list yields no cells at all.
            BulletAssetCellModel(
                layout = BulletViewHolderNew.Layouts.Default,
                text = item,
                asset = IconResource.DrawableRes(CellDrawables.bulletIcon),
            ).withSpacingAndColor()
        } else {
            // With bulleted false, items render as plain medium body text without an icon.
            TextViewModel2(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = item,
            ).withSpacingAndColor()
        }
    }

    /** Primary button that triggers the sign/disclosure action. */
    fun disclosureButtonCell(onDisclosureClicked: () -> Unit): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(DisputeStringIds.esigSignButton),
            enabled = false,
            listener = onDisclosureClicked,
        ).withBottomSpacing().apply { itemId = "TAG_UPLOAD_BUTTON" }

    /** Bold section header. */
    fun sectionTitleCell(message: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = message,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).withSpacingAndColor()

    companion object
}
