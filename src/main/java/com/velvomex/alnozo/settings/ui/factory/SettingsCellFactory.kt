/*
 * Builds the main settings screen cells: a switch row, a user row with name and photo, and email
 * and phone alert rows. The alert rows always carry the click handler and use a fixed message;
 * only their status follows the verification state. The dedicated verification factories, in
 * contrast, switch both message and action. cellFactory and resources must be set first, though
 * createUserCell uses neither.
 */
package com.velvomex.alnozo.settings.ui.factory

import android.content.res.Resources
import com.velvomex.designcomponents.cells.model.SwitchCellModel
import com.velvomex.designcomponents.cellslegacy.model.AlertStatus
import com.velvomex.designcomponents.cellslegacy.model.SimpleRedirectViewModel
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory
import com.velvomex.internal.models.EmailVerification2
import com.velvomex.internal.models.PhoneNumberVerification2
import com.velvomex.internal.models.User2
import com.velvomex.alnozo.ui.viewmodel.UserNamePhotoModel
import java.net.URL

class SettingsCellFactory {
    lateinit var cellFactory: OnboardingFieldFactory
    lateinit var resources: Resources

    fun createSwitchCell(
        stringId: Int,
        isChecked: Boolean,
        switchCheckedChangedListener: (Boolean) -> Unit
    ): SwitchCellModel {
        // Looks up the switch label when called.
        val text = resources.getString(stringId)
        return SwitchCellModel(
            header = text,
            checked = isChecked,
            switchCheckedChangedListener = switchCheckedChangedListener
        )
    }

    fun createUserCell(
        user: User2,
        url: URL?,
        listener: () -> Unit
    ): UserNamePhotoModel {
        return UserNamePhotoModel(
            user = user,
            imageUrl = url,
            clickListener = listener
        )
    }

    fun createEmailAlertCell(
        emailVerification: EmailVerification2?,
        onClick: () -> Unit
    ): SimpleRedirectViewModel {
        // Null is treated as unverified: null or false gives FAILURE, and only true gives SUCCESS.
        val status = if (emailVerification?.isVerified == true) {
            AlertStatus.SUCCESS
        } else {
            AlertStatus.FAILURE
        }
        return cellFactory.createAlertWithAction(
            com.velvomex.applegacy.StyleIds.settings_email_alert,
            status,
            onClick
        )
    }

    fun createPhoneAlertCell(
        phoneNumberVerification: PhoneNumberVerification2?,
        onClick: () -> Unit
    ): SimpleRedirectViewModel {
        // Follows the same null-as-unverified rule as the email alert.
        val status = if (phoneNumberVerification?.isVerified() == true) {
            AlertStatus.SUCCESS
        } else {
            AlertStatus.FAILURE
        }
        return cellFactory.createAlertWithAction(
            com.velvomex.applegacy.StyleIds.settings_phone_alert,
            status,
            onClick
        )
    }
}
