/*
 * Maps the domain wallet provider to the client enum, where GOOGLE is the only constant.
 */
package com.velvomex.features.checking.integration.mapper

import com.velvomex.features.checking.integration.model.WalletProvider
import com.velvomex.client.checking.model.WalletProvider as ClientWalletProvider

public class WalletProviderMapper {
    /**
     * The when has no else branch, so a new domain provider must get a case here before this
     * compiles.
     */
    public fun toClient(domainModel: WalletProvider): ClientWalletProvider =
        when (domainModel) {
            WalletProvider.GOOGLE -> ClientWalletProvider.GOOGLE
        }
}
