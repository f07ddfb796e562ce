/*
 * Reads the add-money title and subtitle strings from resources on each call, nothing cached.
 */
package com.velvomex.flows.addmoney.util

import android.content.res.Resources
import com.velvomex.flows.addmoney.AddMoneyStringRes

class AddMoneyTextProvider(
    private val resources: Resources
) {

    fun getTitle(): CharSequence {
        return resources.getString(AddMoneyStringRes.ADD_MONEY_TITLE)
    }

    fun getSubtitle(): CharSequence {
        return resources.getString(AddMoneyStringRes.ADD_MONEY_SUBTITLE)
    }
}
