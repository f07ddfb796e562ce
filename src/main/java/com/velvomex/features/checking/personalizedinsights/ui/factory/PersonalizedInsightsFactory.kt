/*
 * Builds the cell models for a personalized insights screen: a block of header and body text with
 * spacing, plus an opt-in and an opt-out radio row. Each text or radio cell gets its id from a
 * StableId object, so rebuilding the list yields cells with the same ids, which lets a diffing
 * list match them across rebuilds. The radio rows take their titles from string resources and pass
 * clicks to a listener supplied by the caller.
 */
package com.velvomex.features.checking.personalizedinsights.ui.factory

import android.content.res.Resources
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel
import com.velvomex.designcomponents.cells.model.SpacingViewModel
import com.velvomex.designcomponents.cells.utils.toCellModel
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.features.checking.personalizedinsights.R
import java.util.UUID

class PersonalizedInsightsFactory(private val resources: Resources) {

    /**
     * Returns four cells in a fixed order: spacing, the header as a bold large title, spacing,
     * then the body text. Only the two text cells carry stable ids.
     */
    fun buildContentCells(header: String, body: String): List<CellModel> =
        listOf(
            SpacingViewModel(SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel(
                layout = TextViewHolder.Layouts.TitleLarge,
                text = header,
                textStyle = TextViewHolder.TextStyle.BOLD,
            )
                .toCellModel()
                .apply { setId(StableId.HeaderStableId.getUuidString()) },
            SpacingViewModel(SpacingViewHolder.Layout.SPACE_2X),
            TextViewModel(
                layout = TextViewHolder.Layouts.BodyMedium,
                text = body,
            )
                .toCellModel()
                .apply { setId(StableId.BodyStableId.getUuidString()) },
        )

    /**
     * isChecked is fixed to true here and to false in makeOptOutCell. The current selection comes
     * only from isSelected.
     */
    fun makeOptInCell(
        body: String,
        isSelected: Boolean,
        listener: (RadioButtonViewModel) -> Unit,
    ): RadioButtonViewModel =
        RadioButtonViewModel(
            layout = RadioButtonViewHolder.Layouts.DEFAULT,
            isChecked = true,
            title = resources.getString(
                R.string.pi_opt_in_header,
            ),
            subtitle = body,
            isSelected = isSelected,
            clickListener = { listener(it) },
        ).apply { setId(StableId.OptInStableId.getUuidString()) }

    fun makeOptOutCell(
        body: String,
        isSelected: Boolean,
        listener: (RadioButtonViewModel) -> Unit,
    ): RadioButtonViewModel =
        RadioButtonViewModel(
            layout = RadioButtonViewHolder.Layouts.DEFAULT,
            isChecked = false,
            title = resources.getString(R.string.pi_opt_out_header),
            subtitle = body,
            isSelected = isSelected,
            clickListener = { listener(it) },
        ).apply { setId(StableId.OptOutStableId.getUuidString()) }

    companion object {
        /**
         * Each object's UUID is generated once, when that object is first initialized. Its id is
         * therefore the same for every call in the running process, but it differs after the
         * process restarts.
         */
        sealed class StableId(
            private val uuid: UUID = UUID.randomUUID(),
        ) {
            fun getUuidString(): String = uuid.toString()

            object HeaderStableId : StableId()

            object BodyStableId : StableId()

            object OptInStableId : StableId()

            object OptOutStableId : StableId()
        }
    }
}
