/*
 * The Fragment version of the activity binder. It stores values in a fragment-scoped
 * BinderViewModel and keys them from a Random seeded with the fragment's hash code. The cache is
 * cleared when the fragment's view lifecycle is destroyed, not the fragment itself. Equality and
 * hash follow the wrapped fragment.
 */
package com.velvomex.ui.core.binding

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.random.Random

class FragmentViewBinder(private val view: Fragment) :
    BindingHolder {
    private val viewModel: BinderViewModel by view.viewModels()
    /**
     * Binders for the same fragment share this seed, so they produce identical keys in call order.
     */
    private val random = view.hashCode().let { Random(it) }

    init {
        // viewLifecycleOwner throws if the fragment has no view yet, so the binder must be created
        // while the view exists.
        view.viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // After the view is recreated, every bindIfChanged body runs again, even
                    // though the fragment-scoped ViewModel survives.
                    viewModel.clear()
                }
            }
        )
    }

    override fun getKey(): String = "${random.nextInt()}"

    override fun putValue(key: String, value: Any) {
        viewModel.put(key, value)
    }

    override fun getRawValue(): Fragment {
        return view
    }

    override fun getValue(key: String): Any? = viewModel.get(key)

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
