/*
 * Exposes a DocumentVerificationFlow as a DocumentVerificationFlowContract by asking a
 * PresenterBindingModule to bind it, and rejects a null binding.
 */
package com.velvomex.features.verification.injection.module;

import com.velvomex.features.verification.ui.mvp.contract.DocumentVerificationFlowContract;
import com.velvomex.features.verification.ui.mvp.flow.DocumentVerificationFlow;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class FlowPresenterFactory implements Factory {
    /**
     * The binder's result is checked for null first and only then cast to the contract type, so a
     * null never reaches the cast.
     */
    public static DocumentVerificationFlowContract bindDocumentVerificationFlow(PresenterBindingModule binder, DocumentVerificationFlow presenter) {
        return (DocumentVerificationFlowContract) Preconditions.checkNotNullFromProvides(binder.bindDocumentVerificationFlow(presenter));
    }
}
