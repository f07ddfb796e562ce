/*
 * Turns a CitizenshipType into its display text through Android Resources, with one string
 * resource for each constant.
 */
package com.velvomex.features.onboarding.signup.citizenship.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType

class CitizenshipTypeLabelProvider(
    private val resources: Resources
) {

    /**
     * The when lists all four constants with no else, so adding a constant fails to compile until
     * it gets a label here; each call reads the text for the resources' current configuration.
     */
    fun getCitizenshipTypeLabel(citizenshipType: com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType): String = when (citizenshipType) {
        com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType.USA_CITIZEN -> resources.getString(CommonStrings.citizenshipTypeUsaCitizen)
        com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType.VISA_HOLDER -> resources.getString(CommonStrings.citizenshipTypeVisaHolder)
        com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType.GREEN_CARD_HOLDER -> resources.getString(CommonStrings.citizenshipTypeGreenCardHolder)
        com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipType.OTHER -> resources.getString(CommonStrings.citizenshipTypeOther)
    }
}
