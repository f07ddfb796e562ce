/*
 * Describes one action offered on a dispute: its button text, its id and its kind.
 */
package com.velvomex.features.disputes.domain

data class DisputeAction(
    val ctaText: String,
    val id: DisputeActionId,
    val type: DisputeActionType,
) {
    override fun toString(): String {
        return "DisputeAction(ctaText=" + ctaText + ", id=" + id + ", type=" + type + ")"
    }
}
