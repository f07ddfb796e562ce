/*
 * The static initializer wraps the two render lambdas once in composable lambda instances, each
 * with its own fixed numeric key. Only the content lambda has a getter; previewLambda is read as a
 * public field.
 */
package com.velvomex.features.invest.setschedule.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Holds the composable lambdas of the set-schedule screen.
 */
public final class SetScheduleComposables {

    public static final SetScheduleComposables instance = new SetScheduleComposables();

    public static Function2 contentLambda;

    public static Function2 previewLambda;

    static {
        contentLambda = ComposableLambdaKt.composableLambdaInstance(
                2102915413, false, ScheduleContentLambda.instance);
        previewLambda = ComposableLambdaKt.composableLambdaInstance(
                904684600, false, SchedulePreviewLambda.instance);
    }

    public final Function2 getContentLambda() {
        return contentLambda;
    }

}
