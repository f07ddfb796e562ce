/*
 * Each public entry funnels into the private show. That method resolves each TextSource against
 * the context and then sets the title, message and buttons. A button with a null onClick still
 * dismisses the dialog.
 */
package com.velvomex.uicore.alert

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import javax.inject.Inject

/**
 * Shows [AlertModel]s as alert dialogs.
 */
class AlertUtils @Inject constructor() {

    fun show(fragment: Fragment, model: AlertModel) = show(fragment.requireContext(), model)

    /**
     * Casting to Context selects the private overload; without the cast this call would resolve to
     * itself.
     */
    fun show(activity: FragmentActivity, model: AlertModel) = show(activity as Context, model)

    fun showAlert(activity: FragmentActivity, model: AlertModel) = show(activity, model)

    private fun show(context: Context, model: AlertModel) {
        AlertDialog.Builder(context).apply {
            model.titleSource?.let { setTitle(it.resolve(context)) }
            setMessage(model.messageSource.resolve(context))
            model.positiveButton?.let { button ->
                setPositiveButton(button.text.resolve(context)) { _, _ -> button.onClick?.invoke() }
            }
            model.negativeButton?.let { button ->
                setNegativeButton(button.text.resolve(context)) { _, _ -> button.onClick?.invoke() }
            }
            // Any button makes the alert non-cancelable, so back or an outside tap can't close it;
            // a buttonless alert stays cancelable.
            setCancelable(model.positiveButton == null && model.negativeButton == null)
        }.show()
    }
}
