/*
 * Base for one list row: it names the layout and optional theme to inflate, supplies the view type
 * and id the adapter keys on, and binds a holder fully or partially. createViewHolder wraps the
 * parent's context in the theme when themeRes is non-zero, inflates without attaching, and hands
 * the view to createHolder. partialBind decides both whether a change carries a payload and
 * whether bindPayloads accepts it.
 */
package com.velvomex.android.recyclerview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.RecyclerView
import java.util.UUID

abstract class Cell<VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    @param:LayoutRes @field:LayoutRes val layoutRes: Int,
    val partialBind: Boolean = false,
    @StyleRes val themeRes: Int = 0
) {

    companion object {
        /**
         * One private object shared by every cell, so each partial-bind payload is the same
         * non-null value.
         */
        private val payloadMarker = object {}
    }

    val changePayload: Any?
        get() = if (partialBind) payloadMarker else null

    /**
     * Turning the theme id half-way round lays its entry (a resource id's low 16 bits) over the
     * layout's package and type bits, so no two of the app's layout and theme pairs share a type.
     */
    open val viewType: Int
        get() = layoutRes xor themeRes.rotateLeft(16)

    /**
     * A fresh random value per instance, so two cell objects count as the same item only when a
     * subclass sets or overrides itemId.
     */
    open var itemId: String = UUID.randomUUID().toString()

    /**
     * Zero unless overridden, so such cells always compare as unchanged content.
     */
    open fun getContentHash(): Int = 0

    abstract fun onBind(holder: VH, position: Int)

    fun bind(holder: VH, position: Int) {
        onBind(holder, position)
    }

    abstract fun createHolder(view: View): VH

    /**
     * By default a partial bind is just a full bind.
     */
    open fun onPartialBind(holder: VH, position: Int) {
        bind(holder, position)
    }

    fun bindPayloads(holder: VH, position: Int, payloads: List<Any>): Boolean {
        return if (partialBind) {
            onPartialBind(holder, position)
            true
        } else {
            false
        }
    }

    fun createViewHolder(parent: ViewGroup): VH {
        val context = if (themeRes != 0) ContextThemeWrapper(
            parent.context,
            themeRes
        ) else parent.context
        return createHolder(
            LayoutInflater.from(
                context
            ).inflate(layoutRes, parent, false)
        )
    }
}
