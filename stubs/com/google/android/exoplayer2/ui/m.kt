// Short name in the shrunk ExoPlayer UI release for its R.id class; stands for the exo_* ids the app reads (each short
// name is the id's place in the library's alphabetical id list: s = exo_fullscreen, x = exo_next, E = exo_playback_speed,
// K = exo_rew), read from the real com.google.android.exoplayer2.ui.R.id.
package com.google.android.exoplayer2.ui

object m {
  /** R.id.exo_fullscreen: the styled player's fullscreen button (an ImageButton, hidden until shown). */
  @JvmStatic val s: Int get() = R.id.exo_fullscreen

  /** R.id.exo_next. */
  @JvmStatic val x: Int get() = R.id.exo_next

  /** R.id.exo_playback_speed. */
  @JvmStatic val E: Int get() = R.id.exo_playback_speed

  /** R.id.exo_rew. */
  @JvmStatic val K: Int get() = R.id.exo_rew
}
