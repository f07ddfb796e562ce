package com.velvomex.features.valueprop.injection.module;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class ValuePropFragmentPresenterModule implements Factory {
    /**
     * Casts the module's presenter to the contract type, so providePresenter must return a
     * ValuePropFragmentPresenter or the cast throws.
     */
    public static ValuePropFragmentPresenter provideValuePropFragmentPresenter(ValuePropModule valuePropModule) {
        return (ValuePropFragmentPresenter) i.d(valuePropModule.providePresenter());
    }
}
