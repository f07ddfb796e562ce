/*
 * Builds the recycler-view cells for the add-on subscription modals from string and drawable
 * resources. Each section builder returns a fixed, ordered list, and the order defines the
 * on-screen layout. Most sections are a spacer, a centered illustration, and a centered title with
 * a message; the full primer also adds icon rows. Small helpers create the individual spacing,
 * image, header, text, primer, footnote and disclosure cells, and the section builders combine
 * them. Text is routed through the SpanTextFormatter for centering or underlining.
 */
package com.velvomex.productaddon.ui.factory

import android.content.Context
import android.content.res.Resources
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.core.resources.ResourceValue
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.api.alnozo.model.platformtiers.FootNotes
import com.velvomex.applegacy.AddOnSubscriptionResources
import com.velvomex.designcomponents.cells.holder.ImageViewHolder
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.ImageViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.TextWithDrawableCellModel
import com.velvomex.designcomponents.cells.utils.withDivider
import com.velvomex.features.settings.SettingsStrings
import com.velvomex.productaddon.retire.ui.viewholder.RetireAddOnPrimerViewHolder
import com.velvomex.productaddon.retire.ui.viewmodel.RetireAddOnPrimerViewModel
import com.velvomex.theme.ThemeAttributes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.utils.span.SpanTextFormatter

class AddOnCellFactory(
    private val resources: Resources,
    private val context: Context,
    private val spanUtils: SpanTextFormatter
) {

    /**
     * Chooses the title and message templates from the two inputs. Despite the names, the local
     * body supplies the title and subtitle supplies the message. Example: isGenericMessage true
     * with feature "Auto" gives modalTitleFees formatted with "Auto" and the message
     * modalBodySubscribeFees. isGenericMessage false with a null feature gives
     * modalTitleSubscribeFees and modalBodySubscribeTerms.
     */
    fun feeCells(feature: String?, isGenericMessage: Boolean): List<Cell<*>> {
        val subtitle: Int
        val body: Int
        if (isGenericMessage) {
            subtitle = AddOnSubscriptionResources.modalBodySubscribeFees
            body = if (feature != null) AddOnSubscriptionResources.modalTitleFees else AddOnSubscriptionResources.modalTitleSubscribeFees
        } else {
            subtitle = AddOnSubscriptionResources.modalBodySubscribeTerms
            body = if (feature != null) AddOnSubscriptionResources.modalTitleTerms else AddOnSubscriptionResources.modalTitleSubscribeFees
        }

        return listOf(
            space6xCell(),
            imageCell(DrawableResources.modalIllustration),
            titleSubtitleCell(resources.getString(body, feature), resources.getString(subtitle))
        )
    }

    fun introCells(): List<Cell<*>> {
        return listOf(
            space6xCell(),
            imageCell(DrawableResources.primerIllustration),
            titleSubtitleCell(resources.getString(AddOnSubscriptionResources.modalTitlePrimer), resources.getString(AddOnSubscriptionResources.modalSubTitlePrimer))
        )
    }

    /**
     * Layout order is illustration, header, then two icon rows, separated by 3x, 2x and 6x
     * spacers. Both icons are tinted through the same primerIconTint theme attribute.
     */
    fun fullPrimerCells(): List<Cell<*>> {
        return listOf(
            space3xCell(),
            imageCell(DrawableResources.primerFullIllustration),
            space2xCell(),
            titleSubtitleCell(
                resources.getString(AddOnSubscriptionResources.modalTitlePrimerFull),
                resources.getString(AddOnSubscriptionResources.modalBodyPrimerFull)
            ),
            space2xCell(),
            primerCell(
                resources.getString(AddOnSubscriptionResources.modalTitlePrimerFullAssetsMaturing),
                IconResource.DrawableRes(DrawableResources.assetsMaturingIcon, colorResource = ResourceValue.Attribute(ThemeAttributes.primerIconTint))
            ),
            space6xCell(),
            primerCell(
                resources.getString(AddOnSubscriptionResources.modalTitlePrimerFullBenefits),
                IconResource.DrawableRes(DrawableResources.benefitsIcon, colorResource = ResourceValue.Attribute(ThemeAttributes.primerIconTint))
            )
        )
    }

    /**
     * Unlike the section builders, this returns a single model that pairs the message with an
     * icon.
     */
    fun messageCell(message: CharSequence, @DrawableRes iconResId: Int) =
        TextWithDrawableCellModel(text = message, drawableRes = iconResId)

    /**
     * With a feature, the qualified template takes tierName and then the feature. Without one, the
     * unqualified template takes only tierName. Example: tierName "Plus" with a null feature
     * selects modalTitleChangeAddOnUnqualified formatted with "Plus".
     */
    fun tierCells(feature: String?, tierName: String): List<Cell<*>> {
        val message = feature?.let {
            resources.getString(AddOnSubscriptionResources.modalTitleChangeAddOnQualified, tierName, it)
        } ?: resources.getString(AddOnSubscriptionResources.modalTitleChangeAddOnUnqualified, tierName)

        val subTitle = resources.getString(AddOnSubscriptionResources.modalSubTitleChangeAddOn)

        return listOf(
            space6xCell(),
            imageCell(DrawableResources.modalIllustration),
            titleSubtitleCell(message, subTitle)
        )
    }

    /**
     * Small secondary body text followed by a divider; footNotesCell uses the same style.
     */
    fun textCell(text: String): Cell<*> {
        return TextViewModel2(TextViewHolder.Layouts.BodySecondarySmall, text)
            .withDivider()
    }

    /**
     * Both texts are center-aligned. A null subtitle becomes an empty string, so the header always
     * receives a message.
     */
    fun titleSubtitleCell(title: CharSequence, subTitle: CharSequence? = null): HeaderViewModel {
        return HeaderViewModel(
            layouts = PartialBindingViewHolder.WrapOption,
            header = spanUtils.centerAlign(title),
            message = spanUtils.centerAlign(subTitle ?: "")
        )
    }

    /**
     * These spacing helpers differ only in the SpacingViewHolder layout size they select.
     */
    fun space2xCell(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X)
    fun space3xCell(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X)
    fun space4xCell(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
    fun space6xCell(): SpacingCellModel = SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X)

    /**
     * The drawable must resolve: if ContextCompat returns null for resId, the !! throws.
     */
    fun imageCell(@DrawableRes resId: Int) = ImageViewModel(
        ImageViewHolder.Layouts.CENTERED,
        ContextCompat.getDrawable(context, resId)!!
    )

    fun primerCell(text: CharSequence, leadingImage: IconResource): RetireAddOnPrimerViewModel =
        RetireAddOnPrimerViewModel(
            RetireAddOnPrimerViewHolder.ThemedLayouts.Default,
            text,
            leadingImage
        )

    /**
     * An empty customerService selects the template without it, which receives the other three
     * values in the same order. Otherwise all four values are formatted into the full template.
     * The result is styled and divided the same way as textCell.
     */
    fun footNotesCell(footNotes: FootNotes): Cell<*> {
        val footNotesText: String = if (footNotes.customerService.isEmpty()) {
            resources.getString(
                SettingsStrings.modalFootNoteWithoutCustomerService,
                footNotes.debitAccountAccess,
                footNotes.stockBack,
                footNotes.metalCards
            )
        } else {
            resources.getString(
                SettingsStrings.modalFootNote,
                footNotes.customerService,
                footNotes.debitAccountAccess,
                footNotes.stockBack,
                footNotes.metalCards
            )
        }
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondarySmall,
            text = footNotesText
        ).withDivider()
    }

    /**
     * Underlined, centered disclosure text in regular style; tapping it runs the given listener.
     */
    fun disclosureCell(disclosureClickListener: () -> Unit): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyMedium,
            text = spanUtils.underline(resources.getString(AddOnSubscriptionResources.disclosure)),
            textStyle = TextViewHolder.TextStyle.REGULAR,
            gravity = Gravity.CENTER,
            onClick = disclosureClickListener
        )
}
