/*
 * Static setters assign four dependencies directly into a RecurringTransferActivity's fields: the
 * flow view, the activity presenter, the result publisher and the checking router. Each call
 * overwrites its field with no null check, and nothing here fixes the order of the calls.
 */
package com.velvomex.features.checking.recurringtransfer.ui.activity;

import com.velvomex.features.checking.recurringtransfer.ui.mvp.flowview.RecurringTransferFlowView;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.presenter.RecurringTransferActivityPresenter;
import com.velvomex.features.checking.recurringtransfer.ui.mvp.publisher.RecurringTransferResultPublisher;
import com.velvomex.features.checking.shared.router.CheckingRouter;

public abstract class RecurringTransferActivityMembersInjector implements dagger.MembersInjector {
    public static void injectFlowView(RecurringTransferActivity activity, RecurringTransferFlowView recurringTransferView) {
        activity.recurringTransferView = recurringTransferView;
    }

    public static void injectPresenter(RecurringTransferActivity activity, RecurringTransferActivityPresenter recurringTransferActivityPresenter) {
        activity.presenter = recurringTransferActivityPresenter;
    }

    /**
     * The publisher goes into completePublisher, and the flow view above goes into
     * recurringTransferView, so the field names differ from the setter names.
     */
    public static void injectPublisher(RecurringTransferActivity activity, RecurringTransferResultPublisher recurringTransferResultPublisher) {
        activity.completePublisher = recurringTransferResultPublisher;
    }

    public static void injectRouter(RecurringTransferActivity activity, CheckingRouter checkingRouter) {
        activity.checkingRouter = checkingRouter;
    }
}
