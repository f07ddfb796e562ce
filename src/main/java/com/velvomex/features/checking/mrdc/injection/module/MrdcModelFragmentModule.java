/*
 * Obtains the DepositCheckState model from MrdcFlowModule.provideModel for the given
 * FragmentActivity, and throws through Dagger's null check if the module returns null.
 */
package com.velvomex.features.checking.mrdc.injection.module;

import androidx.fragment.app.FragmentActivity;

import com.velvomex.features.checking.mrdc.ui.mvp.model.DepositCheckState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MrdcModelFragmentModule implements Factory {
    public static DepositCheckState provideModel(MrdcFlowModule module, FragmentActivity activity) {
        return Preconditions.checkNotNullFromProvides(module.provideModel(activity));
    }
}
