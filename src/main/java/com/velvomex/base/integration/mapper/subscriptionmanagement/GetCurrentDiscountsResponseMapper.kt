/*
 * Converts the client current-discounts response to the API one, mapping each discount in order
 * through DiscountMapper2.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.response.GetCurrentDiscountsResponse

class GetCurrentDiscountsResponseMapper(
    private val discountMapper: DiscountMapper2
) {
    fun toDomain(
        clientModel: com.velvomex.client.subscriptionmanagement.model.GetCurrentDiscountsResponse
    ): GetCurrentDiscountsResponse {
        // An empty discount list maps to an empty list.
        return GetCurrentDiscountsResponse(
            discounts = clientModel.discounts.map { discountMapper.toDomain(it) }
        )
    }
}
