package com.velvomex.features.verification.injection.module;

import com.velvomex.features.verification.ui.mvp.contract.DocumentVerificationFlowContract;
import com.velvomex.features.verification.ui.mvp.flow.DocumentVerificationFlow;

import dagger.internal.Factory;
import dagger.internal.i;

public abstract class FlowPresenterFactory implements Factory {
    /**
     * Exposes DocumentVerificationFlow as DocumentVerificationFlowContract through the binding
     * module.
     */
    public static DocumentVerificationFlowContract bindDocumentVerificationFlow(PresenterBindingModule binder, DocumentVerificationFlow presenter) {
        return (DocumentVerificationFlowContract) i.d(binder.bindDocumentVerificationFlow(presenter));
    }
}
