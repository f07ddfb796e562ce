/*
 * Builds the adapter for account-status-info tile content: under the "state" key, "success" maps
 * to AccountStatusInfo and "failure" to Failure, with Empty registered as the default value.
 */
package com.velvomex.client.checking.adapter

import com.velvomex.client.checking.model.AccountStatusInfoTileContent

internal abstract class AccountStatusInfoTileJsonFactory {

    companion object {

        fun createAccountStatusInfoTileAdapter() =
            TileContentJsonFactory.run {
                createStateValueAdapter(AccountStatusInfoTileContent::class)
                    .withSuccessLabel(AccountStatusInfoTileContent.AccountStatusInfo::class)
                    .withFailureLabel(AccountStatusInfoTileContent.Failure::class)
                    .withDefaultValue(AccountStatusInfoTileContent.Empty)
            }
    }
}
