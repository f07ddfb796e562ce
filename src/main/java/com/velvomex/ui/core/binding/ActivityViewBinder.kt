/*
 * Implements BindingHolder for a FragmentActivity. Bound values are stored in an activity-scoped
 * BinderViewModel, which is emptied when the activity reaches onDestroy. Keys come from a Random
 * seeded with the activity's hash code. Two binders, and their equals and hashCode results, are
 * the same exactly when they wrap the same activity.
 */
package com.velvomex.ui.core.binding

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.random.Random

class ActivityViewBinder(private val view: FragmentActivity) :
    BindingHolder {
    private val viewModel: BinderViewModel by view.viewModels()
    /**
     * The fixed seed means every binder for the same activity instance gives the same key
     * sequence. A key therefore depends only on the order of getKey calls.
     */
    private val random = view.hashCode().let { Random(it) }

    init {
        view.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    // The cache is wiped even though the ViewModel outlives a configuration
                    // change. As a result, bindIfChanged runs every body again in the recreated
                    // activity.
                    viewModel.clear()
                }
            }
        )
    }

    override fun getKey(): String = "${random.nextInt()}"

    override fun putValue(key: String, value: Any) {
        viewModel.put(key, value)
    }

    override fun getRawValue(): FragmentActivity {
        return view
    }

    override fun getValue(key: String): Any? = viewModel.get(key)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActivityViewBinder) return false

        if (view != other.view) return false

        return true
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }

    override fun toString(): String {
        return "ActivityViewBinder(view=$view)"
    }
}
