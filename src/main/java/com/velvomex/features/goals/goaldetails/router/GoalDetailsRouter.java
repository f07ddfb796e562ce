/*
 * Abstract router that is also a FlowProvider; each concrete subclass decides what route does with
 * a given GoalDetailsFlowConfiguration.
 */
package com.velvomex.features.goals.goaldetails.router;

import com.velvomex.features.goals.goaldetails.GoalDetailsFlowConfiguration;
import com.velvomex.ui.core.flow.FlowProvider;

public abstract class GoalDetailsRouter implements FlowProvider {

    public static final int DEFAULT_CODE = 0;

    public abstract void route(GoalDetailsFlowConfiguration configuration);

}
