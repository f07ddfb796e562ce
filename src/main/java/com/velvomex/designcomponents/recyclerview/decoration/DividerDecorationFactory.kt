package com.velvomex.designcomponents.recyclerview.decoration

import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.velvomex.designcomponents.recyclerview.RecyclerViewDimenRes
import com.velvomex.theme.assets.DrawableResources
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.theme.sds.base.bridge.SdsBaseBridgeStringIds

class DividerDecorationFactory(private val context: Context) {

    /**
     * Must be assigned before createSpacingRects is called, or access throws
     * UninitializedPropertyAccessException. The other members read context.resources instead.
     */
    lateinit var resources: Resources

    /**
     * Read lazily on the first createDecoration call and reused afterwards.
     */
    private val dividerSize: Int by lazy { computeDividerSize() }

    /**
     * Created once, so every decoration this factory makes shares the same Drawable instance.
     */
    private val divider: Drawable by lazy { computeDivider() }

    private fun loadDrawable(attr: Int): Drawable {
        // The id is used as the theme resource of a wrapper context, so the divider resolves its
        // theme attributes under that theme. The !! throws if the drawable cannot be loaded.
        return ContextCompat.getDrawable(ContextThemeWrapper(context, attr), DrawableResources.divider)!!
    }

    private fun computeDividerSize(): Int {
        return context.resources.getDimensionPixelSize(ThemeDrawableIds.dimenRadiusSmall)
    }

    private fun computeDivider(): Drawable {
        return loadDrawable(SdsBaseBridgeStringIds.stringTitle)
    }

    fun createSpacingRects(): SpacingRects {
        val defaultSpacing = resources.getDimensionPixelSize(RecyclerViewDimenRes.itemSpacing)
        // top and middle share the same Rect instance
        val spacingRect = Rect(0, 0, 0, defaultSpacing)
        return SpacingRects(
            top = spacingRect,
            middle = spacingRect,
            bottom = Rect(0, 0, 0, 0)
        )
    }

    fun createDefaultDecoration(): DividerItemDecoration {
        return DividerItemDecoration(divider)
    }

    /**
     * Passes dividerSize as both of the two size arguments, and passes cap through.
     */
    fun createDecoration(cap: Boolean = false): DividerItemDecoration {
        return DividerItemDecoration(divider, dividerSize, dividerSize, cap)
    }
}
