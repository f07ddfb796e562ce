// Short name in the shrunk ExoPlayer 2 release for com.google.android.exoplayer2.ExoPlayer; a typealias standing for it (Kotlin callers).
package com.google.android.exoplayer2

typealias A = com.google.android.exoplayer2.ExoPlayer
