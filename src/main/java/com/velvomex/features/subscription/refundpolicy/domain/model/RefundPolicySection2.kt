package com.velvomex.features.subscription.refundpolicy.domain.model

/** One section of the refund policy: its title and text (RefundPolicySectionMapper). */
data class RefundPolicySection2(
    val title: String,
    val description: String,
)
