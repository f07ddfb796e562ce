/*
 * Builds the document upload screen as a list of cells: title, body text, an upload hint row,
 * three fixed document rows between dividers, a submit button and a disclosure. Each document row
 * is identified by an integer tag from the companion object. That tag looks up the row's status in
 * the caller's map and is sent back through onDisputeClicked when the row is tapped. Cells other
 * than spacing get fixed itemId strings, and document rows get ids built from their tag. The
 * caller supplies the status map and the submit flag, so rebuilding with new values refreshes the
 * rows and button.
 */
package com.velvomex.features.disputes.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.disputes.DisputeStringIds
import com.velvomex.features.disputes.ui.cell.UploadDocumentCell
import com.velvomex.features.disputes.ui.cell.UploadDocumentStatus
import com.velvomex.features.disputes.ui.cell.DisputeWhyWeUploadButtonCell

class DocumentUploadItemFactory(
    private val resources: Resources,
) {

    /**
     * Tagged TAG_BODY whatever stringId is passed, so the id does not tell body cells with
     * different text apart.
     */
    fun bodyItem(@StringRes stringId: Int): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getString(stringId),
        ).withDividerColor().apply { itemId = "TAG_BODY" }

    /**
     * Result order is spacing, title, spacing, body, spacing, upload hint, wider spacing, the
     * seven cells from documentItems, widest spacing, submit button, spacing, disclosure, which is
     * eighteen cells in all. The enabled flag and click lambdas are handed unchanged to the cells
     * that use them.
     */
    fun buildItems(
        shouldEnableSubmit: Boolean,
        documentStatuses: Map<Int, UploadDocumentStatus>,
        onDisclosureClicked: () -> Unit,
        onSubmitClicked: () -> Unit,
        onDisputeClicked: (Int) -> Unit,
        onWhatShouldIUploadClicked: () -> Unit,
    ): List<Cell<*>> =
        mutableListOf<Cell<*>>().apply {
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
            add(
                titleItem(DisputeStringIds.disputeStringN),
            )
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
            add(
                bodyItem(DisputeStringIds.disputeStringM),
            )
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
            add(
                uploadHintItem(onWhatShouldIUploadClicked),
            )
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_3X,
                ),
            )
            addAll(
                documentItems(
                    documentStatuses = documentStatuses,
                    onDisputeClicked = onDisputeClicked,
                ),
            )
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_6X,
                ),
            )
            add(
                submitButton(
                    shouldEnableSubmit = shouldEnableSubmit,
                    onSubmitClicked = onSubmitClicked,
                ),
            )
            add(
                SpacingCellModel(
                    layout = SpacingViewHolder.Layout.SPACE_2X,
                ),
            )
            add(
                disclosureItem(),
            )
        }

    fun disclosureItem(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(DisputeStringIds.disputeStringA),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).withDividerColor().apply { itemId = "TAG_DISCLOSURES" }

    /**
     * Every separator gets the same TAG_SEPARATOR itemId, so the four dividers in documentItems
     * are not told apart by id.
     */
    fun separatorItem(): DividerCellModel =
        DividerCellModel(
            layout = DividerViewHolder.ThemedLayouts.Inset,
        ).apply { itemId = "TAG_SEPARATOR" }

    /**
     * The click lambda captures documentTag, so tapping the row calls onDisputeClicked with that
     * tag, for example 1 for the second row. The itemId is built from the same tag, which gives
     * DOCUMENT_1.
     */
    fun documentItem(
        title: String,
        documentStatus: UploadDocumentStatus,
        documentTag: Int,
        onDisputeClicked: (Int) -> Unit,
    ) = UploadDocumentCell(
        title = title,
        status = documentStatus,
        onRowClick = { onDisputeClicked.invoke(documentTag) },
    ).apply { itemId = documentTag.documentTag() }

    /**
     * Returns seven cells: a divider before, between and after the three document rows. Only keys
     * 0, 1 and 2 are read from the map, so other entries are ignored. For example, a map holding
     * only key 1 sets the second row and leaves the other two at the default.
     */
    fun documentItems(
        documentStatuses: Map<Int, UploadDocumentStatus>,
        onDisputeClicked: (Int) -> Unit,
    ): List<Cell<*>> =
        listOf(
            separatorItem(),
            // documents without a status yet are shown as idle
            documentItem(
                title = resources.getString(DisputeStringIds.disputeStringF),
                documentStatus = documentStatuses.getOrDefault(FIRST_DOCUMENT, UploadDocumentStatus.Idle),
                documentTag = FIRST_DOCUMENT,
                onDisputeClicked = onDisputeClicked,
            ),
            separatorItem(),
            documentItem(
                title = resources.getString(DisputeStringIds.disputeStringG),
                documentStatus = documentStatuses.getOrDefault(SECOND_DOCUMENT, UploadDocumentStatus.Idle),
                documentTag = SECOND_DOCUMENT,
                onDisputeClicked = onDisputeClicked,
            ),
            separatorItem(),
            documentItem(
                title = resources.getString(DisputeStringIds.disputeStringH),
                documentStatus = documentStatuses.getOrDefault(THIRD_DOCUMENT, UploadDocumentStatus.Idle),
                documentTag = THIRD_DOCUMENT,
                onDisputeClicked = onDisputeClicked,
            ),
            separatorItem(),
        )

    /**
     * The enabled state comes straight from shouldEnableSubmit and is not derived from the
     * document statuses here.
     */
    fun submitButton(shouldEnableSubmit: Boolean, onSubmitClicked: () -> Unit): Cell<*> =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(DisputeStringIds.disputeStringL),
            enabled = shouldEnableSubmit,
            listener = onSubmitClicked,
        ).withBottomSpacing().apply { itemId = "TAG_SUBMIT_BUTTON" }

    /**
     * Title tagged TAG_TITLE; unlike titleItem in the dispute list factory it sets no bold style.
     */
    fun titleItem(@StringRes stringId: Int): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(stringId),
        ).withDividerColor().apply { itemId = "TAG_TITLE" }

    /**
     * Hint row that runs the caller's lambda on click, tagged TAG_WHAT_SHOULD_I_UPLOAD.
     */
    fun uploadHintItem(onWhatShouldIUploadClicked: () -> Unit) =
        DisputeWhyWeUploadButtonCell(
            title = resources.getString(DisputeStringIds.disputeStringO),
            onClick = onWhatShouldIUploadClicked,
        ).apply { itemId = "TAG_WHAT_SHOULD_I_UPLOAD" }

    /**
     * A member extension on Int, so it can only be called inside this class or with an instance in
     * scope. For example, 2.documentTag() gives "DOCUMENT_2".
     */
    fun Int.documentTag() = "DOCUMENT_$this"

    companion object {
        /**
         * These tags are both the keys read from documentStatuses and the values sent back through
         * onDisputeClicked, so the caller's map must use the same numbers.
         */
        private const val FIRST_DOCUMENT = 0
        private const val SECOND_DOCUMENT = 1
        private const val THIRD_DOCUMENT = 2
    }
}
