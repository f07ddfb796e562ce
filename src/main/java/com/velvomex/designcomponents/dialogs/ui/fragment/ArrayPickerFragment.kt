/*
 * Shows a titled list of strings in an AlertDialog and reports the tapped string, or the
 * dismissal, to a Listener. The title and items travel in the arguments written by newInstance.
 * The listener is kept in a view model owned by the parent fragment or the activity, so it
 * outlives a recreated dialog. The fragment reads that listener while building the dialog and
 * again on each onStart, and drops its own reference in onStop.
 */
package com.velvomex.designcomponents.dialogs.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.designcomponents.dialogs.ui.mvp.viewmodel.ArrayPickerViewModel

class ArrayPickerFragment : Hilt_ArrayPickerFragment() {

    private var items: Array<String>? = null
    private var title: String? = null

    interface Listener {
        fun onItemSelected(item: String)
        fun onDismissed()
    }

    private var listener: Listener? = null

    // The listener is held by a view model scoped to the parent fragment, or else the activity
    private fun getListenerHolderViewModel(): ArrayPickerViewModel {
        // The delegate is local, but the view model provider returns one instance per owner, so
        // every call here reads and writes the same holder.
        val viewModel: ArrayPickerViewModel by viewModels(
            ownerProducer = { parentFragment ?: activity ?: this }
        )
        return viewModel
    }

    fun setListenerInViewModel(listener: Listener) {
        // Waits until the fragment is at least CREATED, so this can be called right after
        // newInstance, before the fragment is attached and has an owner to scope to.
        lifecycleScope.launchWhenCreated {
            getListenerHolderViewModel().listener = listener
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        listener = getListenerHolderViewModel().listener

        title = arguments?.getString(STRING_TITLE)
        items = arguments?.getStringArray(STRING_ARRAY)

        // Use the Builder class for convenient dialog construction
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(title)
            .setNegativeButton(getString(CommonStrings.dismiss)) { _, _ -> }
            .setItems(items) { _, which -> listener?.onItemSelected(items!![which]) }

        // Create the AlertDialog object and return it
        return builder.create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The reference is null after onStop, so a dismissal while stopped reaches no listener.
        listener?.onDismissed()
    }

    override fun onStart() {
        super.onStart()
        listener = getListenerHolderViewModel().listener
    }

    override fun onStop() {
        listener = null
        super.onStop()
    }

    companion object {

        private const val STRING_ARRAY = "stringArray"
        private const val STRING_TITLE = "stringTitle"

        fun newInstance(
            title: String?,
            items: Array<String>?
        ): ArrayPickerFragment {
            val fragment = ArrayPickerFragment()

            fragment.arguments = Bundle().also { bundle ->
                bundle.putStringArray(STRING_ARRAY, items)
                bundle.putString(STRING_TITLE, title)
            }

            return fragment
        }
    }
}
