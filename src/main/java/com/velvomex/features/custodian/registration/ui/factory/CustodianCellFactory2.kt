/*
 * Builds recycler cells for the custodian registration form. These are header blocks of spaced
 * text, submit and cancel action models with localized labels, spacing and inset divider cells,
 * and a numeric date input. The named builders delegate to the general createActionCell,
 * createHeaderCells, createTextCell and createSpacingCell.
 */
package com.velvomex.features.custodian.registration.ui.factory

import android.content.Context
import android.text.InputType
import android.text.TextWatcher
import android.widget.TextView
import com.velvomex.android.components.viewholder.TextViewHolder
import com.velvomex.android.components.viewmodel.TextViewModel2
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.holder.DividerViewHolder
import com.velvomex.designcomponents.cells.holder.SpacingViewHolder
import com.velvomex.designcomponents.cells.model.DividerCellModel
import com.velvomex.designcomponents.cells.model.SpacingCellModel
import com.velvomex.designcomponents.cells.utils.withDividerColor
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.viewmodel.ActionViewModel
import com.velvomex.utils.edit.MaskedDateWatcher

internal class CustodianCellFactory(
    private val context: Context
) {

    fun createSubmitAction(
        listener: () -> Unit
    ): ActionViewModel = createActionCell(context.getString(CustodianStringIds.submit_action), listener)

    /**
     * firstName is formatted into the name_header string. The body uses getText, so any styling
     * spans in that resource are kept.
     */
    fun createNameCells(firstName: String): List<Cell<*>> {
        val header = context.getString(CustodianStringIds.name_header, firstName)
        val body = context.getText(CustodianStringIds.name_body)

        return createHeaderCells(header, body)
    }

    fun createActionCell(text: String, listener: () -> Unit) =
        ActionViewModel(text = text, listener = listener)

    fun createCancelAction(
        listener: () -> Unit
    ): ActionViewModel = createActionCell(context.getString(CustodianStringIds.cancel_action), listener)

    /**
     * The header is always wrapped in 2x spacing. The body and its trailing spacing are added only
     * when body is non-null and non-empty. A null or empty body gives 3 cells (space, title,
     * space); otherwise there are 5.
     */
    fun createHeaderCells(header: CharSequence, body: CharSequence?): List<Cell<*>> = mutableListOf<Cell<*>>().apply {
        val layout = SpacingViewHolder.Layout.SPACE_2X
        add(createSpacingCell(layout))
        add(createTextCell(TextViewHolder.Layouts.TitleLarge, header, TextViewHolder.TextStyle.BOLD))
        add(createSpacingCell(layout))

        if (!body.isNullOrEmpty()) {
            add(createTextCell(TextViewHolder.Layouts.BodyLarge, body))
            add(createSpacingCell(layout))
        }
    }

    /**
     * Text defaults to regular style; only header titles ask for bold. Every text cell gets the
     * divider color applied.
     */
    fun createTextCell(layout: TextViewHolder.Layouts, text: CharSequence, textStyle: TextViewHolder.TextStyle = TextViewHolder.TextStyle.REGULAR): Cell<*> =
        TextViewModel2(layout, text, textStyle)
            .withDividerColor()

    /**
     * Takes the caller's spacing layout as given.
     */
    fun createSpacingCell(layout: SpacingViewHolder.Layout) = SpacingCellModel(layout)

    /**
     * Inset style, matching the divider in CustodianFormCellFactory.
     */
    fun createDividerCell() = DividerCellModel(DividerViewHolder.ThemedLayouts.Inset)

    /**
     * A date field: the given watcher (e.g. a masked date watcher) shapes what is typed, up to maxLength characters;
     * the field's value is the date's digits, without the mask's slashes.
     */
    fun createDateInputEditCell(
        key: String?,
        watcher: TextWatcher,
        maxLength: Int,
        listener: TextView.OnEditorActionListener?,
    ): EditableTextModel =
        EditableTextModel(key, null, InputType.TYPE_CLASS_NUMBER, listOf(watcher), null, maxLength, listener, null, true).apply {
            // The formatter calls MaskedDateWatcher.stripSlashes directly, whatever watcher was
            // passed in.
            setFormatter { MaskedDateWatcher.stripSlashes(it.toString()) }
        }
}
