package com.velvomex.ui.core.extensions

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private fun Fragment.findViewOrNull(@IdRes id: Int): View? = view?.findViewById(id)

/**
 * The view is looked up on first read only; NONE skips locking, so read it from one thread.
 */
fun FragmentActivity.bind(@IdRes id: Int): Lazy<View> = lazy(LazyThreadSafetyMode.NONE) {
    findViewById(id)
}

/**
 * The activity's view with that id, looked up on each read.
 */
fun <V : View> Activity.bindView(@IdRes id: Int): ReadOnlyProperty<Activity, V> =
    ReadOnlyProperty { thisRef, _ -> thisRef.findViewById(id) }

fun Fragment.bindView(@IdRes id: Int): ReadOnlyProperty<Fragment, View> {
    return createViewProperty(
        id,
        viewFinder()
    )
}

// Looks the view up on the fragment the property belongs to, not on the one that created the finder.
private fun Fragment.viewFinder(): Fragment.(Int) -> View? = { findViewOrNull(it) }

/**
 * Fails with the view ID and property name when the fragment has no view yet or lacks that ID.
 */
private fun createViewProperty(
    @IdRes id: Int,
    finder: Fragment.(Int) -> View?
): LazyLifecycleProperty<Fragment, View> = LazyLifecycleProperty { thisRef, desc ->
    thisRef.finder(id) ?: throwViewNotFound(id, desc)
}

private fun throwViewNotFound(id: Int, desc: KProperty<*>): Nothing =
    error("View ID $id for '${desc.name}' not found.")
