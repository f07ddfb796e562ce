/*
 * Singleton holding one Compose lambda, built once when the class loads from
 * GoalEmptyStateComposableContent. getComposableLambda returns that shared instance. The integer
 * argument is the fixed key Compose uses to identify the lambda.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose;

import kotlin.jvm.functions.Function2;

public final class GoalEmptyStateComposable {
  public static final GoalEmptyStateComposable INSTANCE = new GoalEmptyStateComposable();

  public static Function2 composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1946496071, false, GoalEmptyStateComposableContent.INSTANCE);

  public final Function2 getComposableLambda() {
    return composableLambda;
  }
}
