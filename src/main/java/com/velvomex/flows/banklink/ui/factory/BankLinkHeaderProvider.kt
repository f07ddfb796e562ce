package com.velvomex.flows.banklink.ui.factory

import android.content.res.Resources
import com.velvomex.base.resources.StringResources2

/**
 *  Create a class for the UI aspect of Bank Link Screen
 */
class BankLinkHeaderProvider(
    private val resources: Resources,
) {
    /**
     * Read on every call rather than stored when the object is created.
     */
    fun getHeaderTitle() = resources.getString(StringResources2.headerTitle)
}
