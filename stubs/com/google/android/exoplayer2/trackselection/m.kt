// Short name in the shrunk ExoPlayer 2 release for com.google.android.exoplayer2.trackselection.DefaultTrackSelector; a typealias standing for it (Kotlin callers).
package com.google.android.exoplayer2.trackselection

typealias m = com.google.android.exoplayer2.trackselection.DefaultTrackSelector
