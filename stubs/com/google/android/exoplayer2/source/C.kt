// Short name in the shrunk ExoPlayer 2 release for com.google.android.exoplayer2.source.ProgressiveMediaSource; a typealias standing for it (Kotlin callers).
package com.google.android.exoplayer2.source

typealias C = com.google.android.exoplayer2.source.ProgressiveMediaSource
