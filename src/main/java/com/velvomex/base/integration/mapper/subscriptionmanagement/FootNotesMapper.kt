/*
 * Copies the five footnote fields from the client FootNotes into the API FootNotes unchanged,
 * including the terms link.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.platformtiers.FootNotes

class FootNotesMapper {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.FootNotes): FootNotes {
        // Named arguments keep each value in its matching field.
        return FootNotes(
            debitAccountAccess = clientModel.debitAccountAccess,
            stockBack = clientModel.stockBack,
            metalCards = clientModel.metalCards,
            customerService = clientModel.customerService,
            termsAndConditionLink = clientModel.termsAndConditionLink
        )
    }
}
