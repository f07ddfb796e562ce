/*
 * Gives the common transactions string as both title and content description, reading it from
 * resources again on each access.
 */
package com.velvomex.features.checking.transactions.util

import android.content.res.Resources
import com.velvomex.android.banjo.common.CommonStrings

class TransactionsLabelProvider(
    private val resources: Resources,
) {
    private fun getLabel(): String =
        resources.getString(CommonStrings.common_transactions)

    val title: CharSequence
        get() = getLabel()

    val contentDescription: CharSequence
        get() = getLabel()
}
