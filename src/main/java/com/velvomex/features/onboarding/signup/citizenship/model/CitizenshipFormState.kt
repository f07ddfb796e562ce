/*
 * Mutable holder for the citizenship flow: the navigator, the attached screen state, residency and
 * visa answers, the current steps, the account and the name. Fields are read and written directly;
 * reset() returns most of them to their defaults, and resetVisaNumber() clears one field only
 * while a screen is attached.
 */
package com.velvomex.features.onboarding.signup.citizenship.model

import com.velvomex.features.onboarding.shared.model.user.Name
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenState
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.VisaContract
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.VisaExpirationDateContract
import com.velvomex.internal.models.PermanentResidentStatus
import com.velvomex.internal.models.StashAccountId2
import com.velvomex.mvp.FlowSimpleResult
import java.time.LocalDate

/**
 * Holds the citizenship view and model state information.
 */
class CitizenshipFormState {
    var navigator: FlowSimpleResult? = null
    var contractView: CitizenshipScreenState? = null
    var expirationText: String? = null
    var visaStatus: VisaContract.CompleteStatus = VisaContract.CompleteStatus.UNSELECTED
    var expirationStatus: VisaExpirationDateContract.CompleteStatus = VisaExpirationDateContract.CompleteStatus.INCOMPLETE
    var visaType: String? = null
    var visaCountry: String? = null
    var visaNumber: String? = null
    var expirationDate: LocalDate? = null
    var residentStatus: PermanentResidentStatus = PermanentResidentStatus.NO
    var primaryStep: CitizenshipStep? = null
    var secondaryStep: CitizenshipStep? = null
    /**
     * Must be assigned before it is first read, or Kotlin throws
     * UninitializedPropertyAccessException; reset() never clears it.
     */
    lateinit var accountId: StashAccountId2
    var name: Name? = null

    /**
     * Because reset() nulls contractView, calling this after reset() leaves visaNumber as it was.
     */
    fun resetVisaNumber(){
      if(contractView != null){
          visaNumber = null
      }
    }

    /**
     * Locks on this instance. expirationText, visaType, primaryStep and accountId keep their
     * values through the reset, so later reads still see the earlier answers.
     */
    @Synchronized
    fun reset() {
        contractView = null
        visaStatus = VisaContract.CompleteStatus.UNSELECTED
        expirationStatus = VisaExpirationDateContract.CompleteStatus.INCOMPLETE
        expirationDate = null
        navigator = null
        visaCountry = null
        visaNumber = null
        residentStatus = PermanentResidentStatus.NO
        secondaryStep = null
        name = null
    }
}
