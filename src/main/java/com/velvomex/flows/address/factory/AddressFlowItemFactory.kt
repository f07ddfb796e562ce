/*
 * Builds the Configuration that starts an address flow, resolving the toolbar title from a string
 * resource and passing the other arguments through. Resources arrives by field injection, so the
 * factory must be injected before createItem is called.
 */
package com.velvomex.flows.address.factory

import android.content.res.Resources
import androidx.annotation.StringRes
import com.velvomex.flows.address.ui.mvp.contract.AddressFlowContract
import com.velvomex.flows.address.ui.mvp.contract.Configuration
import com.velvomex.internal.models.StashAccountId
import javax.inject.Inject

/**
 * Creates items used in the address flow.
 */
class AddressFlowItemFactory {
    /**
     * Accessing this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var resources: Resources

    /**
     * Creates a configuration.
     */
    fun createItem(
        tag: AddressFlowContract.ResultTag,
        flowType: AddressFlowContract.FlowType,
        @StringRes titleRes: Int,
        origin: String,
        accountId: StashAccountId? = null,
        skipAddressLookup: Boolean = false
    ): Configuration {
        // The title is resolved to a String now, so the Configuration carries text, not the
        // resource id.
        return Configuration(
            tag = tag,
            flowType = flowType,
            toolbarTitle = resources.getString(titleRes),
            origin = origin,
            accountId = accountId,
            skipAddressLookup = skipAddressLookup
        )
    }
}
