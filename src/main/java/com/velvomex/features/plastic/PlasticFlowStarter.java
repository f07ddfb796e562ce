/*
 * Declares the entry point that starts the plastic flow, plus a static helper that applies one
 * default argument through a bit mask and then calls the implementation's startFlow.
 */
package com.velvomex.features.plastic;

import com.velvomex.features.plastic.model.PlasticFlowConfig;
import com.velvomex.features.plastic.model.PlasticFlowOrigin;
import com.velvomex.ui.core.flow.FlowProvider;

public interface PlasticFlowStarter extends FlowProvider {

    void startFlow(boolean newCard, PlasticFlowConfig plasticFlowConfig, PlasticFlowOrigin plasticFlowOrigin, boolean vcApproval, boolean shouldReturnToFlow);

    // Inner class with default mechanism
    abstract class StartFlowDefaults {
        public static void startFlow(
                PlasticFlowStarter starter,
                boolean newCard,
                PlasticFlowConfig plasticFlowConfig,
                PlasticFlowOrigin plasticFlowOrigin,
                boolean vcApproval,
                boolean shouldReturnToFlow,
                int mask,
                Object marker
        ) {
            // Any non-null marker aborts before the implementation is called.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFlow");
            }
            // Only bit 0x10 is read: mask 0x10 or 0x11 forces shouldReturnToFlow to false, and
            // mask 0 passes the caller's value through.
            if ((mask & 0x10) != 0) shouldReturnToFlow = false;

            starter.startFlow(newCard, plasticFlowConfig, plasticFlowOrigin, vcApproval, shouldReturnToFlow);
        }
    }
}
