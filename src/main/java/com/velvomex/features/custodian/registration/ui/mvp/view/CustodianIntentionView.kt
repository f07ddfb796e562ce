/*
 * Navigation-only view for the auto-stash frequency step: each presenter callback places the next
 * registration fragment on top of the shared container.
 */
package com.velvomex.features.custodian.registration.ui.mvp.view

import com.velvomex.api.alnozo.util.AutoStashFrequency
import com.velvomex.base.resources.IdResources
import com.velvomex.features.custodian.registration.ui.fragment.CustodianAutoStashConfirmFragment
import com.velvomex.features.custodian.registration.ui.fragment.IntentionAmountSelectorFragment
import com.velvomex.features.custodian.registration.ui.mvp.flowcontract.FrequencyFlowView
import com.velvomex.ui.activity.util.FragmentNavigator
import javax.inject.Inject

class CustodianIntentionView : FrequencyFlowView {
    @Inject
    lateinit var fragmentTransactionManager: FragmentNavigator

    /**
     * The radio button id is converted to Float and passed as the fragment's first argument, so an
     * id of 3 arrives as 3.0f; the frequency is passed unchanged.
     */
    override fun setFrequencyChoice(chosenRadioButtonId: Int, frequency: AutoStashFrequency) {
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(
                IdResources.fragmentContainer,
                CustodianAutoStashConfirmFragment.newInstance(chosenRadioButtonId.toFloat(), frequency),
                CustodianAutoStashConfirmFragment.TAG,
                true
            )
        }
    }

    /**
     * Advances to the amount selector; like setFrequencyChoice, it passes true as the last
     * argument.
     */
    override fun onFrequencyNext() {
        with(fragmentTransactionManager) {
            replaceFragmentOnTop(
                IdResources.fragmentContainer,
                IntentionAmountSelectorFragment.newInstance(),
                IntentionAmountSelectorFragment.TAG,
                true
            )
        }
    }
}
