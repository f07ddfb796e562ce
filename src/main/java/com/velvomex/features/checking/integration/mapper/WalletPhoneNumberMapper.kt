package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.WalletPhoneNumber
import com.velvomex.client.checking.model.WalletPhoneNumber as ClientWalletPhoneNumber

public class WalletPhoneNumberMapper {
    /**
     * The client number becomes the domain number; the value itself is not changed.
     */
    public fun toDomain(clientModel: ClientWalletPhoneNumber): WalletPhoneNumber =
        WalletPhoneNumber(number = clientModel.number)
}
