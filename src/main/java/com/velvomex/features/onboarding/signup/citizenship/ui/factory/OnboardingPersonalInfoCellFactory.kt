/*
 * Builds bottom-sheet models for picking a citizenship type and for a call-to-action prompt, with
 * localized strings taken from the given Resources. makeCitizenshipSheet wraps the cells from
 * makeCitizenshipCellGroupSection. That section puts a spacing cell above a choice-pad group whose
 * items come from makeCitizenshipChoices. Taps pass the tapped ChoicePadViewModel straight to the
 * caller's listener, and the factory keeps no selection state of its own.
 */
package com.velvomex.features.onboarding.signup.citizenship.ui.factory

import android.content.res.Resources
import androidx.recyclerview.widget.RecyclerView
import com.velvomex.android.banjo.common.BanjoStrings
import com.velvomex.android.components.viewmodel.ChoicePadViewModel as ChoicePadItem
import com.velvomex.android.components.core.models.ChoicePadModel as ChoicePadItemDetails
import com.velvomex.android.components.layouts.bottomsheet.BottomSheet
import com.velvomex.android.components.viewholder.ChoicePadViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ChoicePadGroupViewModel
import com.velvomex.android.components.viewmodel.ChoicePadViewModel
import com.velvomex.android.components.viewmodel.TextViewModel
import com.velvomex.android.recyclerview.RecyclerCell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.toCell
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType
import com.velvomex.features.onboarding.signup.citizenship.util.CitizenshipTypeUtils

class OnboardingPersonalInfoCellFactory(
    private val resources: Resources,
    private val citizenshipTypeUtils: CitizenshipTypeUtils,
) {

    /**
     * Created once per factory on first use and shared by every choice-pad group this instance
     * builds, so repeated sheets can reuse recycled item views.
     */
    private val pool: RecyclerView.RecycledViewPool by lazy { RecyclerView.RecycledViewPool() }

    private fun spacingCell(layout: SpacingViewHolder.Layout): SpacingCellModel = SpacingCellModel(layout)

    fun makeCitizenshipSheet(
        listener: (item: ChoicePadViewModel) -> Unit,
        choices: List<CitizenshipType>,
        type: CitizenshipType?,
    ): BottomSheet.BottomSheetModel = with(resources) {
        // dismissOnClickAction is false, so closing the sheet after a choice is left to the
        // caller.
        BottomSheet.BottomSheetModel(
            title = getString(BanjoStrings.citizenship_title),
            dismissOnClickAction = false,
            itemList = makeCitizenshipCellGroupSection(listener, choices, type),

        )
    }

    fun makeCitizenshipCellGroupSection(
        action: (item: ChoicePadViewModel) -> Unit,
        choices: List<CitizenshipType>,
        type: CitizenshipType?,
    ): List<RecyclerCell> = listOf(
        spacingCell(SpacingViewHolder.Layout.SPACE_1X),
        ChoicePadGroupViewModel(
            items = makeCitizenshipChoices(choices, type),
            sharedViewPool = pool,
            onClicked = { item -> action(item) },
        ).toCell(),
    )

    /**
     * Makes one item per type, in input order, with the type itself as data and a label from
     * citizenshipTypeUtils. An item is checked only when it equals currentType, so a null or
     * absent currentType leaves every item unchecked. For example, choices [A, B] with currentType
     * B give A unchecked and B checked.
     */
    fun makeCitizenshipChoices(
        choiceTypes: List<CitizenshipType>,
        currentType: CitizenshipType?,
    ): List<ChoicePadItem> = choiceTypes.map { choiceType ->
        ChoicePadItem(
            layout = ChoicePadViewHolder.Layouts.LINE_DEFAULT,
            details = ChoicePadItemDetails(
                data = choiceType,
                label = citizenshipTypeUtils.getDisplayName(choiceType),
                checked = currentType == choiceType,
            ),
        )
    }

    /**
     * Body text sits between two double-size spacing cells, and the single button's action calls
     * onCtaClick.
     */
    fun makeCtaBottomSheet(onCtaClick: () -> Unit): BottomSheet.BottomSheetModel = with(resources) {
        BottomSheet.BottomSheetModel(
            title = getString(BanjoStrings.cta_sheet_title),
            itemList = listOf(
                spacingCell(SpacingViewHolder.Layout.SPACE_2X),
                TextViewModel(
                    layout = TextViewHolder.Layouts.BodyLarge,
                    text = getString(BanjoStrings.cta_sheet_body),
                    textColor = TextViewHolder.TextColor.TEXT_SECONDARY,
                ).toCell(),
                spacingCell(SpacingViewHolder.Layout.SPACE_2X),
            ),
            bottomSheetCta = BottomSheet.BottomSheetCta.Button(
                cta = getString(BanjoStrings.cta_sheet_button),
                action = { onCtaClick() },
            ),
        )
    }
}
