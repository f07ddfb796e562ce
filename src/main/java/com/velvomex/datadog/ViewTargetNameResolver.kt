/*
 * Names a tapped element for RUM by searching the target and its descendants for the first
 * EditText hint or TextView text. If none is found, it falls back to the view's tag or the menu
 * item's title.
 */
package com.velvomex.datadog

import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.children
import com.datadog.android.rum.tracking.InteractionPredicate

class ViewTargetNameResolver : InteractionPredicate {
    override fun getTargetName(target: Any): String? {
        var result: String? = null
        val hierarchy: MutableList<Any> = mutableListOf(target)

        // Depth-first search for the first hint or text inside the target
        while (hierarchy.isNotEmpty()) {
            // EditText is matched before TextView because it is a subclass of TextView. Children
            // go to the front of the list so that a subtree is searched before its siblings. A
            // layout holding an icon and a TextView reading Pay yields Pay.
            when (val component = hierarchy.removeAt(0)) {
                is ViewGroup -> hierarchy.addAll(0, component.children.toList())
                is EditText -> result = component.hint?.toString()
                is TextView -> result = component.text.toString()
            }

            if (result != null) {
                break
            }
        }

        if (target is View) {
            result = result ?: target.tag?.toString()
        } else if (target is MenuItem) {
            result = result ?: target.title.toString()
        }

        return result
    }
}
