/*
 * Builds a MenuProvider that inflates the action menu into the host and runs the given callback
 * when one menu item is chosen.
 */
package com.velvomex.features.pdf.ui.factory

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.velvomex.base.resources.IdResources
import com.velvomex.base.resources.StringResources
import com.velvomex.utils.extension.returnTrueAfter

class MenuProviderFactory {

    fun createMenuProvider(listener: () -> Unit): MenuProvider =
        object : MenuProvider {
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean =
                if (menuItem.itemId == IdResources.menuItemAction) listener.returnTrueAfter() else false

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(StringResources.actionMenu, menu)
            }
        }
}
