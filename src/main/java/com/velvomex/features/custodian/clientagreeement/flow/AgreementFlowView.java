/*
 * View contract for the agreement flow: it shows the agreement and switches the accept action on
 * or off, and it also carries presenter arguments and lifecycle.
 */
package com.velvomex.features.custodian.clientagreeement.flow;

import com.velvomex.mvp.PresenterArgs;
import com.velvomex.mvp.PresenterLifecycle;

public interface AgreementFlowView extends PresenterArgs, PresenterLifecycle {

    void showAgreement();

    void setAcceptEnabled( boolean enabled );

}
