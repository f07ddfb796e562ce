package com.velvomex.base.util

import javax.inject.Inject

/**
 * Hands a screen the app's [ScreenTracker], set by member injection (see ValueInjector).
 */
class ScreenTrackingHelper {
    @Inject
    lateinit var screenTracker: ScreenTracker
}
