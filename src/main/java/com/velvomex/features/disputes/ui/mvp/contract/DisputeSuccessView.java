/*
 * View contract for the screen shown after a dispute action succeeds. The view takes presenter
 * arguments and lifecycle callbacks, and it can finish or show an empty state. showSuccess,
 * confirmDispute and showDisputeStatus each take the DisputeActionId of the action, and
 * showSuccess also takes a DisputeSuccessType.
 */
package com.velvomex.features.disputes.ui.mvp.contract;

import com.velvomex.features.disputes.domain.DisputeActionId;
import com.velvomex.features.disputes.domain.DisputeSuccessType;
import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;
import com.velvomex.ui.core.functional.view.Finishable;

public interface DisputeSuccessView extends PresenterArgs, PresenterLifecycle, Finishable {

        void showSuccess(DisputeSuccessType type,
                         DisputeActionId id);

        void confirmDispute(DisputeActionId id);

        void showDisputeStatus(DisputeActionId id);

        void showEmptyState();
}
