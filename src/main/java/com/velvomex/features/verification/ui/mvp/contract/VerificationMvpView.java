/*
 * Marker contract that adds nothing beyond presenter arguments.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;

public interface VerificationMvpView extends PresenterArgs {
}
