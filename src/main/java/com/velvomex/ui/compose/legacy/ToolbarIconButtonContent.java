/*
 * Publishes the empty ContentLambda, wrapped once as a composable lambda under a fixed key, for
 * use as toolbar icon button content.
 */
package com.velvomex.ui.compose.legacy;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ToolbarIconButtonContent {
    public static final ToolbarIconButtonContent INSTANCE = new ToolbarIconButtonContent();

    public static Function2 contentComposable = ComposableLambdaKt.composableLambdaInstance(1643691865, false, ContentLambda.INSTANCE);

    public final Function2 getContentComposable() {
        return contentComposable;
    }
}
