/*
 * Holds one static helper that stores the given PinFlowAttachable in a PinCreateFlowPresenter's
 * flowCompleteListener field, with no null check.
 */
package com.velvomex.pin.ui.mvp.flow;

import com.velvomex.pin.ui.mvp.contract.PinFlowAttachable;

import dagger.MembersInjector;

public abstract class PinFlowBinder implements MembersInjector {
    public static void injectFlowListener(PinCreateFlowPresenter instance, PinFlowAttachable pinFlowAttachable) {
        instance.flowCompleteListener = pinFlowAttachable;
    }
}
