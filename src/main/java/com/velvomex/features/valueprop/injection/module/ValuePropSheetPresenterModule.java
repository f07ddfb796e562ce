/*
 * Supplies the ValuePropSheetPresenter binding from a ValuePropModule. The module's result goes
 * through Dagger's not-null check, so a null return fails when the binding is provided.
 */
package com.velvomex.features.valueprop.injection.module;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValuePropSheetPresenterModule implements Factory {
    public static ValuePropSheetPresenter provideValuePropSheetPresenter(ValuePropModule valuePropModule) {
        // The sheet presenter is drawn from provideHostPresenter.
        return Preconditions.checkNotNullFromProvides(valuePropModule.provideHostPresenter());
    }
}
