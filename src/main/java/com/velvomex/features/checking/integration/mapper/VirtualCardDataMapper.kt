/*
 * Copies the card number, cvv, expiration and days-valid count from the client virtual card into
 * the domain model field for field, with no formatting or checks.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.VirtualCardData
import com.velvomex.client.checking.model.VirtualCardData as ClientVirtualCardData

public class VirtualCardDataMapper {
    public fun toDomain(clientModel: ClientVirtualCardData): VirtualCardData =
        VirtualCardData(
            cardNumber = clientModel.cardNumber,
            cvv = clientModel.cvv,
            expiration = clientModel.expiration,
            totalDaysValid = clientModel.totalDaysValid,
        )
}
