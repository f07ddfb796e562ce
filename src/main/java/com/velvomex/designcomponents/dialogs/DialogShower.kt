/*
 * Creates each kind of dialog fragment and shows it in the given FragmentManager, always under the
 * tag "dialog". Methods that return a holder, subject set or publisher give the caller a channel
 * for the dialog's result. The other methods pass listeners to the fragment before it is shown.
 * Because every dialog shares one tag, dismissDialog can find and close one of them without
 * holding a reference.
 */
package com.velvomex.designcomponents.dialogs

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.velvomex.android.recyclerview.CellModel
import com.velvomex.designcomponents.components.model.NotificationDialogModel
import com.velvomex.designcomponents.components.model.NotificationDialogSubjects
import com.velvomex.designcomponents.components.ui.fragment.NotificationDialogFragment
import com.velvomex.designcomponents.dialogs.model.DatePickerModel
import com.velvomex.designcomponents.dialogs.model.MaybeSubjectHolder
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.designcomponents.dialogs.model.PublishSubjectHolder
import com.velvomex.designcomponents.dialogs.model.SecondMaybeSubjectHolder
import com.velvomex.designcomponents.dialogs.model.VideoDialogModel
import com.velvomex.designcomponents.dialogs.ui.fragment.ArrayPickerFragment
import com.velvomex.designcomponents.dialogs.ui.fragment.DatePickerDialogFragment
import com.velvomex.designcomponents.dialogs.ui.fragment.HelpDialog
import com.velvomex.designcomponents.dialogs.ui.fragment.OptionPickerDialogFragment
import com.velvomex.designcomponents.dialogs.ui.fragment.RadioSelectionDialog
import com.velvomex.designcomponents.dialogs.ui.fragment.SelectionListDialog
import com.velvomex.designcomponents.dialogs.ui.fragment.VideoDialogFragment
import com.velvomex.designcomponents.dialogs.view.IndexSelectionListener

/**
 * Shows dialog.
 */
class DialogShower {

    // Dismisses the dialog shown under the "dialog" tag, if there is one.
    fun dismissDialog(fragmentManager: FragmentManager) {
        // Nothing happens when no fragment has the tag or when the one found is not a
        // DialogFragment.
        val fragment = fragmentManager.findFragmentByTag("dialog")
        if (fragment is DialogFragment) {
            fragment.dismiss()
        }
    }

    // Shows an array picker.
    fun showArrayPicker(
        fragmentManager: FragmentManager,
        title: String,
        items: Array<String>,
        listener: ArrayPickerFragment.Listener
    ) {
        ArrayPickerFragment.newInstance(title, items)
            .apply {
                // The listener is handed to the fragment before show is called.
                setListenerInViewModel(listener)
                show(fragmentManager, "dialog")
            }
    }

    // date picker.
    fun showDatePicker(
        fragmentManager: FragmentManager,
        model: DatePickerModel
    ): MaybeSubjectHolder {
        val fragment = DatePickerDialogFragment.newInstance(model)
        fragment.show(fragmentManager, "dialog")
        // FragmentManager show only schedules the transaction, so the caller gets this state
        // before the dialog appears and can subscribe at once.
        return fragment.state
    }

    // Shows the help dialog. The message is set only when one is provided.
    fun showHelp(fragmentManager: FragmentManager, viewModels: List<CellModel>, message: String?) {
        val helpDialog = HelpDialog.newInstance()
            .apply {
                setItems(viewModels)
                // A null message skips setMessage entirely.
                if (message != null) {
                    setMessage(message)
                }
            }
        helpDialog.show(fragmentManager, "dialog")
    }

    // Shows the notification dialog from the given model. The returned subjects can later be
    // observed to check for events received from the dialog.
    fun showNotification(fragmentManager: FragmentManager, model: NotificationDialogModel): NotificationDialogSubjects {
        val dialogFragment = NotificationDialogFragment.create(model)
        // Events held on the model are passed to the fragment and then cleared, so the model the
        // caller keeps no longer carries them; bindNotification follows the same steps.
        model.events?.let {
            dialogFragment.setEventsInViewModel(it)
        }
        model.events = null
        dialogFragment.show(fragmentManager, "dialog")
        // The subjects come from the fragment through getModel and are how the caller observes
        // clicks, dismissal and the screen being viewed.
        return dialogFragment.getModel()
    }

    // Option picker.
    fun showOptionPicker(fragmentManager: FragmentManager, model: OptionPickerModel): SecondMaybeSubjectHolder {
        val dialogFragment = OptionPickerDialogFragment.create(model)
        // As with events above, a listener on the model moves to the fragment and is then cleared
        // from the model.
        model.listener?.let {
            dialogFragment.setSelectionListener(listener = it)
        }
        model.listener = null
        dialogFragment.show(fragmentManager, "dialog")
        return dialogFragment.state
    }

    // Radio buttons selection.
    fun showRadioSelection(
        fragmentManager: FragmentManager,
        title: String,
        itemsList: List<String>,
        okListener: IndexSelectionListener,
        cancelListener: RadioSelectionDialog.CancelListener?,
        selectedOptionIndex: Int
    ) {
        RadioSelectionDialog.create(title, itemsList, selectedOptionIndex)
            .apply {
                setOkListener(okListener)
                // cancelListener may be null and is passed on unchanged.
                setCancelListener(cancelListener)
                show(fragmentManager, "dialog")
            }
    }

    // selection list.
    fun showSelectionList(fragmentManager: FragmentManager, title: String, viewModels: List<CellModel>) {
        val dialog = SelectionListDialog.create(title)
        dialog.setCellModels(viewModels)
        dialog.show(fragmentManager, "dialog")
    }

    // Video dialog.
    fun showVideo(fragmentManager: FragmentManager, model: VideoDialogModel): PublishSubjectHolder {

        val dialog = VideoDialogFragment.newInstance(model)
        dialog.show(fragmentManager, "dialog")

        // The caller watches this publisher for the video dialog's events.
        return dialog.eventPublisher
    }

    companion object
}
