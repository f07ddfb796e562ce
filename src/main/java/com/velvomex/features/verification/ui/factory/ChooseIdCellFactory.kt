/*
 * Builds the recycler cells for a screen where the user picks an identity document, split into a
 * scrolling body and a footer. makeScreenModel is the entry point: it passes the ProofOfRequest's
 * title, body text and document options to makeBody, and its footer string to makeFooter. The
 * smaller make methods each turn one string or option into one cell. The two callbacks are not
 * called here; they are captured in click handlers and run only when the user taps the help link
 * or a document choice.
 */
package com.velvomex.features.verification.ui.factory

import android.content.res.Resources
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.core.resources.ImageResource
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.cell
import com.velvomex.designcomponents.cells.utils.choiceCell
import com.velvomex.features.verification.ui.mvp.model.DocumentOption
import com.velvomex.features.verification.ui.mvp.model.ProofOfRequest
import com.velvomex.features.verification.ui.mvvm.model.ScreenModel
import com.velvomex.features.verification.ui.viewmodel.IconTextCellModel
import com.velvomex.features.verification.ui.viewmodel.TintedIconTextCellModel
import com.velvomex.theme.assets.ThemeAssets

/**
 * Holds only Resources, which it uses to look up the fixed help and activation strings; all other
 * text comes from the ProofOfRequest passed in.
 */
internal class ChooseIdCellFactory(
    private val resources: Resources,
) {

    fun makeScreenModel(
        proofOfRequest: ProofOfRequest,
        onDocumentOptionSelected: (DocumentOption) -> Unit,
        onGetHelpClicked: () -> Unit,
    ): ScreenModel =
        ScreenModel(
            body = makeBody(
                proofOfRequest = proofOfRequest,
                onDocumentOptionSelected = onDocumentOptionSelected,
                onGetHelpClicked = onGetHelpClicked,
            ),
            footer = makeFooter(
                footer = proofOfRequest.footer,
            ),
        )

    /**
     * Cells come out in display order: title, body text, help link, one choice per document
     * option, then two fixed note lines. There are 3X spacers around the first four groups and a
     * smaller 1X spacer before the notes.
     */
    fun makeBody(
        proofOfRequest: ProofOfRequest,
        onDocumentOptionSelected: (DocumentOption) -> Unit,
        onGetHelpClicked: () -> Unit,
    ): List<RecyclerCell> =
        buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            add(makeTitle(proofOfRequest.title))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            add(makeBodyText(proofOfRequest.body))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            // The lambda defers the call, so onGetHelpClicked runs only when the link cell is
            // clicked, not while the list is built.
            add(makeGetHelpLink { onGetHelpClicked() })
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
            // An empty documentOptions list adds nothing here, which leaves the 3X spacer directly
            // above the 1X spacer.
            addAll(
                makeIdChoices(proofOfRequest.documentOptions) { documentOption ->
                    onDocumentOptionSelected(documentOption)
                },
            )
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X))
            // Both note lines use the same note icon and the untinted IconTextCellModel, unlike
            // the footer's tinted variant.
            val fastActivationText = resources.getString(BanjoStrings.fastActivation)
            add(makeColoredText(fastActivationText, ThemeAssets.noteIcon))
            val safeActivationText = resources.getString(BanjoStrings.safeActivation)
            add(makeColoredText(safeActivationText, ThemeAssets.noteIcon))
        }

    fun makeBodyText(text: String): RecyclerCell =
        cell(
            item = TextViewModel(
                layout = TextViewHolder.Layouts.BodyLarge,
                text = text,
            ),
        )

    fun makeColoredText(
        text: String,
        iconRes: Int,
    ): RecyclerCell =
        cell(
            item = IconTextCellModel(
                text = text,
                imResource = ImageResource.IdResource(id = iconRes),
            ),
        )

    fun makeTintedText(
        text: String,
        iconRes: Int,
    ): RecyclerCell =
        cell(
            item = TintedIconTextCellModel(
                text = text,
                imResource = ImageResource.IdResource(id = iconRes),
            ),
        )

    /**
     * The single footer line is padded by a 2X spacer on each side, so the footer list always has
     * exactly three cells.
     */
    fun makeFooter(footer: String): List<RecyclerCell> =
        buildList {
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
            add(makeTintedText(footer, ThemeAssets.footerIcon))
            add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X))
        }

    fun makeGetHelpLink(onClick: () -> Unit): RecyclerCell =
        cell(
            item = TextViewModel(
                layout = TextViewHolder.Layouts.LabelXLarge,
                text = resources.getString(BanjoStrings.getHelp),
                textColor = TextViewHolder.TextColor.TEXT_ACTION_PRIMARY,
                onClick = onClick,
            ),
        )

    /**
     * Produces one choice cell per option, in input order, each showing the option's label with a
     * right icon.
     */
    fun makeIdChoices(
        documentOptions: List<DocumentOption>,
        listener: (DocumentOption) -> Unit,
    ): List<RecyclerCell> =
        documentOptions.map {
            val model = ChoicePadItemDetails(
                id = it,
                label = it.label,
                showRightIcon = true,
            )
            choiceCell(
                item = ChoicePadViewModel(
                    model = model,
                    onClick = { listener(model.id!!) },
                ),
            )
        }

    fun makeTitle(text: String): RecyclerCell =
        cell(
            item = TextViewModel(
                layout = TextViewHolder.Layouts.TitleMedium,
                textStyle = TextViewHolder.TextStyle.BOLD,
                text = text,
            ),
        )
}
