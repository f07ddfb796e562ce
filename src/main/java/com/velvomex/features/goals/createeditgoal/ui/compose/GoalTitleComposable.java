/*
 * Singleton exposing one Compose lambda, built at class load around GoalTitleComposableContent.
 * The integer serves as its fixed Compose key.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose;

import kotlin.jvm.functions.Function2;

public final class GoalTitleComposable {
  public static final GoalTitleComposable INSTANCE = new GoalTitleComposable();

  public static Function2 composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1191733029, false, GoalTitleComposableContent.INSTANCE);

  public final Function2 getComposableLambda() {
    return composableLambda;
  }
}
