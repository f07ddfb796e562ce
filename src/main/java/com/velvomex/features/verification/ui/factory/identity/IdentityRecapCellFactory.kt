/*
 * Builds the cell lists for the recap screen, which summarises the documents submitted for
 * verification. createRecapModel fills topItems from buildRecapCells: a title, a body and spacers,
 * followed by one row per RecapDocument2. It fills bottomItems from createRecapActionCells with a
 * single primary button between spacers. Each document row takes its name from typeName and its
 * status string from getStatusText, chosen by isComplete. It also shows an optional icon loaded
 * from imageUrl.
 */
package com.velvomex.features.verification.ui.factory.identity

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withTopSpacing
import com.velvomex.features.verification.StringIds
import com.velvomex.features.verification.domain.model.recap.RecapDocument2
import com.velvomex.features.verification.ui.mvvm.model.RecapCellListModel
import com.velvomex.features.verification.ui.viewmodel.RecapDocumentItem
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Factory to support the verification recap screen
 */
internal class IdentityRecapCellFactory(private val resources: Resources) {

    fun createRecapModel(
        recapDocuments: List<RecapDocument2>,
        onClick: () -> Unit,
    ) = RecapCellListModel(
        topItems = buildRecapCells(recapDocuments),
        bottomItems = createRecapActionCells(onClick),
    )

    /**
     * Chooses between two localized strings: true gives the complete status and false gives the
     * incomplete one.
     */
    fun getStatusText(complete: Boolean): String =
        resources.getString(if (complete) CommonStrings.statusComplete else CommonStrings.statusIncomplete)

    /**
     * Documents follow the fixed header in list order, with no spacer after the last one. An empty
     * list yields only the five header cells: 3x spacer, title, 3x spacer, body, 3x spacer.
     */
    fun buildRecapCells(
        recapDocuments: List<RecapDocument2>
    ): List<Cell<*>> = buildList {
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        add(createRecapTitleCell(resources.getString(CommonStrings.recapTitle)))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        add(createBodyCell(resources.getString(CommonStrings.recapBody)))
        add(SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X))
        addAll(recapDocuments.map { createDocumentCell(it) })
    }

    fun createRecapTitleCell(title: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.TitleMedium,
        text = title,
        textStyle = TextViewHolder.TextStyle.BOLD,
    ).withTopSpacing()

    /**
     * The body uses the BodyLarge layout with top spacing, and sets no bold style or gravity.
     */
    fun createBodyCell(title: String): Cell<*> = TextViewModel2(
        layout = TextViewHolder.Layouts.BodyLarge,
        text = title,
    ).withTopSpacing()

    /**
     * When imageUrl is null, iconResource is null and the row has no icon; otherwise the URL is
     * wrapped as a UrlResource. For example, a document with isComplete true and a null imageUrl
     * shows the complete status string and no icon.
     */
    fun createDocumentCell(document: RecapDocument2): Cell<*> = RecapDocumentItem(
        name = document.typeName,
        statusText = getStatusText(document.isComplete),
        iconResource = document.imageUrl?.let { url ->
            IconResource.UrlResource(
                url = url,
            )
        },
    )

    /**
     * Returns a fixed three-cell list of spacer, button, spacer, typed Cell<*> so that different
     * model types can share it.
     */
    fun createRecapActionCells(onClick: () -> Unit) = listOf<Cell<*>>(
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
        createPrimaryButton(onClick),
        SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
    )

    /**
     * The button text comes from StringIds.termsNote rather than CommonStrings, and the callback
     * is passed as onClick.
     */
    fun createPrimaryButton(onClick: () -> Unit) = ButtonViewModel(
        layout = ButtonViewHolder.Layouts.PRIMARY,
        label = resources.getString(StringIds.termsNote),
        onClick = onClick,
    ).withBottomSpacing(ThemeDrawableIds.imageBanner)
}
