/*
 * Converts the monolith client's retirement constants into the API model. It copies the lowest IRA
 * limit and the single and joint household income brackets by named argument, without checking or
 * changing them.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.RetireConstants
import com.velvomex.client.monolith.investorapplication.model.RetireConstants as ClientRetireConstants

class RetireConstantsMapper {
    fun map(clientModel: ClientRetireConstants): RetireConstants {
        return RetireConstants(
            lowestIraLimit = clientModel.lowestIraLimit,
            singleHouseholdIncomeBracket = clientModel.singleHouseholdIncomeBracket,
            jointHouseholdIncomeBracket = clientModel.jointHouseholdIncomeBracket
        )
    }
}
