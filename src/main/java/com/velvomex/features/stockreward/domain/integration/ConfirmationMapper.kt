/*
 * Copies an API confirmation's headline and body into the domain Confirmation2, unchanged.
 */
package com.velvomex.features.stockreward.domain.integration

import com.velvomex.android.monolith.stockreward.model.Confirmation
import com.velvomex.features.stockreward.domain.model.Confirmation2

internal class ConfirmationMapper {

    /**
     * Field names stay the same, and each value is passed through without any checks.
     */
    fun map(apiModel: Confirmation): Confirmation2 {
        return Confirmation2(
            headline = apiModel.headline,
            body = apiModel.body,
        )
    }
}
