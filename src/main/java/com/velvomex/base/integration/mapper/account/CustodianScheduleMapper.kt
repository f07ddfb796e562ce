/*
 * Converts the app's custodian subscription schedule to the monolith client's enum; the when is
 * exhaustive, so a new domain constant stops compilation until it is mapped here.
 */
package com.velvomex.base.integration.mapper.account

import com.velvomex.api.alnozo.model.CustodianSubscriptionSchedule
import com.velvomex.client.monolith.account.model.CustodianSubscriptionSchedule as MonolithCustodianSchedule

class CustodianScheduleMapper {
    fun map(domainModel: CustodianSubscriptionSchedule): MonolithCustodianSchedule =
        when (domainModel) {
            CustodianSubscriptionSchedule.MONTHLY -> MonolithCustodianSchedule.MONTHLY
        }
}
