/*
 * Builds the navigation action for the refund policy screen: a lambda that adds a
 * RefundPolicyFragment for the given reason type to an activity's fragment container.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.flow.destination

import androidx.fragment.app.FragmentActivity
import com.velvomex.base.resources.R
import com.velvomex.features.subscription.refundpolicy.ui.fragment.RefundPolicyFragment
import com.velvomex.features.subscription.refundpolicy.ui.mvvm.model.RefundPolicyFlowConfig
import com.velvomex.ui.core.extensions.addFragment

internal class RefundPolicyDestinations {

	/**
	 * Nothing happens until the returned lambda is called with an activity, which then creates and
	 * adds the fragment.
	 */
	fun navigationAction(refundPolicyReasonType: RefundPolicyFlowConfig.RefundPolicyReasonType): (FragmentActivity) -> Unit = {
		showRefundPolicyFragment(refundPolicyReasonType, it)
	}

	private fun showRefundPolicyFragment(
		reasonType: RefundPolicyFlowConfig.RefundPolicyReasonType,
		activity: FragmentActivity
	) {
		activity.supportFragmentManager.addFragment(
			containerId = R.id.fragment_container,
			fragment = RefundPolicyFragment.newInstance(reasonType),
			tag = RefundPolicyFragment.getTag(),
			addToBackStack = true
		)
	}
}
