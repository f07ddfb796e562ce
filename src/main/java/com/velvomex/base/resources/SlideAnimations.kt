package com.velvomex.base.resources

/** The slide-in-from-right animations ([AnimationIds]) under the name the bottom navigation reads. */
typealias SlideAnimations = AnimationIds
