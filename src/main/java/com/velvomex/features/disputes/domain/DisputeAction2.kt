package com.velvomex.features.disputes.domain

data class DisputeAction2(
    val ctaText: String,
    val id: DisputeActionId2,
    val type: DisputeActionType,
) {
    /**
     * The output is labelled DisputeAction and lists the fields in constructor order.
     */
    override fun toString(): String {
        return "DisputeAction(ctaText=" + ctaText + ", id=" + id + ", type=" + type + ")"
    }
}
