/*
 * Converts the transfer-router account type into the domain AccountType, one constant for each
 * constant.
 */
package com.velvomex.features.moneymovementv2.domain.integration.mapper

import com.velvomex.features.moneymovementv2.domain.model.AccountType
import com.velvomex.client.transferrouter.model.AccountType as TransferAccountType

internal class AccountTypeMapper {

    /**
     * The when has no else branch, so a new client constant will not compile until it is mapped
     * here.
     */
    fun map(clientModel: TransferAccountType) =
        when(clientModel){
            TransferAccountType.EXTERNAL -> AccountType.EXTERNAL
            TransferAccountType.STASH -> AccountType.STASH
        }
}
