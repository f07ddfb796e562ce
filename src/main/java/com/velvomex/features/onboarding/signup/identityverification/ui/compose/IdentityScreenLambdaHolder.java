/*
 * Caches one composable lambda that draws identityScreen, created once when the class loads and
 * returned by getContent. The Function2 wrapper unboxes the Compose flags and hands them to
 * render, which either skips the group or composes the screen.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Holds a single cached composable lambda instance that renders {@link IdentityScreenKt#identityScreen}.
 */
public final class IdentityScreenLambdaHolder {
    public static final IdentityScreenLambdaHolder INSTANCE = new IdentityScreenLambdaHolder();

    public static Function2 content = ComposableLambdaKt.composableLambdaInstance(-1876648207, false, ScreenContentLambda.INSTANCE);

    public final Function2 getContent() {
        return content;
    }

    static final class ScreenContentLambda implements Function2 {

        public static final ScreenContentLambda INSTANCE = new ScreenContentLambda();

        public final void render(Composer composer, int flags) {
            // The group is skipped only when the masked flags equal 2 and the composer reports
            // skipping. For example, flags 0 mask to 0, so the screen composes.
            if ((flags & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }

            // Changed flags of 0 make identityScreen compose only when its own composer is not
            // skipping.
            IdentityScreenKt.identityScreen(composer, 0);
        }

        @Override
        public Object invoke(Object p1, Object p2) {
            Composer composer = (Composer) p1;
            render(composer, ((Number) p2).intValue());
            return Unit.INSTANCE;
        }
    }
}
