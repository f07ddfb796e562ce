package com.velvomex.features.mystash.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Singleton wrapper holding composable lambdas for MyStash screens.
 * Follows the ComposableSingletons pattern used for
 * Compose call sites needing a stable reference to a composable.
 */
public final class MyStashComposables {
    /**
     * Both lambdas are created once at class load, so every call site shares the same instances.
     */
    public static final MyStashComposables instance = new MyStashComposables();

    public static Function2 contentLambda =
            ComposableLambdaKt.composableLambdaInstance(1693665180, false, MyStashContentComposable.instance);

    public static Function2 previewLambda =
            ComposableLambdaKt.composableLambdaInstance(46277647, false, MyStashPreviewComposable.instance);

    /**
     * Only the content lambda has a getter; the preview lambda is read from the static field.
     */
    public final Function2 getContentLambda() {
        return contentLambda;
    }
}
