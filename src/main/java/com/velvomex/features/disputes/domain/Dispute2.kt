package com.velvomex.features.disputes.domain

import com.velvomex.coremodels.model.Money

data class Dispute2(
    val id: DisputeId2,
    val displayId: String,
    val reason: String,
    val status: DisputeStatus,
    val action: DisputeAction2?,
    val amount: Money
) {
    /**
     * action may be null, which prints as action=null; amount prints through Money's own toString.
     */
    override fun toString(): String {
        return "Dispute(id=" + id + ", displayId=" + displayId + ", reason=" + reason + ", status=" + status +
            ", action=" + action + ", amount=" + amount + ")"
    }
}
