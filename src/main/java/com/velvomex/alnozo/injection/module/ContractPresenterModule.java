package com.velvomex.alnozo.injection.module;

import com.velvomex.alnozo.ui.mvp.contract.ActionCallback;
import com.velvomex.alnozo.ui.mvp.presenter.EditSuitabilityQuestionsPresenter2;

import dagger.internal.Preconditions;

abstract public class ContractPresenterModule implements dagger.internal.Factory {

    /**
     * Binds ActionCallback to the contract the suitability module builds around the given
     * presenter, passed through Preconditions.checkNotNullFromProvides.
     */
    public static ActionCallback provideContract(SuitabilityQuestionsModule module, EditSuitabilityQuestionsPresenter2 presenter) {
        return Preconditions.checkNotNullFromProvides(module.provideSuitabilityQuestionsContract(presenter));
    }
}
