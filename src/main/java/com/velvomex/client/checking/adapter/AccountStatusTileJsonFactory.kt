/*
 * Builds the adapter for account-status tile content: under the "state" key, "success" maps to
 * AccountStatus and "failure" to Failure, with Empty registered as the default value.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.AccountStatusTileContent

internal abstract class AccountStatusTileJsonFactory {

    companion object {

        fun createAccountStatusTileAdapter() =
            TileContentJsonFactory.run {
                createStateValueAdapter(AccountStatusTileContent::class)
                    .withSuccessLabel(AccountStatusTileContent.AccountStatus::class)
                    .withFailureLabel(AccountStatusTileContent.Failure::class)
                    .withDefaultValue(AccountStatusTileContent.Empty)
            }
    }
}
