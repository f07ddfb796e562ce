/*
 * Supplies the ValuePropScrollPresenter binding from a ValuePropModule, with the module's result
 * going through Dagger's not-null check.
 */
package com.velvomex.features.valueprop.injection.module;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValuePropScrollPresenterModule implements Factory {
    /**
     * Returns the module's scroll presenter, a ValuePropScrollPresenter.
     */
    public static ValuePropScrollPresenter provideValuePropScrollPresenter(ValuePropModule valuePropModule) {
        // If provideScrollPresenter returns null, checkNotNullFromProvides throws here rather than
        // letting a null reach the fragment.
        return Preconditions.checkNotNullFromProvides(valuePropModule.provideScrollPresenter());
    }
}
