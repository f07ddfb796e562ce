/*
 * Copies title, key, placeholder and detail text of one sub-question into the API model. Both
 * question mappers share it, so a change here affects brokerage and FINRA questions alike.
 */
package com.velvomex.features.onboarding.shared.integration.mapper.investorapplication

import com.velvomex.api.alnozo.model.investorapplication.BrokerageSubQuestion
import com.velvomex.client.monolith.investorapplication.model.BrokerageSubQuestion as ClientBrokerageSubQuestion

class BrokerageSubQuestionMapper {

    fun mapBrokerageSubQuestion(clientModel: ClientBrokerageSubQuestion): BrokerageSubQuestion {
        return BrokerageSubQuestion(
            title = clientModel.title,
            key = clientModel.key,
            placeholder = clientModel.placeholder,
            detailText = clientModel.detailText,
        )
    }
}
