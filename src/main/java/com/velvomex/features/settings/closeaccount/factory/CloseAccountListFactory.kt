/*
 * Turns account names into list cells, one per name and in the same order. An empty list yields no
 * cells.
 */
package com.velvomex.features.settings.closeaccount.factory

import android.content.res.Resources
import com.velvomex.android.recyclerview.Cell
import com.velvomex.designcomponents.cells.model.ListViewThreeViewModel
import com.velvomex.features.settings.SettingsStrings

class CloseAccountListFactory(
    private val resources: Resources,
    private val disclosureFactory: DisclosureTextFactory
) {

    fun createAccountItems(accounts: List<String>): List<Cell<*>> {
        return accounts.map { createAccountItem(it) }
    }

    /**
     * Every cell shares one subtitle string and an empty amount; only the header changes.
     */
    private fun createAccountItem(account: String): Cell<*> {
        return ListViewThreeViewModel(
            header = account,
            subheader = resources.getString(SettingsStrings.closeAccountItemSubtitle),
            amount = ""
        )
    }
}
