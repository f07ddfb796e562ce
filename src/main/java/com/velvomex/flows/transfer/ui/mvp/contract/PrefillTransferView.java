/*
 * A view contract that starts a prefill from a string value, a PrefillTransferType and two boolean
 * flags, and that can also be finished.
 */
package com.velvomex.flows.transfer.ui.mvp.contract;

import com.velvomex.api.transferrouter.model.request.PrefillTransferType;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.ui.core.functional.view.Finishable;

public interface PrefillTransferView extends PresenterArgs, Finishable {
    void startPrefill(String value, PrefillTransferType prefillTransferType, boolean first, boolean second);
}
