/*
 * Contract for a view that binds one verification outcome model.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.features.verification.ui.model.VerificationOutcome;

public interface VerificationModelView {
    void bindModel(VerificationOutcome model);
}
