/*
 * View contract for a screen that can be finished and can open a content flow by content id and
 * flow type, or finish the flow.
 */
package com.velvomex.features.subscribercontent.ui.mvp.contract;

import com.velvomex.router.model.SubscriberContentFlowType;
import com.velvomex.ui.core.functional.view.CombinedView;
import com.velvomex.ui.core.functional.view.Finishable;

public interface SubscriberContentFlowView extends CombinedView, Finishable {
    void openContentFlow(String contentId, SubscriberContentFlowType flowType);
    void finishFlow();
}
