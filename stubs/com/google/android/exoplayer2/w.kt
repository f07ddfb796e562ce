// Short name in the shrunk ExoPlayer 2 release for com.google.android.exoplayer2.DefaultRenderersFactory; a typealias standing for it (Kotlin callers).
package com.google.android.exoplayer2

typealias w = com.google.android.exoplayer2.DefaultRenderersFactory
