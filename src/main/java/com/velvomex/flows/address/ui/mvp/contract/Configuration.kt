package com.velvomex.flows.address.ui.mvp.contract

import com.velvomex.internal.models.StashAccountId

/**
 * Configuration object applied to the address flow state.
 *
 */
data class Configuration(
    val tag: AddressFlowContract.ResultTag,
    val flowType: AddressFlowContract.FlowType,
    val toolbarTitle: String,
    val origin: String,
    val accountId: StashAccountId?,
    val skipAddressLookup: Boolean
)
