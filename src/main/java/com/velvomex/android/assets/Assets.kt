package com.velvomex.android.assets

/**
 * The holder the asset sets (icons, illustrations, images) hang off, e.g. Assets.icons. (The
 * Kotlin object its Java form was compiled from.)
 */
object Assets
