/*
 * Maps each VisaType constant to its display string through Android Resources.
 */
package com.velvomex.features.onboarding.signup.citizenship.util

import android.content.res.Resources
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipStrings
import com.velvomex.features.onboarding.signup.citizenship.model.VisaType
import com.velvomex.utils.AppSettings

class VisaTypeLabelProvider(
    private val resources: Resources,
    private val deviceInfo: AppSettings
) {

    /**
     * The when covers all fifteen constants with no else, so a new VisaType fails to compile until
     * it gets a string here; each call reads the resource again, so the text follows the current
     * configuration.
     */
    fun getVisaTypeLabel(type: VisaType): String = when (type) {
        VisaType.B1 -> resources.getString(CitizenshipStrings.visaTypeB1)
        VisaType.C1 -> resources.getString(CitizenshipStrings.visaTypeC1)
        VisaType.E1 -> resources.getString(CitizenshipStrings.visaTypeE1)
        VisaType.E2 -> resources.getString(CitizenshipStrings.visaTypeE2)
        VisaType.E3 -> resources.getString(CitizenshipStrings.visaTypeE3)
        VisaType.F1 -> resources.getString(CitizenshipStrings.visaTypeF1)
        VisaType.H1B -> resources.getString(CitizenshipStrings.visaTypeH1B)
        VisaType.H2B -> resources.getString(CitizenshipStrings.visaTypeH2B)
        VisaType.H3 -> resources.getString(CitizenshipStrings.visaTypeH3)
        VisaType.K1 -> resources.getString(CitizenshipStrings.visaTypeK1)
        VisaType.L1 -> resources.getString(CitizenshipStrings.visaTypeL1)
        VisaType.O1 -> resources.getString(CitizenshipStrings.visaTypeO1)
        VisaType.TN1 -> resources.getString(CitizenshipStrings.visaTypeTN1)
        // OTHER and NONE are ordinary cases with their own strings, not fallbacks for unmapped
        // types.
        VisaType.OTHER -> resources.getString(CitizenshipStrings.visaTypeOther)
        VisaType.NONE -> resources.getString(CitizenshipStrings.visaTypeNone)
    }
}
