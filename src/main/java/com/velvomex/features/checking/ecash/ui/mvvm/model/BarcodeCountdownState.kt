package com.velvomex.features.checking.ecash.ui.mvvm.model

/** How long the barcode still holds: the time left, or expired. */
sealed class BarcodeCountdownState {
    data class Remaining(val secondsRemaining: Int) : BarcodeCountdownState()

    object Expired : BarcodeCountdownState()
}
