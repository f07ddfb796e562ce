package com.velvomex.features.disputes.ui.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toRecyclerCell
import com.velvomex.features.disputes.DisputesStrings
import com.velvomex.features.disputes.ui.cell.DocumentCell
import com.velvomex.features.disputes.ui.cell.DocumentStatus
import com.velvomex.features.disputes.ui.cell.WhatShouldIUploadCell

/**
 * The only dependency is Resources, and every string is read from it when a cell is built.
 */
class UploadDocumentsCellFactory(
    private val resources: Resources,
) {
    /**
     * Always returns 18 cells no matter what is passed in. These are seven for the title, body and
     * link with their spacers, seven from makeDocuments, and then a spacer, the submit button, a
     * spacer and the disclosure. Only the button's enabled state, the document statuses and the
     * callbacks change between calls.
     */
    fun buildCells(
        isSubmitEnabled: Boolean,
        documentStatuses: Map<Int, DocumentStatus>,
        onDisclosureClicked: () -> Unit,
        onSubmitClicked: () -> Unit,
        onDisputeClicked: (Int) -> Unit,
        onWhatShouldIUploadClicked: () -> Unit,
    ): List<RecyclerCell> {
        return mutableListOf<RecyclerCell>().apply {
            // title
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            )
            add(
                makeTitle(DisputesStrings.UPLOAD_TITLE),
            )
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            )

            // body
            add(
                makeBody(DisputesStrings.UPLOAD_BODY),
            )
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            )

            // what should I upload link
            add(
                makeWhatShouldIUpload(onWhatShouldIUploadClicked),
            )
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),
            )

            // list of documents
            addAll(makeDocuments(documentStatuses, onDisputeClicked))
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_6X),
            )

            // submit button
            add(
                makeSubmitButton(isSubmitEnabled, onSubmitClicked),
            )

            // disclosure
            add(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            )
            add(
                makeDisclosure(),
            )
        }
    }

    /**
     * Tagged with TAG_DISCLOSURES, which unlike the field name ends in an S.
     */
    fun makeDisclosure(): RecyclerCell =
        TextViewModel(
            layout = TextViewHolder.Layouts.BodySmall,
            text = resources.getString(DisputesStrings.DISCLOSURE),
            textColor = TextViewHolder.TextColor.TEXT_TERTIARY,
        ).toRecyclerCell().apply {
            setTag(TAG_DISCLOSURES)
        }

    fun makeBody(
        @StringRes
        textRes: Int,
    ): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = resources.getString(textRes),
        ).toRecyclerCell().apply {
            setTag(TAG_BODY)
        }
    }

    fun makeTitle(
        @StringRes title: Int,
    ): RecyclerCell {
        return TextViewModel(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(title),
        ).toRecyclerCell().apply {
            setTag(TAG_TITLE)
        }
    }

    /**
     * isEnabled is passed straight into the button model. Rebuilding the list is how the button's
     * enabled state changes.
     */
    fun makeSubmitButton(
        isEnabled: Boolean,
        onSubmitClicked: () -> Unit,
    ): RecyclerCell =
        ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getString(DisputesStrings.SUBMIT),
            isEnabled = isEnabled,
            onClick = onSubmitClicked,
        ).toRecyclerCell().apply {
            setTag(TAG_SUBMIT_BUTTON)
        }

    fun makeWhatShouldIUpload(onWhatShouldIUploadClicked: () -> Unit): WhatShouldIUploadCell =
        WhatShouldIUploadCell(
            text = resources.getString(DisputesStrings.WHAT_SHOULD_I_UPLOAD),
            onClick = onWhatShouldIUploadClicked,
        ).apply {
            setTag(TAG_WHAT_SHOULD_I_UPLOAD)
        }

    /**
     * Each call makes a new divider. All of them carry TAG_SEPARATOR, so the tag cannot single out
     * one separator.
     */
    fun makeSeparator(): DividerCellModel =
        DividerCellModel(layout = DividerViewHolder.ThemedLayouts.Inset).apply {
            setTag(TAG_SEPARATOR)
        }

    /**
     * Yields exactly seven cells in the order sep, doc0, sep, doc1, sep, doc2, sep. For example,
     * the map {1 -> X} gives doc0 the default status, doc1 status X and doc2 the default status.
     * Adding a fourth document means adding another title and status lookup here.
     */
    fun makeDocuments(
        documentStatuses: Map<Int, DocumentStatus>,
        onDisputeClicked: (Int) -> Unit,
    ): List<RecyclerCell> =
        listOf(
            makeSeparator(),
            makeDocument(
                title = resources.getString(DisputesStrings.DOCUMENT_0_TITLE),
                documentStatus =
                    documentStatuses.getOrDefault(
                        0,
                        DocumentStatus.DocumentStatusDefault,
                    ),
                documentPosition = 0,
                onDisputeClicked = onDisputeClicked,
            ),
            makeSeparator(),
            makeDocument(
                title = resources.getString(DisputesStrings.DOCUMENT_1_TITLE),
                documentStatus =
                    documentStatuses.getOrDefault(
                        1,
                        DocumentStatus.DocumentStatusDefault,
                    ),
                documentPosition = 1,
                onDisputeClicked = onDisputeClicked,
            ),
            makeSeparator(),
            makeDocument(
                title = resources.getString(DisputesStrings.DOCUMENT_2_TITLE),
                documentStatus =
                    documentStatuses.getOrDefault(
                        2,
                        DocumentStatus.DocumentStatusDefault,
                    ),
                documentPosition = 2,
                onDisputeClicked = onDisputeClicked,
            ),
            makeSeparator(),
        )

    /**
     * The callback captures documentPosition, so tapping row 2 calls onDisputeClicked(2). The tag
     * comes from documentTag with the same position, so the click argument and the tag always
     * match.
     */
    fun makeDocument(
        title: String,
        documentStatus: DocumentStatus,
        documentPosition: Int,
        onDisputeClicked: (Int) -> Unit,
    ): DocumentCell =
        DocumentCell(
            text = title,
            documentStatus = documentStatus,
            callback = { onDisputeClicked.invoke(documentPosition) },
        ).apply {
            setTag(documentTag(documentPosition))
        }

    /**
     * Concatenates the prefix and index, so index 2 gives "DOCUMENT_2". The index is not
     * range-checked, and this prefix lacks the TAG_ start used by the other constants.
     */
    fun documentTag(index: Int): String {
        return TAG_DOCUMENT + index
    }

    /**
     * These constants are public, so code outside the factory can refer to the same tag strings
     * the cells are given.
     */
    companion object {
        const val TAG_TITLE = "TAG_TITLE"
        const val TAG_DISCLOSURES = "TAG_DISCLOSURES"
        const val TAG_BODY = "TAG_BODY"
        const val TAG_SEPARATOR = "TAG_SEPARATOR"
        const val TAG_SUBMIT_BUTTON = "TAG_SUBMIT_BUTTON"
        const val TAG_DOCUMENT = "DOCUMENT_"
        const val TAG_WHAT_SHOULD_I_UPLOAD = "TAG_WHAT_SHOULD_I_UPLOAD"
    }
}
