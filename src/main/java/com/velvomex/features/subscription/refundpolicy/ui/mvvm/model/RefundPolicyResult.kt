/*
 * Two outcomes of the refund policy screen, each mapped to RefundPolicyResult2.
 */
package com.velvomex.features.subscription.refundpolicy.ui.mvvm.model

internal sealed class RefundPolicyResult
{
	internal data object Success : RefundPolicyResult()
	internal data object Failure : RefundPolicyResult()
}
