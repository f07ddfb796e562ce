/*
 * Builds the cell lists for the risk-level confirmation bottom sheet: a confirm page, a progress
 * page, and success and error result pages. Each build method returns a
 * BottomSheetModel.DiffCellModelList of spacing, text, image, checkbox and button cells, laid out
 * top to bottom. The only state is cta, the confirm button captured while buildConfirmSheet runs.
 * setCtaEnabled later toggles that button, so the checkbox handler has no effect until a confirm
 * sheet has been built. All strings are read from the injected Resources.
 */
package com.velvomex.features.profile.questionnaire.ui.factory

import android.content.res.Resources
import android.view.Gravity
import com.velvomex.android.components.core.media.IconSize
import com.velvomex.android.components.core.resources.IconResource
import com.velvomex.android.components.viewholder.ButtonViewHolder
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.ButtonViewModel
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.ImageViewHolderNew
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.CheckBoxRowModel
import com.velvomex.designcomponents.cells.model.ImageResourceViewModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withBottomSpacing
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.features.bottomsheet.ui.mvp.model.BottomSheetModel
import com.velvomex.features.profile.questionnaire.QuestionnaireStrings
import com.velvomex.features.profile.questionnaire.ui.viewmodel.RiskLevelConfirmUpdateProgressViewModel
import com.velvomex.theme.assets.DrawableResources

class RiskLevelConfirmUpdateBottomSheetFactory(
    private val resources: Resources
) {

    // Confirm button of the confirm sheet, starts disabled until the checkbox is checked
    private var cta: ButtonViewModel? = null

    /**
     * Lays out a bold title, a bold body, the secondary body chosen by getBodyText, the agreement
     * checkbox and the confirm button, with spacing cells between them. The two listeners go
     * straight to the checkbox and button cells. Building the sheet calls createConfirmButton,
     * which replaces cta, so setCtaEnabled acts on this sheet's button from then on.
     */
    fun buildConfirmSheet(
        hasRoboAccount: Boolean,
        onCheckboxClickListener: (Boolean) -> Unit,
        onConfirmClickListener: () -> Unit
    ) : BottomSheetModel.DiffCellModelList {
        return BottomSheetModel.DiffCellModelList(
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.TitleSmall,
                    text = resources.getString(QuestionnaireStrings.CONFIRM_TITLE),
                    textStyle = TextViewHolder.TextStyle.BOLD
                ).withDividerColor(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_1X),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodyLarge,
                    text = resources.getString(QuestionnaireStrings.CONFIRM_BODY),
                    textStyle = TextViewHolder.TextStyle.BOLD
                ).withDividerColor(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySecondaryMedium,
                    text = getBodyText(hasRoboAccount)
                ).withDividerColor(),

                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                createCheckboxModel(onCheckboxClickListener),
                createConfirmButton(onConfirmClickListener),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
            )
        )
    }

    /**
     * Picks the secondary body from the account state. For example, hasRoboAccount true gives
     * CHECKED_BODY and false gives UNCHECKED_BODY; either way the result is a plain String from
     * getString.
     */
    fun getBodyText(hasRoboAccount: Boolean): CharSequence {
        return if (hasRoboAccount) {
            resources.getString(QuestionnaireStrings.CHECKED_BODY)
        } else {
            resources.getString(QuestionnaireStrings.UNCHECKED_BODY)
        }
    }

    /**
     * The row passes its new checked state to the listener. The row is not kept here, so its state
     * can only be seen through that callback.
     */
    fun createCheckboxModel(onCheckboxClickListener: (Boolean) -> Unit): CheckBoxRowModel {
        return CheckBoxRowModel(
            headerText = resources.getString(QuestionnaireStrings.CHECKBOX_LABEL),
            onChecked = onCheckboxClickListener
        )
    }

    /**
     * The button starts disabled. Its label is read with getText, which keeps any styling in the
     * string resource, unlike the getString calls used for the text cells.
     */
    fun createConfirmButton(onConfirmClickListener: () -> Unit): Cell<*> {
        return ButtonViewModel(
            layout = ButtonViewHolder.Layouts.PRIMARY,
            text = resources.getText(QuestionnaireStrings.CONFIRM_BUTTON),
            enabled = false,
            listener = onConfirmClickListener
        ).also {
            // Keeps the bare ButtonViewModel, captured before withBottomSpacing wraps it, so
            // setCtaEnabled works on the button model rather than on the returned cell. Each call
            // replaces the previous reference.
            cta = it
        }.withBottomSpacing()
    }

    /**
     * Result page after a successful submission: a centered 64-size icon, a bold centered title, a
     * centered body and a primary button that calls onConfirmClickListener. cta is not touched
     * here, so setCtaEnabled still targets the confirm sheet's button.
     */
    fun buildSuccessSheet(
        onConfirmClickListener: () -> Unit
    ) : BottomSheetModel.DiffCellModelList {
        return BottomSheetModel.DiffCellModelList(
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                ImageResourceViewModel(
                    layout = ImageViewHolderNew.Layouts.CENTERED,
                    mediaResource = IconResource.DrawableRes(
                        drawableRes = DrawableResources.drawable058,
                        iconsSize = IconSize.SIZE_64
                    )
                ),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.TitleLarge,
                    text = resources.getString(QuestionnaireStrings.SUCCESS_TITLE),
                    textStyle = TextViewHolder.TextStyle.BOLD,
                    gravity = Gravity.CENTER
                ).withDividerColor(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySecondaryMedium,
                    text = resources.getString(QuestionnaireStrings.SUCCESS_BODY),
                    gravity = Gravity.CENTER
                ).withDividerColor(),

                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.PRIMARY,
                    text = resources.getText(QuestionnaireStrings.SUCCESS_BUTTON),
                    listener = onConfirmClickListener
                ).withBottomSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
            )
        )
    }

    /**
     * Same layout as buildSuccessSheet, but with a different drawable and the ERROR_* strings. The
     * flow wires its button to report the error outcome.
     */
    fun buildErrorSheet(
        onConfirmClickListener: () -> Unit
    ) : BottomSheetModel.DiffCellModelList {
        return BottomSheetModel.DiffCellModelList(
            listOf(
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                ImageResourceViewModel(
                    layout = ImageViewHolderNew.Layouts.CENTERED,
                    mediaResource = IconResource.DrawableRes(
                        drawableRes = DrawableResources.drawable064,
                        iconsSize = IconSize.SIZE_64,
                    )
                ),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.TitleLarge,
                    text = resources.getString(QuestionnaireStrings.ERROR_TITLE),
                    textStyle = TextViewHolder.TextStyle.BOLD,
                    gravity = Gravity.CENTER
                ).withDividerColor(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_2X),
                TextViewModel2(
                    layout = TextViewHolder.Layouts.BodySecondaryMedium,
                    text = resources.getString(QuestionnaireStrings.ERROR_BODY),
                    gravity = Gravity.CENTER
                ).withDividerColor(),

                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X),
                ButtonViewModel(
                    layout = ButtonViewHolder.Layouts.PRIMARY,
                    text = resources.getText(QuestionnaireStrings.ERROR_BUTTON),
                    listener = onConfirmClickListener
                ).withBottomSpacing(),
                SpacingCellModel(SpacingViewHolder.Layout.SPACE_4X)
            )
        )
    }

    /**
     * Holds a single progress cell carrying EMPTY_MESSAGE. The flow shows it while the submission
     * request is pending.
     */
    fun buildEmptySheet() : BottomSheetModel.DiffCellModelList {
        return BottomSheetModel.DiffCellModelList(
            listOf(
                RiskLevelConfirmUpdateProgressViewModel(message = resources.getString(QuestionnaireStrings.EMPTY_MESSAGE))
            )
        )
    }

    /**
     * Does nothing while cta is null, that is, before any confirm button has been created. After
     * that it toggles whichever confirm button was built last.
     */
    fun setCtaEnabled(isEnabled: Boolean) {
        cta?.setEnabled(isEnabled)
    }
}
