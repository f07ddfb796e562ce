/*
 * View contract that can be finished, and moved forward one step through advance.
 */
package com.velvomex.features.verification.ui.mvp.contract;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface VerificationProgressView extends PresenterArgs, Finishable {
    void advance();
}
