package com.velvomex.features.onboarding.signup.address.factory

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.core.models.ChoicePadGroupModel
import com.velvomex.android.components.core.models.ChoicePadModel
import com.velvomex.android.components.core.spans.SpanSize
import com.velvomex.android.components.layouts.bottomsheet.BottomSheetModel
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withSpacing
import com.velvomex.features.onboarding.signup.address.OnboardingAddressStrings
import com.velvomex.flows.address.model.AddressModel
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.theme.rise.ThemeDrawableIds

/**
 * Factory class responsible for creating and managing cells and views in an address bottom sheet.
 *
 * @param resources The [Resources] used for accessing string resources.
 * @param addressUtils Utility class for formatting address-related information.
 */
class AddressBottomSheetFactory(
    private val resources: Resources,
    private val addressUtils: AddressUtils,
) {
    /**
     * Created on first use and then shared by every choice pad group this factory builds, so their
     * view holders can be recycled between groups.
     */
    private val recycledViewPool by lazy { createRecycledViewPool() }

    private fun createSpacingCell(layout: SpacingViewHolder.Layout): SpacingCellModel =
        SpacingCellModel(layout)

    private fun createBodyTextCell(): Cell<*> =
        TextViewModel2(
            layout = TextViewHolder.Layouts.BodySecondaryMedium,
            text = resources.getString(OnboardingAddressStrings.stateLabel),
        ).withSpacing(ThemeDrawableIds.imageBanner)

    private fun createRecycledViewPool(): RecyclerView.RecycledViewPool = RecyclerView.RecycledViewPool()

    /**
     * Creates a choice pads cell for the address bottom sheet.
     *
     * @param action Lambda to handle click events.
     * @param firstChoice Address model shown in the default choice pad.
     * @param secondChoice Address model shown in the descriptive choice pad.
     * @return [Cell] representing the choice pads view.
     */
    internal fun createChoicePadsCell(
        action: (ChoicePadViewModel) -> Unit,
        firstChoice: AddressModel,
        secondChoice: AddressModel,
    ): Cell<*> {
        // The list order decides pad order: the first choice comes before the second. Every pad
        // click goes to the same action with the pad's value.
        val viewModel =
            ChoicePadGroupViewModel(
                models =
                    listOf(
                        createDefaultChoicePad(firstChoice),
                        createDescriptionChoicePad(secondChoice),
                    ),
                recycledViewPool = recycledViewPool,
                maxSpanSize = SpanSize.SPAN_ONE,
                clickListener = action,
            ).withSpacing(ThemeDrawableIds.dimenRadiusSmall)

        return viewModel
    }

    /**
     * Creates a default choice pad for a given address model.
     *
     * @param choice The address model to be used for formatting and display.
     * @return [ChoicePadGroupModel] representing the default choice pad.
     */
    internal fun createDefaultChoicePad(choice: AddressModel): ChoicePadGroupModel {
        val combinedAddressFormatted: String =
            addressUtils.formatAddressSummary(address = choice)

        // Only the default pad is marked selected, so the first choice starts preselected.
        val choicePadModel =
            ChoicePadModel(
                value = choice,
                line1 = combinedAddressFormatted,
                iconRes = -1,
                selected = true,
            )
        return ChoicePadGroupModel(
            layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
            choicePadModel = choicePadModel,
        )
    }

    /**
     * Creates a descriptive choice pad for a given address model.
     *
     * @param choice The address model to be used for formatting and display.
     * @return [ChoicePadGroupModel] representing the descriptive choice pad.
     */
    internal fun createDescriptionChoicePad(choice: AddressModel): ChoicePadGroupModel {
        // This uses the same summary formatter as the default pad. The two pads differ only in the
        // label line and the layout.
        val streetAddressFormatted: String =
            addressUtils.formatAddressSummary(address = choice)

        val choicePadModel =
            ChoicePadModel(
                value = choice,
                line1 = resources.getString(OnboardingAddressStrings.streetLabel),
                line2 = streetAddressFormatted,
                iconRes = -1,
            )
        return ChoicePadGroupModel(
            layout = ChoicePadViewHolder.Layouts.LINE_WITH_DESCRIPTION,
            choicePadModel = choicePadModel,
        )
    }

    /**
     * Creates the bottom sheet model for an address bottom sheet.
     *
     * @param listener Lambda to handle actions.
     * @param modifiedAddress The modified address model to be displayed.
     * @param userAddress The address model entered by the user to be displayed.
     * @return [BottomSheetModel] configured with the necessary cells and properties.
     */
    internal fun createBottomSheet(
        listener: (ChoicePadViewModel) -> Unit,
        modifiedAddress: AddressModel,
        userAddress: AddressModel,
    ): BottomSheetModel.LongSheet {
        val header = resources.getString(OnboardingAddressStrings.cityLabel)
        // Cells appear top to bottom in this order: spacing, label, spacing, then the choice pads.
        val items =
            mutableListOf<Cell<*>>().apply {
                add(createSpacingCell(SpacingViewHolder.Layout.SPACE_1X))
                add(createBodyTextCell())
                add(createSpacingCell(SpacingViewHolder.Layout.SPACE_1X))
                // The modified address goes in first, so it is the preselected pad. The user's own
                // address is shown in the descriptive pad.
                add(
                    createChoicePadsCell(
                        action = listener,
                        firstChoice = modifiedAddress,
                        secondChoice = userAddress,
                    ),
                )
            }

        // The sheet gets a read-only copy, so later changes to the builder list do not reach it.
        return BottomSheetModel.LongSheet(
            header,
            false,
            items.toList(),
        )
    }
}
