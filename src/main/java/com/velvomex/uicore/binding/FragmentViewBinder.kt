/*
 * Gives a fragment a key-value store for binding code. Values live in the fragment's
 * BinderViewModel and are cleared when the fragment's view is destroyed. Keys come from a random
 * sequence seeded with the fragment's hash, so a new binder for the same fragment hands out the
 * same keys in the same order.
 */
package com.velvomex.uicore.binding

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velvomex.ui.core.binding.BinderViewModel
import kotlin.random.Random

internal class FragmentViewBinder(
    override val view: Fragment
): BindingScope {

    private val viewModel by view.viewModels<BinderViewModel>()
    private val random = Random(hashCode())

    override fun newKey(): String {
        return random.nextInt().toString()
    }

    override fun putValue(key: String, value: Any) {
        viewModel.put(key, value)
    }

    override fun getValue(key: String): Any? {
        return viewModel.get(key)
    }

    /**
     * Reading viewLifecycleOwner throws when the fragment has no view, so the binder must be
     * created only while the view exists.
     */
    init {
        view.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                viewModel.clear()
            }
        })
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentViewBinder) return false

        if (view != other.view) return false

        return true
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun toString(): String {
        return "FragmentViewBinder(view=$view)"
    }
}
