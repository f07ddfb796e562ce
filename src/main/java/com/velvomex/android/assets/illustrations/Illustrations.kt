package com.velvomex.android.assets.illustrations

import com.velvomex.android.assets.ratios.RatioType

/**
 * Illustrations read by their place of use (spot art). manualReview has no art yet: its URL names
 * the placeholder drawable manual_review.
 */
object Illustrations {
    object Spot {
        object Default {
            val manualReview: Illustration = ManualReviewIllustration
        }
    }
}

private object ManualReviewIllustration : Illustration("android.resource://com.velvomex.app/drawable/manual_review", RatioType.SQUARE)
