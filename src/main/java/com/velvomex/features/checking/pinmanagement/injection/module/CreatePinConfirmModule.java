package com.velvomex.features.checking.pinmanagement.injection.module;

import com.velvomex.features.checking.pinmanagement.ui.mvp.presenter.CreatePinConfirmPresenter;
import com.velvomex.pin.ui.mvp.contract.PinMessageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CreatePinConfirmModule implements Factory {
    /**
     * Forwards to CreatePinModule, which exposes the confirm presenter as PinMessageView. The
     * result then passes through Preconditions.checkNotNullFromProvides.
     */
    public static PinMessageView provideCreatePinConfirmContract(CreatePinModule createPinModule, CreatePinConfirmPresenter presenter) {
        return Preconditions.checkNotNullFromProvides(createPinModule.provideConfirmPresenter(presenter));
    }
}
