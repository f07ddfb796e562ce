/*
 * Lists wallet providers, and GOOGLE is the only constant here.
 */
package com.velvomex.features.checking.integration.model

enum class WalletProvider {
    GOOGLE
}
