/*
 * Obtains the ValuePropFragmentPresenter used by the value-prop screen by passing a
 * CameraValuePropPresenter to MrdcFlowModule.provideValuePropContract. A null return fails
 * Dagger's provides null check.
 */
package com.velvomex.features.checking.mrdc.injection.module;

import com.velvomex.features.checking.mrdc.ui.mvp.presenter.CameraValuePropPresenter;
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ValuePropContractModule implements Factory {

    public static ValuePropFragmentPresenter provideValuePropContract(
            MrdcFlowModule module,
            CameraValuePropPresenter presenter
    ){
        return Preconditions.checkNotNullFromProvides(module.provideValuePropContract(presenter));
    }
}
