package com.velvomex.features.home.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class HomeComposablesLambdaOne implements Function2<Composer, Integer, Unit> {
    public static final HomeComposablesLambdaOne instance = new HomeComposablesLambdaOne();

    HomeComposablesLambdaOne() {
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes num before delegating, so a null num throws NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Draws the preview unless the masked bits equal 2 and composer.getSkipping() is true. In that case
        // only composer.skipToGroupEnd() runs.
        if ((i & 11) != 2 || !composer.getSkipping()) {
            SheetComposablesKt.HeaderBodyPreview(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
    }
}
