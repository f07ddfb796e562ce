/*
 * Builds two composable lambdas once at class load from the GoalDetailsPrimaryContent and
 * GoalDetailsSecondaryContent singletons. The getters return them, so every caller shares the same
 * instances.
 */
package com.velvomex.features.goals.goaldetails.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class GoalDetailsComposables2 {

    public static final GoalDetailsComposables2 INSTANCE = new GoalDetailsComposables2();
    /**
     * These fields are static but not final, so any code can replace them after class load.
     */
    public static Function2 primaryContent = ComposableLambdaKt.composableLambdaInstance(-1898107079, false, GoalDetailsPrimaryContent.INSTANCE);
    public static Function2 secondaryContent = ComposableLambdaKt.composableLambdaInstance(1988836602, false, GoalDetailsSecondaryContent.INSTANCE);

    public final Function2 getPrimaryContent() {
        return primaryContent;
    }


    public final Function2 getSecondaryContent() {
        return secondaryContent;
    }

}
