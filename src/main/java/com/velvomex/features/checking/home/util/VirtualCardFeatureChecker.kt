package com.velvomex.features.checking.home.util

import com.velvomex.datamanager.account.checking.CheckingAccountStore
import com.velvomex.internal.models.CheckingAccountFeature

class VirtualCardFeatureChecker(private val accountManager: CheckingAccountStore) {

    /**
     * The result of the store's isFeatureLocked check for VIRTUAL_CARD is returned negated.
     */
    fun isVirtualCardEnabled(): Boolean {
        return !accountManager.isFeatureLocked(CheckingAccountFeature.VIRTUAL_CARD)
    }
}
