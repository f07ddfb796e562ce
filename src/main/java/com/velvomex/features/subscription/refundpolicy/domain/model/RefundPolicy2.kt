package com.velvomex.features.subscription.refundpolicy.domain.model

/** The refund policy as the refund policy screen shows it: a title over its sections (RefundPolicyMapper). */
data class RefundPolicy2(
    val title: String,
    val sections: List<RefundPolicySection2>,
)
