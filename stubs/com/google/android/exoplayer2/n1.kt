// Short name in the shrunk ExoPlayer 2 release for com.google.android.exoplayer2.Player; a typealias standing for it (Kotlin callers).
package com.google.android.exoplayer2

typealias n1 = com.google.android.exoplayer2.Player
