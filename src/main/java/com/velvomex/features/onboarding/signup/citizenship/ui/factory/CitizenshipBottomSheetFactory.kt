package com.velvomex.features.onboarding.signup.citizenship.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.android.components.core.models.ChoicePadGroupModel
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDefaultSpacing
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType
import com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipTypeLabelProvider

class CitizenshipBottomSheetFactory(
    private val resources: Resources,
    private val citizenshipTypeUtils: CitizenshipTypeLabelProvider,
) {
    /**
     * One pool is shared by every choice group this factory builds, so rebuilt sheets can reuse
     * item views. It is created on first use.
     */
    private val recycledViewPool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    /**
     * Builds the citizenship bottom sheet
     *
     * @param listener Provide a callback for when a user selects a bottomsheet item item type
     * @param choices List of valid citizenship type
     * @param type Currently selected citizenship type
     */
    fun buildBottomSheet(
        listener: (ChoicePadViewModel) -> Unit,
        choices: List<CitizenshipType>,
        type: CitizenshipType?,
    ): BottomSheetModel.LongSheet {
        // The header is not sticky, so it scrolls away with the choices.
        return BottomSheetModel.LongSheet(
            header = resources.getString(CommonStrings.choiceSheetHeader),
            isHeaderSticky = false,
            items = buildChoiceCells(listener, choices, type),
        )
    }

    /**
     * Builds the CTA bottom sheet
     *
     * @param onCtaClick Callback for when the user clicks the CTA
     */
    fun buildCtaBottomSheet(
        onCtaClick: () -> Unit,
    ): BottomSheetModel.LongSheet {
        // Body text has 2x spacing above and below. The single primary CTA invokes onCtaClick.
        return BottomSheetModel.LongSheet(
            header = resources.getString(CommonStrings.ctaSheetHeader),
            items = listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodyLarge,
                    text = resources.getString(CommonStrings.ctaSheetBody),
                    textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
                ).withDefaultSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
            ),
            primaryCta = BottomSheetModel.Cta2.FirstCta(resources.getString(CommonStrings.ctaSheetButton), onCtaClick),
        )
    }

    /**
     * Generate a list of cell view models that create a bottom sheet
     *
     * @param action The action to perform when a user selects a view model
     * @param choices List of valid citizenship types
     * @param type Currently selected citizenship type
     */
    fun buildChoiceCells(
        action: (ChoicePadViewModel) -> Unit,
        choices: List<CitizenshipType>,
        type: CitizenshipType?,
    ): List<Cell<*>> {
        val choiceGroup = buildChoiceItems(choices, type)

        // Leading 1x spacing, then one group cell holding every choice. A tap passes the tapped
        // ChoicePadViewModel straight to action.
        return listOf(
            // padding
            createSpacing(SpacingViewHolder.Layout.SPACE_1X),
            ChoicePadGroupViewModel(
                models = choiceGroup,
                recycledViewPool = recycledViewPool,
                clickListener = {
                    val model = it
                    action(model)
                },
            ).withDefaultSpacing(),
        )
    }

    /**
     * Build the items for the bottom sheet
     *
     * Items are generated dynamically based on the incoming menu choices
     */
    fun buildChoiceItems(
        choices: List<CitizenshipType>,
        type: CitizenshipType?,
    ): List<ChoicePadGroupModel> {
        // Builds one line per choice, in the given order. Only entries equal to type are selected,
        // and duplicates of type would all be marked. A null type, or a type not in choices,
        // selects none. An empty list yields an empty group.
        return choices.map { item ->
            ChoicePadGroupModel(
                layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
                choicePadModel = ChoicePadModel(
                    value = item,
                    line1 = citizenshipTypeUtils.getCitizenshipTypeLabel(item),
                    selected = (type == item),
                ),
            )
        }
    }

    /**
     * Creates the spacing model for the cell
     */
    private fun createSpacing(layout: SpacingViewHolder.Layout): SpacingCellModel {
        return SpacingCellModel(layout)
    }
}
