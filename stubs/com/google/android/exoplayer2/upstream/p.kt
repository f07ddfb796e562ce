// Short name in the shrunk ExoPlayer 2 release for com.google.android.exoplayer2.upstream.DefaultHttpDataSource; a typealias standing for it (Kotlin callers).
package com.google.android.exoplayer2.upstream

typealias p = com.google.android.exoplayer2.upstream.DefaultHttpDataSource
