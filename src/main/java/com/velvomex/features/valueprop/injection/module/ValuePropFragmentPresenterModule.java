/*
 * Supplies the ValuePropFragmentPresenter binding by asking a ValuePropModule for its presenter
 * and passing the result through Dagger's not-null check.
 */
package com.velvomex.features.valueprop.injection.module;

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValuePropFragmentPresenterModule implements Factory {
    /**
     * Returns the module's presenter, a ValuePropFragmentPresenter.
     */
    public static ValuePropFragmentPresenter provideValuePropFragmentPresenter(ValuePropModule valuePropModule) {
        // checkNotNullFromProvides throws if providePresenter returns null, so no null presenter
        // is ever injected.
        return Preconditions.checkNotNullFromProvides(valuePropModule.providePresenter());
    }
}
