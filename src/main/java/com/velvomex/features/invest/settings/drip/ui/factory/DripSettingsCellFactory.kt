/*
 * Builds the recycler cells for the DRIP settings screen. Text cells read their strings from
 * Resources, the link cell makes part of its text clickable through SpanTextFormatter, and the
 * toggle turns a Setting into a switch state. buildContent calls the create methods in a fixed
 * order, puts spacing cells between them, and returns the list together with the switch model.
 * Each cell gets a unique key from CellKey.
 */
package com.velvomex.features.invest.settings.drip.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.holder.SwitchViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.model.SwitchCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.invest.settings.drip.DripResourceIds
import com.velvomex.features.invest.settings.drip.domain.model.Setting
import com.velvomex.features.invest.settings.drip.ui.mvvm.model.DripUiState.DripCellListModel
import com.velvomex.router.model.WebViewModel
import com.velvomex.router.util.DestinationRegistry
import com.velvomex.ui.core.extensions.setUniqueKey
import com.velvomex.utils.span.SpanTextFormatter
import java.util.UUID

/**
 * Keeps no mutable state, so each call builds fresh cell objects and can be repeated whenever the
 * screen state changes.
 */
class DripSettingsCellFactory(
    private val resources: Resources,
    private val spanUtils: SpanTextFormatter,
    private val webViewModels: DestinationRegistry,
) {

    fun createFootnoteCell(): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.LabelSecondarySmall,
            text = resources.getString(DripResourceIds.buttonRes),
        ).also {
            it.setUniqueKey(CellKey.LabelKey.toIdString())
        }.withSpacing()
    }

    fun createLinkCell(
        onLinkClickListener: (link: WebViewModel) -> Unit,
    ): Cell<*> {
        // Read once so the same text is both the format argument and the span marked clickable,
        // which keeps the clickable range equal to the inserted text.
        val legalMessage = resources.getString(DripResourceIds.messageRes)

        // The span listener and the cell's onClick both pass the same billingLink to the caller.
        return TextViewModel2(
            layout = TextViewHolder.Layouts.BodyLarge,
            text = spanUtils.makeClickable(
                text = resources
                    .getString(DripResourceIds.errorRes, legalMessage),
                clickableSubText = legalMessage,
                onClickListener = {
                    onLinkClickListener(webViewModels.billingLink)
                },
            ),
            onClick = {
                onLinkClickListener(webViewModels.billingLink)
            },
        ).also {
            it.setUniqueKey(CellKey.LinkKey.toIdString())
        }.withSpacing()
    }

    fun buildContent(
        portfolioName: String,
        isDripSelected: Setting,
        onLinkClickListener: (link: WebViewModel) -> Unit,
        onToggleClickListener: (Boolean) -> Unit,
    ): DripCellListModel {
        // Built once and used both in the list and as switch, so the caller holds the same
        // instance that is shown.
        val dripToggleCellState = createDripToggleCell(isDripSelected, onToggleClickListener)
        // Yields eleven cells in order: 2X space, header, 1X, link, 3X, title, 1X, toggle, 2X,
        // footnote, 2X.
        return DripCellListModel(
            cells = listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

                createHeaderCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

                createLinkCell(onLinkClickListener),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_3X),

                createTitleCell(portfolioName),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),

                dripToggleCellState,
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),

                createFootnoteCell(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            ),
            switch = dripToggleCellState,
        )
    }

    fun createTitleCell(portfolioName: String): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleSmall,
            text = portfolioName,
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).also {
            it.setUniqueKey(CellKey.TitleSmallKey.toIdString())
        }.withSpacing()
    }

    fun createDripToggleCell(
        isDripSelected: Setting,
        onToggleClickListener: (Boolean) -> Unit,
    ): SwitchCellModel {
        // Unlike the text cells, this model is returned without withSpacing, so buildContent's
        // spacing cells alone set its gaps.
        return SwitchCellModel(
            layout = SwitchViewHolder.Layout.Body,
            header = resources.getString(DripResourceIds.titleRes),
            checked = when (isDripSelected) {
                Setting.ON -> true
                Setting.OFF -> false
            },
            switchCheckedChangedListener = onToggleClickListener,
        ).also {
            it.setUniqueKey(CellKey.SwitchKey.toIdString())
        }
    }

    fun createHeaderCell(): Cell<*> {
        return TextViewModel2(
            layout = TextViewHolder.Layouts.TitleMedium,
            text = resources.getString(DripResourceIds.subtitleRes),
            textStyle = TextViewHolder.TextStyle.BOLD,
        ).also {
            it.setUniqueKey(CellKey.TitleMediumKey.toIdString())
        }.withSpacing()
    }

    companion object {

        /**
         * Each object gets its uuid from the default argument when that object is first created,
         * so a key stays the same for the whole process but differs between runs. The private
         * constructor limits subclasses to the nested objects.
         */
        sealed class CellKey private constructor(
            private val uuid: UUID = UUID.randomUUID(),
        ) {

            object LinkKey : CellKey()

            object LabelKey : CellKey()

            object TitleMediumKey : CellKey()

            object TitleSmallKey : CellKey()

            object SwitchKey : CellKey()

            /**
             * Gives the string form of the key that setUniqueKey takes for each cell.
             */
            fun toIdString() = uuid.toString()
        }
    }
}
