/*
 * Builds spacing rects and divider decorations for `RecyclerView` lists from theme and dimension
 * resources. The gutter size and the divider drawable are each resolved once, on first use. Every
 * decoration from one factory shares that same drawable instance.
 */
package com.velvomex.designcomponents.recyclerview.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.velvomex.designcomponents.recyclerview.RecyclerDimens
import com.velvomex.theme.assets.ThemeAssets
import com.velvomex.theme.rise.RiseTheme
import com.velvomex.theme.sds.base.bridge.SdsThemeAttrs

class RecyclerDecorationFactory(
    val context: Context
) {

    /**
     * This class never assigns it, but `createListInsets` reads it, so it must be set before that
     * call.
     */
    lateinit var resources: Resources

    private val listGutterSize by lazy {
        context.resources.getDimensionPixelSize(RiseTheme.listGutterSize)
    }

    /**
     * Wraps the context in the given theme so the divider asset resolves against it. The `!!`
     * throws if no drawable comes back.
     */
    private fun loadDrawable(themeResId: Int): Drawable {
        return ContextCompat.getDrawable(
            ContextThemeWrapper(context, themeResId),
            ThemeAssets.divider
        )!!
    }

    private val themedDividerDrawable by lazy {
        loadDrawable(SdsThemeAttrs.theme)
    }

    fun createListInsets(): SpacingRects {
        val insetSize = resources.getDimensionPixelSize(RecyclerDimens.insetSize)
        // Holds only bottom spacing, and the same `Rect` instance fills both of the first two
        // slots.
        val inset = Rect(0, 0, 0, insetSize)
        return SpacingRects(
            inset,
            inset,
            Rect(0, 0, 0, 0)
        )
    }

    fun createDividerDecoration() = DividerItemDecoration(
        divider = themedDividerDrawable
    )

    /**
     * Indents the divider by the gutter at start and end. It passes `showLastDivider` through,
     * with a default of false.
     */
    fun createDecoration(showLastDivider: Boolean = false) = DividerItemDecoration(
        divider = themedDividerDrawable,
        marginStart = listGutterSize,
        marginEnd = listGutterSize,
        showLastDivider = showLastDivider
    )
}
