/*
 * Adds or removes at most one TransactionLoaderFragment in a host fragment's child fragment
 * manager, found by its TAG.
 */
package com.velvomex.features.invest.loader.ui.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.velvomex.features.invest.loader.domain.model.TransactionLoaderDomainModel
import com.velvomex.features.invest.loader.ui.fragment.TransactionLoaderFragment

class LoaderFragmentController(
    private val fragment: Fragment,
) {
    /**
     * Read through the host on every access rather than stored.
     */
    private val childFragmentManager
        get() = fragment.childFragmentManager

    fun removeLoaderFragment() {
        // This local shadows the property. Nothing is removed if no fragment, or one of another
        // type, holds the tag.
        val fragment = childFragmentManager.findFragmentByTag(TransactionLoaderFragment.TAG)
        if (fragment is TransactionLoaderFragment) {
            childFragmentManager.commit {
                remove(fragment)
            }
        }
    }

    fun showLoaderFragment(model: TransactionLoaderDomainModel) {
        // A repeat call while a loader is present keeps the existing fragment and ignores the new
        // model. The fragment is added by tag only, with no container id.
        if (childFragmentManager
            .findFragmentByTag(TransactionLoaderFragment.TAG) !is TransactionLoaderFragment
        ) {
            val loaderFragment = TransactionLoaderFragment.newInstance(
                loaderModel = model,
            )
            childFragmentManager.commit {
                add(
                    loaderFragment,
                    TransactionLoaderFragment.TAG,
                )
            }
        }
    }
}
