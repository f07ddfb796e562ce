package com.velvomex.features.valueprop.injection.module;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValuePropFragmentPresenterModule implements Factory {
    /**
     * Casts the module's presenter to the contract type, so providePresenter must return a
     * ValuePropFragmentPresenter or the cast throws.
     */
    public static ValuePropFragmentPresenter provideValuePropFragmentPresenter(ValuePropModule valuePropModule) {
        return (ValuePropFragmentPresenter) Preconditions.checkNotNullFromProvides(valuePropModule.providePresenter());
    }
}
