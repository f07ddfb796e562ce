/*
 * Converts question keys in both directions by copying the single value. QuestionMapper2 uses it
 * to read keys and QuestionWithAnswersMapper uses it to send them.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.QuestionKey
import com.velvomex.client.onboarding.model.QuestionKey as ClientQuestionKey

class QuestionKeyMapper {
    fun toDomain(clientModel: ClientQuestionKey): QuestionKey {
        return QuestionKey(value = clientModel.value)
    }

    fun toClient(domainModel: QuestionKey): ClientQuestionKey {
        return ClientQuestionKey(value = domainModel.value)
    }

}
