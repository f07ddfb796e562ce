package com.velvomex.android.assets.illustrations

import com.velvomex.android.assets.ratios.RatioType

/**
 * Illustrations read by their place of use (spot art). manualReview has no art yet: its URL is a
 * placeholder.
 */
object Illustrations {
    object Spot {
        object Default {
            val manualReview: Illustration = ManualReviewIllustration
        }
    }
}

private object ManualReviewIllustration : Illustration("https://localhost/manual_review", RatioType.SQUARE)
