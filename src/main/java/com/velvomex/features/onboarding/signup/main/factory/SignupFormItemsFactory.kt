/*
 * Produces the cell models for the signup form screen and resolves every visible string through
 * the resources property. createSignupFormItems returns a fixed-order list of twelve cells, with
 * title, subtitle, a clickable tooltip label and three text fields separated by spacing cells. The
 * private helpers only forward their arguments to StyledTextViewModel. What the user types reaches
 * the caller through the lambdas passed in, each wrapped in a TextChangeWatcher.
 */
package com.velvomex.features.onboarding.signup.main.factory

import android.content.res.Resources
import android.text.InputType
import androidx.annotation.StringRes
import com.velvomex.android.components.layouts.textfieldview.models.TextFieldConfig
import com.velvomex.android.components.utils.TextChangeWatcher
import com.velvomex.android.components.viewholder.TextViewHolder.Layouts
import com.velvomex.android.components.viewholder.TextViewHolder.TextColor
import com.velvomex.android.components.viewholder.TextViewHolder.TextStyle
import com.velvomex.android.components.viewmodel.StyledTextViewModel
import com.velvomex.android.components.viewmodel.TextFieldViewModel
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.features.onboarding.shared.StringIds as SharedStringIds
import com.velvomex.features.onboarding.signup.main.StringIds

class SignupFormItemsFactory {
    /**
     * Must be assigned before createTextFieldViewModel or createSignupFormItems runs, because
     * reading it earlier throws UninitializedPropertyAccessException. createSpacing never reads
     * it.
     */
    lateinit var resources: Resources


    private fun createStyledText(
        layout: Layouts,
        value: CharSequence,
        style: TextStyle = TextStyle.REGULAR
    ) = StyledTextViewModel(layout, value, style)

    private fun createClickableStyledText(
        layout: Layouts,
        value: CharSequence,
        style: TextStyle,
        color: TextColor,
        listener: () -> Unit
    ) = StyledTextViewModel(layout, value, style, color, onClick = listener)

    fun createSpacing(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    /**
     * Every field gets the plain text input type whatever it holds, and imeOptions is passed
     * through unchanged. The tag is set as the model's itemId after construction inside apply, so
     * each field carries its tag, for example first_name_tag for the first name field.
     */
    fun createTextFieldViewModel(
        imeOptions: Int,
        @StringRes hintId: Int,
        @StringRes labelId: Int,
        tag: String,
        listener: (String) -> Unit
    ) = TextFieldViewModel(
        hint = resources.getString(hintId),
        label = resources.getString(labelId),
        textFieldConfig = TextFieldConfig(inputType = InputType.TYPE_CLASS_TEXT),
        textWatchers = listOf(TextChangeWatcher(listener)),
        imeOptions = imeOptions
    ).apply { itemId = tag }

    /**
     * The list order is the on-screen order: title, 1X spacing, subtitle, 3X, tooltip, 3X, first
     * name, 2X, last name, 2X, email, 3X. The first and last name fields pass 5 as imeOptions and
     * the email field passes 6. onToolTipClick fires only from a click on the tooltip label.
     */
    fun createSignupFormItems(
        onFirstNameChanged: (String) -> Unit,
        onLastNameChanged: (String) -> Unit,
        onEmailChanged: (String) -> Unit,
        onToolTipClick: () -> Unit
    ): List<Cell<*>> = listOf(
        createStyledText(
            layout = Layouts.TitleMedium,
            value = resources.getString(StringIds.signupTitle),
            style = TextStyle.BOLD
        ),
        createSpacing(SpacingViewHolder.Layout.SPACE_1X),
        createStyledText(
            layout = Layouts.BodySecondaryMedium,
            value = resources.getString(StringIds.signupSubtitle)
        ),
        createSpacing(SpacingViewHolder.Layout.SPACE_3X),
        createClickableStyledText(
            layout = Layouts.LabelXLarge,
            value = resources.getString(getTooltipStringId()),
            style = TextStyle.REGULAR,
            color = TextColor.TEXT_ACTION_PRIMARY,
            listener = onToolTipClick),
        createSpacing(SpacingViewHolder.Layout.SPACE_3X),
        createTextFieldViewModel(5, StringIds.firstNameHint, StringIds.firstNameLabel, "first_name_tag", onFirstNameChanged),
        createSpacing(SpacingViewHolder.Layout.SPACE_2X),
        createTextFieldViewModel(5, StringIds.lastNameHint, StringIds.lastNameLabel, "last_name_tag", onLastNameChanged),
        createSpacing(SpacingViewHolder.Layout.SPACE_2X),
        createTextFieldViewModel(6, StringIds.emailHint, StringIds.emailLabel, "email_tag", onEmailChanged),
        createSpacing(SpacingViewHolder.Layout.SPACE_3X)
    )

    private fun getTooltipStringId() = SharedStringIds.tooltipLabel

    companion object
}
