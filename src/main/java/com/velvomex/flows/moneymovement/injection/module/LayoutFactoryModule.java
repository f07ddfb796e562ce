package com.velvomex.flows.moneymovement.injection.module;

import com.velvomex.android.components.layouts.factory.ButtonCellController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the {@link ButtonCellController} from {@link MoneyMovementModule}.
 */
public abstract class LayoutFactoryModule implements Factory {

    /**
     * Needs no dependencies; returns the module's ButtonCellController.
     */
    public static ButtonCellController provideLayoutFactory(MoneyMovementModule moneyMovementModule) {
        return Preconditions.checkNotNullFromProvides(moneyMovementModule.provideLayoutFactory());
    }

}
