/*
 * Chooses the icon and toggle label that match whether autostash is active, loading both through
 * context. context must be assigned before either call, since both methods read that lateinit
 * field; resources is never read here.
 */
package com.velvomex.features.autostash.shared.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.velvomex.base.resources.StringResources2
import com.velvomex.theme.assets.DrawableResources

class AutoStashResourceHelper {
    lateinit var context: Context
    lateinit var resources: Resources

    fun getIconDrawable(isAutoStashActive: Boolean): Drawable? {
        val drawableRes = if (isAutoStashActive) {
            DrawableResources.iconActive
        } else {
            DrawableResources.iconInactive
        }

        // Returns null if the drawable cannot be loaded, so callers must handle a missing icon.
        return AppCompatResources.getDrawable(context, drawableRes)
    }

    fun getToggleLabel(isAutoStashActive: Boolean): String {
        val stringRes = if (isAutoStashActive) {
            StringResources2.toggleLabelActive
        } else {
            StringResources2.toggleLabelInactive
        }

        return context.getString(stringRes)
    }
}
