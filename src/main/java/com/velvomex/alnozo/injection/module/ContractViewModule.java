/*
 * Supplies the DismissCallback that the profile module builds around a UserProfilePresenter2,
 * rejecting a null result through Preconditions.checkNotNullFromProvides.
 */
package com.velvomex.alnozo.injection.module;

import com.velvomex.alnozo.ui.mvp.contract.DismissCallback;
import com.velvomex.alnozo.ui.mvp.presenter.UserProfilePresenter2;

import dagger.internal.Preconditions;

abstract public class ContractViewModule implements dagger.internal.Factory {

    public static DismissCallback provideContractView(ProfileModule module, UserProfilePresenter2 presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideProfileContract(presenter));
    }
}
