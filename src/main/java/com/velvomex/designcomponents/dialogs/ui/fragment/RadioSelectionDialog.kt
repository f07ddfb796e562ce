/*
 * Builds a single-choice AlertDialog from the title, items and starting index that create put into
 * the arguments. A local index follows each tap, and the OK button reports it. The two listeners
 * live only in fields, so they must be set again on a recreated fragment.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.velvomex.designcomponents.dialogs.view.IndexSelectionListener

/**
 * A list of radio options under a title; OK reports the checked index, cancel or dismiss reports
 * the cancel.
 */
class RadioSelectionDialog : DialogFragment() {

    /**
     * Hears that the user left the dialog without picking.
     */
    fun interface CancelListener {
        fun onCancel()
    }

    private var okListener: IndexSelectionListener? = null
    private var cancelListener: CancelListener? = null

    fun setOkListener(listener: IndexSelectionListener) {
        okListener = listener
    }

    fun setCancelListener(listener: CancelListener?) {
        cancelListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = requireArguments()
        // Captured by both click lambdas: it starts at the passed index and changes on each tap.
        // For example, with items A, B, C and index 1, tapping C sets it to 2, and OK reports 2.
        var selected = arguments.getInt(SELECTED_INDEX)
        return AlertDialog.Builder(requireContext())
            .setTitle(arguments.getString(TITLE))
            .setSingleChoiceItems(arguments.getStringArray(ITEMS), selected) { _, which -> selected = which }
            .setPositiveButton(android.R.string.ok) { _, _ -> okListener?.onIndexSelected(selected) }
            .setNegativeButton(android.R.string.cancel) { _, _ -> cancelListener?.onCancel() }
            .create()
    }

    /**
     * Covers cancelling without the buttons, such as the back key or a tap outside; the negative
     * button calls the listener on its own.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel()
    }

    companion object {

        private const val TITLE = "title"
        private const val ITEMS = "items"
        private const val SELECTED_INDEX = "selectedIndex"

        /**
         * An index of -1 shows no checked item, and OK then reports -1 unless the user taps one.
         */
        fun create(title: String, items: List<String>, selectedIndex: Int): RadioSelectionDialog =
            RadioSelectionDialog().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putString(TITLE, title)
                    bundle.putStringArray(ITEMS, items.toTypedArray())
                    bundle.putInt(SELECTED_INDEX, selectedIndex)
                }
            }
    }
}
