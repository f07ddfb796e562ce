/*
 * Builds a domain dispute from the checking client's dispute. The id, status, action and amount
 * each go through their own mapper, while the display id and reason pass through unchanged.
 */
package com.velvomex.features.disputes.integration

import com.velvomex.base.integration.mapper.checking.CheckingMoneyMapper
import com.velvomex.client.checking.model.disputes.Dispute
import com.velvomex.features.disputes.domain.Dispute as DomainDispute

class DisputeMapper(
    private val disputeStatusMapper: DisputeStatusMapper,
    private val disputeIdMapper: DisputeIdMapper,
    private val disputeActionMapper: DisputeActionMapper,
    private val moneyMapper: CheckingMoneyMapper,
) {

    fun toDomain(clientModel: Dispute): DomainDispute {
        val disputeId = disputeIdMapper.toDomain(clientModel.id)
        val displayId = clientModel.displayId
        val reason = clientModel.reason
        val disputeStatus = disputeStatusMapper.toDomain(clientModel.status)
        // The action is optional: a null client action stays null, and the action mapper runs only
        // when an action is present.
        val disputeAction = clientModel.action?.let(disputeActionMapper::map)
        val money = moneyMapper.toMoney(clientModel.amount)
        return DomainDispute(
            id = disputeId,
            displayId = displayId,
            reason = reason,
            status = disputeStatus,
            action = disputeAction,
            amount = money,
        )
    }
}
