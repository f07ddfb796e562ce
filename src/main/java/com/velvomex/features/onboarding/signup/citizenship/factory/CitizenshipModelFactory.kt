package com.velvomex.features.onboarding.signup.citizenship.factory

import android.content.res.Resources
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipAttrs
import com.velvomex.features.onboarding.signup.citizenship.CitizenshipStrings
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipModel
import com.velvomex.features.onboarding.signup.citizenship.model.VisaType
import com.velvomex.features.onboarding.signup.citizenship.util.VisaTypeLabelProvider

class CitizenshipModelFactory(
    private val resources: Resources,
    private val visaTypeUtils: VisaTypeLabelProvider
) {
    /**
     * Function that creates a nationality verification step model.
     * First verification step, meaning user verification of citizenship.
     *
     * @return CitizenshipModel representing nationality verification step.
     */
    fun createNationalityModel(): CitizenshipModel {
        // This uses the same answer array as createResidencyModel, so the two questions differ
        // only by header.
        return CitizenshipModel(
            header = resources.getString(CitizenshipStrings.nationalityHeader),
            subHeader = null,
            choices = resources.getStringArray(CitizenshipAttrs.citizenshipAttr).toList(),
            visaTypeMap = null
        )
    }

    /**
     * Function that creates a residency verification step model.
     * Second verification step, meaning user verification of residency.
     *
     * @return CitizenshipModel representing residency verification step.
     */
    fun createResidencyModel(): CitizenshipModel {
        return CitizenshipModel(
            header = resources.getString(CitizenshipStrings.residencyHeader),
            subHeader = null,
            choices = resources.getStringArray(CitizenshipAttrs.citizenshipAttr).toList(),
            visaTypeMap = null
        )
    }

    /**
     * Function that creates a visa or green card verification step model.
     * Third verification step, meaning user can verify the type of visa they have.
     *
     * @return CitizenshipModel representing visa or green card verification step.
     */
    fun createVisaModel(): CitizenshipModel {
        // Maps each label back to its VisaType, so the label text passed to an answer click can be
        // turned back into a type.
        val map: MutableMap<String, VisaType> = mutableMapOf()
        val visaTypeValues = VisaType.getBROKERAGE_VISA_TYPES()
        val answerList = mutableListOf<String>()
        visaTypeValues.forEach { visaType ->
            map[visaTypeUtils.getVisaTypeLabel(visaType)] = visaType
            // Answers keep the order of VisaType.getAllTypes().
            answerList += visaTypeUtils.getVisaTypeLabel(visaType)
        }
        return CitizenshipModel(
            header = resources.getString(CitizenshipStrings.visaTypeHeader),
            subHeader = null,
            choices = answerList,
            visaTypeMap = map
        )
    }
}
