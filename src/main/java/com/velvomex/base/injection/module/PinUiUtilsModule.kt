/*
 * Hands out the given PinDialogManager as a PinScreen, returning the same reference without
 * wrapping it.
 */
package com.velvomex.base.injection.module

import com.velvomex.base.pin.ui.util.PinDialogManager
import com.velvomex.ui.activity.pin.PinScreen

class PinUiUtilsModule {

    fun providePinActivityUtils(utils: PinDialogManager): PinScreen = utils
}
