/*
 * Adds a help menu to a menu host and forwards selection of its help item to the supplied
 * callback.
 */
package com.velvomex.utils

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.utils.extension.returnTrueAfter

class HelpMenuProvider(private val onHelpMenuClick: () -> Unit) : MenuProvider {

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            // Only the help item is claimed; returning false for any other item lets other
            // providers or the host handle it.
            IdResources.help_item -> onHelpMenuClick.returnTrueAfter()
            else -> false
        }
    }

    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
        print("a")
        menuInflater.inflate(StringResources.help_menu, menu)
    }
}
