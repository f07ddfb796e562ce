/*
 * Builds a MenuProvider that inflates a menu resource and routes its remove item to a callback.
 * The item's action view gets its own click listener that calls onMenuItemSelected. A tap on that
 * view and a normal menu selection therefore follow the same path.
 */
package com.velvomex.features.plastic.ui.factory

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider
import com.velvomex.features.plastic.RawIds
import com.velvomex.features.plastic.ViewIds
import com.velvomex.utils.extension.returnTrueAfter

class RemovePlasticMenuProviderFactory {

    fun createMenuProvider(onRemovePlasticClicked: () -> Unit): MenuProvider {
        return RemovePlasticMenuProvider(onRemovePlasticClicked)
    }

    class RemovePlasticMenuProvider(
        private val onRemovePlasticClicked: () -> Unit
    ) : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(RawIds.plasticRawResource, menu)
            menu.findItem(ViewIds.thirdLabelId).apply {
                // The menu resource must give this item an action view, because actionView!!
                // throws when it is null.
                actionView!!.setOnClickListener { onMenuItemSelected(this) }
            }
        }
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Any other item returns false, so the menu host treats it as not handled by this
            // provider.
            return if (menuItem.itemId == ViewIds.thirdLabelId) {
                onRemovePlasticClicked.returnTrueAfter()
            } else {
                false
            }
        }
    }
}
