/*
 * Builds a deferred navigation action that, once given a FragmentActivity, places a
 * RefundPolicyFragment for the chosen reason type into the container layout through that
 * activity's support fragment manager.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.ResourceIds
import com.velvomex.features.subscription.refundpolicy.ui.fragment.RefundPolicyFragment
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.uicore.extensions.addOrReplaceSlideInFromRight

internal class RefundPolicyFlowDestinations {
    /**
     * Nothing happens at call time; the returned lambda runs the fragment transaction only when
     * invoked, so the caller picks the activity and the moment.
     */
    fun startFlow(
        refundPolicyReasonType: RefundPolicyFlowConfig.RefundPolicyReasonType
    ): (FragmentActivity) -> Unit = { activity ->
        activity.supportFragmentManager.addOrReplaceSlideInFromRight(
            ResourceIds.container_layout,
            RefundPolicyFragment.newInstance(refundPolicyReasonType),
            RefundPolicyFragment.TAG,
            true
        )
    }
}
