/*
 * Copies the title and expiration from the client Discount into the API Discount; no fields are
 * converted.
 */
package com.velvomex.base.integration.mapper.subscriptionmanagement

import com.velvomex.api.alnozo.model.subscriptionmanagement.Discount

class DiscountMapper2 {
    fun toDomain(clientModel: com.velvomex.client.subscriptionmanagement.model.Discount): Discount {
        return Discount(
            title = clientModel.title,
            expiration = clientModel.expiration
        )
    }
}
