/*
 * Implements AgreementFlowView by swapping fragments in the shared container. On create it wires
 * itself into ClientAgreementFlow, then turns the flow's show calls into fragment replacements.
 * Both lateinit fields must be set before onCreate.
 */
package com.velvomex.features.custodian.clientagreeement.flow

import com.velvomex.base.resources.IdResources
import com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAcceptAgreementFragment
import com.velvomex.features.custodian.clientagreeement.ui.fragment.ClientAgreementFragment
import com.velvomex.ui.activity.util.FragmentNavigator

class ClientAgreementFlowNavigator : AgreementFlowView {

    lateinit var clientAgreementFlow : ClientAgreementFlow
    lateinit var fragmentTransactionManager : FragmentNavigator

    override fun onPause() {
        // This runs the flow's onDestroy before its onStop, so the holder reset in onStop comes
        // last.
        clientAgreementFlow.onDestroy()
        clientAgreementFlow.onStop()
    }

    override fun onCreate() {
        clientAgreementFlow.attachView(this)
        clientAgreementFlow.onStart()

    }

    override fun setAcceptEnabled(agreement: Boolean) {

        // The agreement flag is passed through unchanged as replaceFragment's last argument, while
        // showAgreement passes true in that position.
        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ClientAgreementFragment.newInstance(),
            ClientAgreementFragment.TAG,
            agreement
        )
    }

    override fun showAgreement() {

        fragmentTransactionManager.replaceFragment(
            IdResources.fragmentContainer,
            ClientAcceptAgreementFragment.newInstance(),
            ClientAcceptAgreementFragment.TAG,
            true
        )
    }


}
