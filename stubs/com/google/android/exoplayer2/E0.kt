// Short name in the shrunk ExoPlayer 2 release for com.google.android.exoplayer2.MediaItem; a typealias standing for it (Kotlin callers).
package com.google.android.exoplayer2

typealias E0 = com.google.android.exoplayer2.MediaItem
