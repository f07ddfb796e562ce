/*
 * Singleton exposing one Compose lambda, created once at class load around
 * GoalSaveComposableContent. The integer is the lambda's fixed Compose key.
 */
package com.velvomex.features.goals.createeditgoal.ui.compose;

import kotlin.jvm.functions.Function2;

public final class GoalSaveComposable {
  public static final GoalSaveComposable INSTANCE = new GoalSaveComposable();

  public static Function2 composableLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1047210007, false, GoalSaveComposableContent.INSTANCE);

  public final Function2 getComposableLambda() {
    return composableLambda;
  }
}
