/*
 * Converts the client direct-deposit atomic variant into the domain variant of the same name,
 * SHOW_ATOMIC or CONTROL.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.client.checking.model.DirectDepositAtomicVariant as ClientDirectDepositAtomicVariantModel
import com.velvomex.features.checking.integration.model.DirectDepositAtomicVariant

public class DirectDepositAtomicVariantMapper {
    /**
     * With no else branch, a client variant added later breaks compilation here until it is
     * mapped.
     */
    public fun mapDirectDepositAtomicVariant(model: ClientDirectDepositAtomicVariantModel): DirectDepositAtomicVariant =
        when (model) {
            ClientDirectDepositAtomicVariantModel.SHOW_ATOMIC -> DirectDepositAtomicVariant.SHOW_ATOMIC
            ClientDirectDepositAtomicVariantModel.CONTROL -> DirectDepositAtomicVariant.CONTROL
        }
}
