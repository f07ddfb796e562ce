/*
 * Supplies a PinScreen built by PinUiUtilsModule.providePinActivityUtils from the given
 * PinDialogManager, and throws NullPointerException if that call returns null.
 */
package com.velvomex.base.injection.module;

import com.velvomex.base.pin.ui.util.PinDialogManager;
import com.velvomex.ui.activity.pin.PinScreen;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PinActivityModule implements Factory {
    public static PinScreen providePinActivity(
            PinUiUtilsModule pinUiUtilsModule,
            PinDialogManager pinDialogManager
    ) {
        return Preconditions.checkNotNullFromProvides(pinUiUtilsModule.providePinActivityUtils(pinDialogManager));
    }
}
