/*
 * Carries one dispute as a plain value: its id, display id, reason, status and money amount, plus
 * an action that is null when none is offered.
 */
package com.velvomex.features.disputes.domain

import com.velvomex.coremodels.model.Money

data class Dispute(
    val id: DisputeId,
    val displayId: String,
    val reason: String,
    val status: DisputeStatus,
    val action: DisputeAction?,
    val amount: Money
) {
    /**
     * Lists all six fields in declaration order.
     */
    override fun toString(): String {
        return "Dispute(id=" + id + ", displayId=" + displayId + ", reason=" + reason + ", status=" + status +
            ", action=" + action + ", amount=" + amount + ")"
    }
}
