/*
 * Converts answer keys in both directions between the client and domain types by copying the
 * value, so a round trip keeps the same value.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.AnswerKey
import com.velvomex.client.onboarding.model.AnswerKey as ClientAnswerKey

class AnswerKeyMapper {
    fun toAnswerKey(clientModel: ClientAnswerKey): AnswerKey =
        AnswerKey(value = clientModel.value)

    fun toClientAnswerKey(domainModel: AnswerKey): ClientAnswerKey =
        ClientAnswerKey(value = domainModel.value)
}
