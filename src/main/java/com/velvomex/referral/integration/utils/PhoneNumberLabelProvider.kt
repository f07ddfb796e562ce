/*
 * Maps each phone number type to a localized label from the assigned resources, and any type
 * without its own branch gets the "other" label.
 */
package com.velvomex.referral.integration.utils

import android.content.res.Resources
import com.velvomex.referral.ReferralStringIds
import com.velvomex.referral.integration.model.PhoneNumberType

class PhoneNumberLabelProvider {

    /**
     * Must be assigned before getPhoneNumberLabel is called, since reading an unassigned lateinit
     * property throws UninitializedPropertyAccessException.
     */
    lateinit var resources: Resources

    fun getPhoneNumberLabel(type: PhoneNumberType): String =
        when (type) {
            PhoneNumberType.HOME -> resources.getString(ReferralStringIds.phoneTypeHome)
            PhoneNumberType.WORK -> resources.getString(ReferralStringIds.phoneTypeWork)
            PhoneNumberType.WORK_MOBILE -> resources.getString(ReferralStringIds.phoneTypeWorkMobile)
            PhoneNumberType.MAIN -> resources.getString(ReferralStringIds.phoneTypeMain)
            PhoneNumberType.MOBILE -> resources.getString(ReferralStringIds.phoneTypeMobile)
            else -> resources.getString(ReferralStringIds.phoneTypeOther)
        }
}
