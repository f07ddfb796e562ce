/*
 * Converts the subscription-management FootNotes into FootNotesModel. The five plain fields are
 * copied unchanged, and only the optional dynamic paragraph is handed to the injected
 * ParagraphMapper.
 */
package com.velvomex.features.settings.integration.mapper

import com.velvomex.client.subscriptionmanagement.model.FootNotes
import com.velvomex.features.settings.models.FootNotesModel

class FootNotesMapper (
    private val stockBackDynamicMapper: ParagraphMapper
){
    fun map(apiModel: FootNotes): FootNotesModel = FootNotesModel(
            debitAccountAccess = apiModel.debitAccountAccess,
            stockBack = apiModel.stockBack,
            metalCards = apiModel.metalCards,
            customerService = apiModel.customerService,
            termsAndConditionLink = apiModel.termsAndConditionLink,
            stockBackDynamic = apiModel.stockBackDynamic?.let {
                // The paragraph is mapped only when it is present, so a null stockBackDynamic
                // stays null in the model.
                stockBackDynamicMapper.map(it)
            }
    )
}
