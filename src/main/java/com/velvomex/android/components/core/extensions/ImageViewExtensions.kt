/*
 * Loads an icon into the receiver by handing it, possibly null, to a fresh ImageViewBinder on each
 * call.
 */
package com.velvomex.android.components.core.extensions

import android.widget.ImageView
import com.velvomex.android.components.core.media.ImageViewBinder
import com.velvomex.android.components.core.resources.IconResource

fun ImageView.loadImage(icon: IconResource?) {
    ImageViewBinder().bindIcon(
        imageView = this,
        icon = icon,
    )
}
