/*
 * Maps the client Confirmation to the API type, copying the title and the steps.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.Confirmation

class ConfirmationMapper {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.Confirmation): Confirmation {
        return Confirmation(
            title = clientModel.title,
            steps = clientModel.steps.map {
                // The identity map yields a new list with the same elements.
                it
            }
        )
    }
}
