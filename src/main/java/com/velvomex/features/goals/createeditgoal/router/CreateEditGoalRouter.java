/*
 * Abstract router that starts the create or edit goal flow from a CreateEditGoalFlowConfiguration.
 * RESULT_NONE fixes the constant at 0.
 */
package com.velvomex.features.goals.createeditgoal.router;

import com.velvomex.features.goals.createeditgoal.CreateEditGoalFlowConfiguration;

public abstract class CreateEditGoalRouter {

    public static final int RESULT_NONE = 0;

    public abstract void route(CreateEditGoalFlowConfiguration createEditGoalFlowConfiguration);
}
