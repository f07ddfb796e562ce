/*
 * Builds the cells for choosing how a phone number is verified: a call option and an SMS option as
 * radio button cells, plus a help header. The two radio cells share the default layout and differ
 * only in their PhoneNumberAuthMethod and strings. The listener can therefore tell the options
 * apart by the model it receives. resources must be set before any method runs.
 */
package com.velvomex.alnozo.settings.ui.factory

import android.content.res.Resources
import com.velvomex.api.alnozo.model.verification.PhoneNumberAuthMethod
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.holder.RadioButtonViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cells.model.RadioButtonViewModel

class PhoneAuthCellFactory {
    lateinit var resources: Resources

    fun createCallAuthCell(
        phoneNumber: String,
        listener: (RadioButtonViewModel) -> Unit,
    ): RadioButtonViewModel {
        val layout = RadioButtonViewHolder.Layouts.DEFAULT
        val authMethod = PhoneNumberAuthMethod.CALL
        val title = resources.getString(com.velvomex.applegacy.StyleIds.call_auth_title)
        // Only the last four digits of the number are shown
        val description = resources
            .getString(com.velvomex.applegacy.StyleIds.call_auth_description, phoneNumber.takeLast(4))

        return RadioButtonViewModel(
            layout,
            authMethod,
            title,
            description,
            false,
            listener = listener,
        )
    }

    fun createSmsAuthCell(
        phoneNumber: String,
        listener: (RadioButtonViewModel) -> Unit,
    ): RadioButtonViewModel {
        val layout = RadioButtonViewHolder.Layouts.DEFAULT
        val authMethod = PhoneNumberAuthMethod.SMS
        val title = resources.getString(com.velvomex.applegacy.StyleIds.sms_auth_title)
        // takeLast(4) on "5551234567" gives "4567". A number shorter than four characters is
        // passed whole, and an empty one gives an empty string.
        val description = resources
            .getString(com.velvomex.applegacy.StyleIds.sms_auth_description, phoneNumber.takeLast(4))

        return RadioButtonViewModel(
            layout,
            authMethod,
            title,
            description,
            false,
            listener = listener
        )
    }

    /**
     * Builds the same HeaderViewModel type as HeaderCellFactory, with the default layout option
     * and the help title and description.
     */
    fun createHelpCell(): HeaderViewModel {
        val title = resources.getString(com.velvomex.applegacy.StyleIds.auth_help_title)
        val description = resources.getString(com.velvomex.applegacy.StyleIds.auth_help_description)

        return HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = title,
            message = description
        )
    }

    companion object
}
