/*
 * Holds one composable lambda, built once when the class loads, that renders
 * ScrollableContentComposable. BreakdownV2Screen passes it to ToastScaffold as the scrollable body
 * content.
 */
package com.velvomex.features.invest.diversificationanalysis.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds the cached lambda composables for Breakdown Screen.
 */
public final class BreakdownComposables {

  public static final BreakdownComposables INSTANCE = new BreakdownComposables();

  public static Function2 scrollableLambda =
      ComposableLambdaKt.composableLambdaInstance(-761895999, false, ScrollableContentComposable.INSTANCE);

  public final Function2 getScrollableLambda() {
    return scrollableLambda;
  }
}
