/*
 * Turns a ProofOfRequest2 into the cell lists of a document-selection screen, split into a
 * scrollable body and a separate footer. createViewModel calls buildItems for the body and
 * buildFooter for the footer text, then packs both into a ChooseIdCellListModel. The body stacks a
 * title, body text, a get-help link, one choice pad per document option and two disclaimer hints,
 * with spacing cells between them. The caller's lambdas are attached to the link and to each
 * option. The helpers keep no state, so each call returns fresh cells.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import androidx.annotation.DrawableRes
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder.Layout
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.wrapInCell
import com.velvomex.designcomponents.cells.utils.wrapInCellModel
import com.velvomex.features.verification.ui.mvp.model.DocumentOption2
import com.velvomex.features.verification.ui.mvp.model.ProofOfRequest2
import com.velvomex.features.verification.ui.mvvm.model.ChooseIdCellListModel
import com.velvomex.features.verification.ui.viewmodel.DisclaimerItem
import com.velvomex.features.verification.ui.viewmodel.FooterItem
import com.velvomex.theme.assets.DrawableResources

class ProofOfRequestFactory(
    private val resources: Resources
) {

     fun createViewModel(
        proofOfRequest: ProofOfRequest2,
        onDocumentOptionSelected: (DocumentOption2) -> Unit,
        onGetHelpClicked: () -> Unit
    ): ChooseIdCellListModel = ChooseIdCellListModel(
        body = buildItems(
            proofOfRequest = proofOfRequest,
            onDocumentOptionSelected = onDocumentOptionSelected,
            onGetHelpClicked = onGetHelpClicked
        ),
        footerCells = buildFooter(proofOfRequest.footer),
    )

    /**
     * The order of the add calls is the on-screen order. With n document options the body holds 10
     * + n cells, so three options give 13. With no options, the spacing cells on either side still
     * appear back to back.
     */
    fun buildItems(
        proofOfRequest: ProofOfRequest2,
        onDocumentOptionSelected: (DocumentOption2) -> Unit,
        onGetHelpClicked: () -> Unit
    ): List<Cell<*>> {
        return buildList {
            add(SpacingCellModel(Layout.SPACE_3X))
            add(buildTitle(proofOfRequest.title))
            add(SpacingCellModel(Layout.SPACE_3X))
            add(bodyText(proofOfRequest.body))
            add(SpacingCellModel(Layout.SPACE_3X))
            add(buildGetHelpButton { onGetHelpClicked() })
            add(SpacingCellModel(Layout.SPACE_3X))
            addAll(buildDocumentOptions(proofOfRequest.documentOptions) { onDocumentOptionSelected(it) })
            add(SpacingCellModel(Layout.SPACE_1X))
            // Both disclaimers use the same icon and differ only in their text.
            add(hintItem(resources.getString(CommonStrings.firstDisclaimer), DrawableResources.disclaimerIcon))
            add(hintItem(resources.getString(CommonStrings.secondDisclaimer), DrawableResources.disclaimerIcon))
        }
    }

    fun buildTitle(text: String): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = text,
            textStyle = TextViewHolder.TextStyle.BOLD
        ).wrapInCellModel()

    fun bodyText(text: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = text,
    ).wrapInCellModel()

    /**
     * hintItem and footerItem take the same inputs and differ only in whether they wrap a
     * DisclaimerItem or a FooterItem.
     */
    fun hintItem(text: String, @DrawableRes icon: Int): Cell<*> = DisclaimerItem(
        text = text,
        startIcon = IconResource.DrawableRes(icon),
    ).wrapInCellModel()

    fun footerItem(text: String, @DrawableRes icon: Int): Cell<*> = FooterItem(
        text = text,
        startIcon = IconResource.DrawableRes(icon),
    ).wrapInCellModel()

    /**
     * The footer is always three cells: the footer text with its icon, placed between two 2x
     * spacing cells.
     */
    fun buildFooter(footer: String): List<Cell<*>> = buildList {
        add(SpacingCellModel(Layout.SPACE_2X))
        add(footerItem(footer, DrawableResources.footerIcon))
        add(SpacingCellModel(Layout.SPACE_2X))
    }

    /**
     * The help link is a tappable text cell in the primary action colour, not a ButtonViewModel.
     */
    fun buildGetHelpButton(onClick: () -> Unit): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.LabelXLarge,
        text = resources.getString(CommonStrings.getHelp),
        textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
        onClick = onClick,
    ).wrapInCellModel()

    /**
     * Each option becomes a choice pad that carries the option as its value and shows its typeName
     * as the first line. The click lambda captures option, so the listener receives the same
     * object that came in the list. No selected state is set here, and an empty list yields no
     * cells.
     */
    fun buildDocumentOptions(
        documentOptions: List<DocumentOption2>,
        listener: (DocumentOption2) -> Unit,
    ): List<Cell<*>> = documentOptions.map { option ->
        ChoicePadModel(
            value = option,
            line1 = option.typeName,
        ).run {
            // Inside run, this is the ChoicePadModel just built, which becomes the pad's model.
            ChoicePadViewModel(
                model = this,
                clickListener = { listener(option) },
            )
        }.wrapInCell()
    }
}
