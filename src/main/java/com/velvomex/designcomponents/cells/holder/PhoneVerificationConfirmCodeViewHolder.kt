package com.velvomex.designcomponents.cells.holder

import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textview.MaterialTextView
import com.velvomex.designcomponents.cells.CellDrawables
import com.velvomex.designcomponents.cells.CellLayouts
import com.velvomex.designcomponents.cells.databinding.CellEditorBinding
import com.velvomex.designcomponents.cells.model.PhoneVerificationConfirmCodeViewModel2
import com.velvomex.designcomponents.views.AutoFocusEditText
import com.velvomex.utils.functional.TextChangeListener2

/**
 * View holder that shows a row of single-character code editors and an optional error message.
 *
 * The [codeVisible] flag follows whether the confirmation code is flagged as invalid.
 */
class PhoneVerificationConfirmCodeViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {
    /**
     * One layout for every instance; the cells are read from its container, so the cell count
     * comes from that layout.
     */
    enum class Layouts(val layoutId: Int) {
        DEFAULT(layoutId = CellLayouts.cellLayoutY)
    }

    private val binding = CellEditorBinding.bind(itemView)

    /**
     * Cells joined in layout order, e.g. cells "4", "2", "" give "42". Empty cells add nothing, so
     * the length is not fixed.
     */
    private val code: String
        get() = cells.joinToString(separator = "") { it.text.toString() }

    /**
     * Looked up once on first use and reused across binds. This relies on the container's children
     * not changing afterwards.
     */
    private val cells: List<AutoFocusEditText> by lazy {
        findCells()
    }
    private val messageView: MaterialTextView by lazy {
        findMessageView()
    }

    private val defaultBackground: Drawable? by lazy {
        ContextCompat.getDrawable(
            itemView.context,
            CellDrawables.cellDrawable7
        )
    }

    private val activeBackground: Drawable? by lazy {
        ContextCompat.getDrawable(
            itemView.context,
            CellDrawables.cellDrawable5
        )
    }

    private val errorBackground: Drawable? by lazy {
        ContextCompat.getDrawable(
            itemView.context,
            CellDrawables.cellDrawable6
        )
    }

    /**
     * True while the bound state reports an error. Focus changes and resetCode read it to decide
     * whether to clear the cells.
     */
    private var codeVisible = false

    private val textListeners = mutableMapOf<AutoFocusEditText, TextChangeListener2>()

    /**
     * Binds [partialBinding] into the view holder and sets listener for value changes.
     *
     */
    internal fun bindWithListener(
        message: CharSequence?,
        partialBinding: PhoneVerificationConfirmCodeViewModel2.CodeState,
        listener: (String) -> Unit
    ) {
        // State is applied before the listeners below are attached.
        bindState(partialBinding)

        // A null message keeps the text already shown. Whether the message is visible is decided
        // by bindState.
        message?.let { messageView.text = it }

        cells.forEach { cell ->

            cell.setOnFocusChangeListener { v, hasFocus ->
                resetCode(resetCode = codeVisible) // Reset upon focus events if error is visible
            }

            // Each bind replaces the text listener added to the same cell by the previous bind.
            textListeners.remove(cell)?.let { cell.removeTextChangedListener(it) }
            cell.addTextChangedListener(
                object : TextChangeListener2() {

                    override fun onTextChanged(value: String) {
                        if (!codeVisible) cell.background = errorBackground
                        // Reports the joined code from all cells, not just this cell's value.
                        listener(code)
                    }
                }.also { textListeners[cell] = it }
            )
        }
    }

    /**
     * Converts [partialBinding] into changes to the view holders display
     *
     * @param partialBinding Updates the visual representation of the code cell and the optional error message if any
     */
    internal fun bindState(partialBinding: PhoneVerificationConfirmCodeViewModel2.CodeState) {

        // The destructuring relies on the component order of CodeState: code, hasError,
        // updateCode.
        val (code, hasError, updateCode) = partialBinding
        codeVisible = hasError

        messageView.visibility = if (codeVisible) View.VISIBLE else View.GONE

        // When updateCode is false, the cells keep whatever the user typed.
        when {
            updateCode -> {
                if (code.isEmpty()) {
                    resetCode(resetCode = true) // Empty code always resets the cells, regardless of code visibility
                } else {
                    // Each character goes to the cell at its index. The code must not be longer
                    // than the cell count. A shorter code leaves the later cells as they were.
                    fillCells(code.toCharArray())
                }
            }
        }

        cells.forEach {
            applyBackground(it, hasError)
        }
    }

    /**
     * Does nothing when false. Otherwise it clears the error flag, hides the message, empties
     * every cell and applies the no-error background.
     */
    private fun resetCode(resetCode: Boolean) {
        if (resetCode) {
            codeVisible = false
            messageView.visibility = if (codeVisible) View.VISIBLE else View.GONE

            cells.forEach {
                it.text?.clear()
                applyBackground(it, codeVisible)
            }
        }
    }

    private fun applyBackground(cell: AutoFocusEditText, hasError: Boolean) {
        cell.background = when (hasError) {
            true -> activeBackground
            false -> defaultBackground
        }
    }

    private fun fillCells(code: CharArray) {
        code.forEachIndexed { index, char ->
            cells[index].setText(char.toString())
        }
    }

    /**
     * Only direct children that are AutoFocusEditText count. Other views in the container are
     * skipped.
     */
    private fun findCells(): List<AutoFocusEditText> =
        binding.editorLayout.children.mapNotNull { it.asCell() }.toList()

    private fun findMessageView(): MaterialTextView {
        return binding.helperText
    }

    private fun View.asCell(): AutoFocusEditText? =
        if (this is AutoFocusEditText) this else null
}
