/*
 * View contract that is a FlowProvider and can be told which IdentityVerificationFlowConfig to
 * show.
 */
package com.velvomex.features.onboarding.signup.identityverification;

import com.velvomex.features.onboarding.signup.identityverification.model.IdentityVerificationFlowConfig;
import com.velvomex.ui.core.flow.FlowProvider;

public interface IdentityVerificationView extends FlowProvider {
    void showVerificationState(IdentityVerificationFlowConfig config);
}
