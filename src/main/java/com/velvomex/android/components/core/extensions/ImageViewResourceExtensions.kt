package com.velvomex.android.components.core.extensions

import android.widget.ImageView
import com.velvomex.android.components.core.media.MediaResourceBinder
import com.velvomex.android.components.core.resources.ImageResource

/**
 * Binds [image] to this view through a new [MediaResourceBinder]; a null image hides the view.
 */
fun ImageView.load(image: ImageResource?) {
    MediaResourceBinder().bindResource(imageView = this, imageResource = image)
}

fun ImageView.setImage(image: ImageResource?) = load(image)
