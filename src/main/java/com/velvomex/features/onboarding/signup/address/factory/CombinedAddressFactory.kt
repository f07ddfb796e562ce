/*
 * Builds the bottom sheet that asks the user to pick between two addresses, plus the choice pad
 * cells inside it. bottomSheet lays out a small gap, a label, another gap and a choice pad group,
 * and puts them under a heading. choicePadGroup pairs two pads. The first address is preselected
 * and shown as the title. The second pad shows a fixed title with the second address as its
 * description. Both pads carry their Address as the model. Item clicks go to the caller's
 * listener, typed Any?.
 */
package com.velvomex.features.onboarding.signup.address.factory

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.components.viewmodel.ChoicePadViewModel as ChoicePadItem
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.core.spans.SpanSize
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.onboarding.signup.address.AddressStrings
import com.velvomex.flows.address.model.AddressModel as Address
import com.velvomex.flows.address.util.AddressUtils
import com.velvomex.theme.rise.RiseTheme

internal class CombinedAddressFactory(
    private val resources: Resources,
    private val addressUtils: AddressUtils,
) {

    /**
     * Created on the first choicePadGroup call, then shared by every group this factory instance
     * builds, so their pad views can be recycled between them.
     */
    private val pool by lazy { RecyclerView.RecycledViewPool() }

    private fun spacingCell(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    private fun textCell(): RecyclerCell = TextViewModel(
        layout = TextViewHolder.Layouts.BodySecondaryMedium,
        text = resources.getString(AddressStrings.TEXT_CELL_LABEL)
    ).toCell(RiseTheme.bodyTextCellStyle)

    fun choicePadGroup(
        action: (Any?) -> Unit,
        firstChoice: Address,
        secondChoice: Address
    ): RecyclerCell {
        // List order is kept, so the preselected first address always sits above the second one.
        val defaultChoice = defaultChoice(firstChoice)
        val choiceWithDescription = choiceWithDescription(secondChoice)
        return ChoicePadGroupViewModel(
            items = listOf(
                defaultChoice,
                choiceWithDescription
            ),
            pool = pool,
            spanSize = SpanSize.SPAN_ONE,
            itemClickListener = action,
        ).toCell(RiseTheme.choicePadCellStyle)
    }

    /**
     * The formatted address is the title here, and this pad is the only one built with isSelected
     * set to true.
     */
    fun defaultChoice(choice: Address): ChoicePadItem {
        val formattedAddress = addressUtils.formatAddress(choice)
        return ChoicePadItem(
            layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
            choicePadItemDetails = ChoicePadItemDetails(
                model = choice,
                title = formattedAddress,
                maxLines = -1,
                isSelected = true
            ),
        )
    }

    /**
     * Unlike defaultChoice, the address moves to the description, and a fixed string takes the
     * title.
     */
    fun choiceWithDescription(choice: Address): ChoicePadItem {
        val textTitle = addressUtils.formatAddress(address = choice)
        return ChoicePadItem(
            layout = ChoicePadViewHolder.Layouts.LINE_WITH_DESCRIPTION,
            choicePadItemDetails = ChoicePadItemDetails(
                model = choice,
                title = resources.getString(AddressStrings.DEFAULT_CHOICE_DESCRIPTION),
                description = textTitle,
                maxLines = -1
            ),
        )
    }

    /**
     * modifiedAddress becomes the preselected first pad and userAddress the second. The sheet
     * always holds four cells in this order: 1x space, label, 1x space, choice group.
     */
    fun bottomSheet(
        listener: (Any?) -> Unit,
        modifiedAddress: Address,
        userAddress: Address,
    ): BottomSheet.BottomSheetModel {
        val bottomSheetTitle = resources.getString(AddressStrings.BOTTOM_SHEET_TITLE)
        val recyclerCells = mutableListOf<RecyclerCell>()
        recyclerCells.add(spacingCell(layout = SpacingViewHolder.Layout.SPACE_1X))
        recyclerCells.add(textCell())
        recyclerCells.add(spacingCell(layout = SpacingViewHolder.Layout.SPACE_1X))
        recyclerCells.add(choicePadGroup(
            listener,
            modifiedAddress,
            userAddress,
        ))
        // toList hands the model a new read-only list instead of the mutable builder.
        return BottomSheet.BottomSheetModel(
            heading = bottomSheetTitle,
            showHeaderSpacing = false,
            cells = recyclerCells.toList()
        )
    }
}
