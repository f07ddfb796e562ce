package com.velvomex.features.valueprop.injection.module;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValuePropScrollPresenterModule implements Factory {
    /**
     * Casts the module's scroll presenter to the contract type, so provideScrollPresenter must
     * return a ValuePropScrollPresenter or the cast throws.
     */
    public static ValuePropScrollPresenter provideValuePropScrollPresenter(ValuePropModule valuePropModule) {
        return (ValuePropScrollPresenter) Preconditions.checkNotNullFromProvides(valuePropModule.provideScrollPresenter());
    }
}
