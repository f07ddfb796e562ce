/*
 * Builds form cell models for onboarding screens, and keeps no state beyond the injected Resources
 * and SelectionOptionsFactory. createEditFieldModel passes its arguments straight to
 * EditFieldViewModelNew, except the Int-to-Boolean action listener. That listener is wrapped in a
 * TextView.OnEditorActionListener that ignores the view and the key event, and a null listener
 * stays null. The alert methods resolve a string resource and fill a SimpleRedirectViewModel in
 * one of four forms: a REDIRECT_DISABLED layout with a status, a status with an action, a subtitle
 * with an action, or an action alone. createLengthLimitedField builds a phone-type field with an
 * empty starting text and a LengthFilter. The same maxLength is passed both as that filter and as
 * a separate argument. Its styling options come from createOptions.
 */
package com.velvomex.features.onboarding.shared.factory

import android.content.res.Resources
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.annotation.StringRes
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew
import com.velvomex.designcomponents.cellslegacy.holder.SimpleRedirectViewHolder
import com.velvomex.designcomponents.cellslegacy.model.AlertStatus
import com.velvomex.designcomponents.cellslegacy.model.EditFieldViewModelNew
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel
import com.velvomex.designcomponents.cellslegacy.model.SimpleRedirectViewModel
import com.velvomex.utils.SsnTextWatcher
import com.velvomex.utils.edit.FormattingTextWatcher

/**
 * Factory for creating onboarding form field models.
 *
 * Handles EditFieldViewModel creation, redirect alerts,
 * header cells, and other form field patterns.
 */
class OnboardingFieldFactory(
    private val resources: Resources,
    private val textInputLayoutStyleFactory: SelectionOptionsFactory,
) {
    /**
     * Create an EditFieldViewModel with custom configuration.
     */
    @Suppress("LongParameterList")
    fun createEditFieldModel(
        layout: EditFieldViewHolderNew.Layout,
        inputLabel: String? = null,
        text: String? = null,
        formatter: FormattingTextWatcher? = null,
        textWatchers: Collection<TextWatcher> = emptyList(),
        inputFilters: Array<InputFilter>? = null,
        imeOptions: Int = EditorInfo.IME_NULL,
        actionListener: ((Int) -> Boolean)? = null,
        onTextChanged: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        isClickable: Boolean = true,
    ): EditFieldViewModelNew = EditFieldViewModelNew(
        layout,
        inputLabel,
        text,
        formatter,
        textWatchers,
        inputFilters,
        imeOptions,
        actionListener?.let { listener ->
            TextView.OnEditorActionListener { _, actionId, _ -> listener(actionId) }
        },
        onClick,
        onTextChanged,
        isClickable,
    )

    /**
     * Create a simple redirect disabled alert.
     */
    fun createRedirectDisabledAlert(
        @StringRes messageRes: Int,
        alertStatus: AlertStatus,
    ): SimpleRedirectViewModel =
        SimpleRedirectViewModel(
            layout = SimpleRedirectViewHolder.Layouts.REDIRECT_DISABLED,
            header = resources.getString(messageRes),
            alertStatus = alertStatus,
        )

    /**
     * Create a header cell.
     */
    fun createHeaderCell(header: CharSequence, message: CharSequence?): HeaderViewModel =
        HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = header,
            message = message,
        )

    /**
     * Create an alert with a tap action.
     */
    fun createAlertWithAction(
        @StringRes title: Int,
        alertStatus: AlertStatus,
        onClick: (() -> Unit)?,
    ): SimpleRedirectViewModel =
        SimpleRedirectViewModel(
            header = resources.getString(title),
            alertStatus = alertStatus,
            action = onClick,
        )

    /**
     * Create an alert with a subtitle and a tap action.
     */
    fun createAlertWithMessage(@StringRes title: Int, subtitle: String?, onAction: (() -> Unit)?): SimpleRedirectViewModel =
        SimpleRedirectViewModel(
            header = resources.getString(title),
            subtitle = subtitle,
            action = onAction,
        )

    /**
     * Create an action-only alert.
     */
    fun createActionAlert(@StringRes text: Int, onAction: (() -> Unit)?): SimpleRedirectViewModel =
        SimpleRedirectViewModel(
            header = resources.getString(text),
            action = onAction,
        )

    /**
     * Create a phone-type input field limited to maxLength characters.
     */
    fun createLengthLimitedField(
        maxLength: Int,
        actionListener: (Int) -> Unit,
    ): EditableTextModel = EditableTextModel(
        resources.getString(StringResources2.phoneNumberLabel),
        "",
        InputType.TYPE_CLASS_PHONE,
        null,
        setOf(InputFilter.LengthFilter(maxLength)),
        maxLength,
        TextView.OnEditorActionListener { _, actionId, _ ->
            actionListener(actionId)
            // Returns true for any actionId once actionListener has run, so every editor action
            // counts as handled. This differs from EditorActionListenerFactory, whose listener
            // handles only IME_ACTION_DONE and returns false otherwise.
            true
        },
        textInputLayoutStyleFactory.createOptions(),
        false,
    ).apply {
        // The formatter is set after construction. It maps the field's Editable through
        // normalizeText.
        setFormatter { s -> normalizeText(s) }
    }

    /**
     * Converts the Editable to a String and returns whatever SsnTextWatcher.stripDashes makes of
     * it.
     */
    private fun normalizeText(editable: Editable): String = SsnTextWatcher.stripDashes(editable.toString())
}
