/*
 * Builds the adapter for bank-card tile content, mapping the "success" state to BankCard and
 * "failure" to Failure; unlike its sibling factories it registers no default value.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.BankCardTileContent

internal abstract class BankCardTileJsonFactory {

    companion object {

        fun createBankCardTileAdapter() =
            TileContentJsonFactory.run {
                createStateValueAdapter(BankCardTileContent::class)
                    .withSuccessLabel(BankCardTileContent.BankCard::class)
                    .withFailureLabel(BankCardTileContent.Failure::class)
            }
    }
}
