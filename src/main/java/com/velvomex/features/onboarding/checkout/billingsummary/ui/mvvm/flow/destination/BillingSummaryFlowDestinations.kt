/*
 * Holds the fragment transactions for the billing summary flow as functions that take the hosting
 * activity. startFlow adds the gateway fragment under its tag, showBillingSummary slides the
 * summary fragment into the same container, and removeGateway looks the gateway up by that tag to
 * drop it. Because of that shared tag, removeGateway only finds a gateway that startFlow added.
 */
package com.velvomex.features.onboarding.checkout.billingsummary.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds2
import com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryFragmentNew
import com.velvomex.features.onboarding.checkout.billingsummary.ui.fragment.BillingSummaryGatewayFragment
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight
import com.velvomex.uicore.extensions.removeFragmentByTag

internal class BillingSummaryFlowDestinations {

    val removeGateway: (FragmentActivity) -> Unit = { billingGatewayActivity ->
        billingGatewayActivity.supportFragmentManager.removeFragmentByTag(
            BillingSummaryGatewayFragment.tag()
        )
    }

    val showBillingSummary: (FragmentActivity) -> Unit = { billingGatewayActivity ->
        billingGatewayActivity.supportFragmentManager.addOrReplaceSlideInFromRight(
            ResourceIds2.fragmentContainer,
            BillingSummaryFragmentNew.newInstance(),
            BillingSummaryFragmentNew.tag(),
            true
        )
    }

    /**
     * Uses add rather than replace, so calling this twice puts two gateway fragments in the
     * container. Commit only schedules the transaction, so the fragment is not present until the
     * manager runs its pending transactions.
     */
    val startFlow: (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.beginTransaction().apply {
            add(ResourceIds2.fragmentContainer, BillingSummaryGatewayFragment.newInstance(), BillingSummaryGatewayFragment.tag())
            commit()
        }
    }
}
