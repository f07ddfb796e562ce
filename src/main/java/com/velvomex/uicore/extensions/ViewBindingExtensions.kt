package com.velvomex.uicore.extensions

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.LazyThreadSafetyMode
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Returns a property delegate to access [View] by given [id],
 * with non null type.
 * If there is no View with such [id] -> Throw [IllegalStateException].
 */
@Suppress("unused")
public fun Fragment.requiredView(@IdRes id: Int): ReadOnlyProperty<Fragment, View> =
    required(id, viewFinder)


/**
 * The fragment's view is read on every lookup, so before the view exists or after it is destroyed
 * this yields null rather than a stale view.
 */
private val Fragment.viewFinder: Fragment.(Int) -> View?
    get() = { id -> view?.findViewById<View>(id) }

/**
 * A null lookup throws through viewNotFound, so the delegate's type stays non-null View and the
 * message names the property.
 */
private fun <T> required(
    @IdRes id: Int,
    finder: T.(Int) -> View?
) = LazyProperty { thisRef: T, desc: KProperty<*> ->
    thisRef.finder(id) ?: viewNotFound(id, desc)
}


/**
 * Returns a [Lazy] delegate to access [View] by given [res].
 * The lookup runs once, on first access.
 * */
@Suppress("unused")
public fun FragmentActivity.bind(@IdRes res: Int): Lazy<View> = lazy(LazyThreadSafetyMode.NONE) { findViewById<View>(res) }

/**
 * Returning Nothing lets the elvis in required keep a non-null View type.
 */
private fun viewNotFound(@IdRes id: Int, desc: KProperty<*>): Nothing {
    throw IllegalStateException("View ID $id for '${desc.name}' not found.")
}
