/*
 * Renders the set-schedule sheet body as a composable lambda that takes a Composer and change
 * flags. invoke unboxes the flags and returns Unit, and SetScheduleComposables wraps the single
 * shared instance.
 */
package com.velvomex.features.invest.setschedule.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class SchedulePreviewLambda implements Function2 {

    public static final SchedulePreviewLambda instance = new SchedulePreviewLambda();

    SchedulePreviewLambda() {
        super();
    }

    public final void render(Composer $composer, int $changed) {
        // Calls $composer.skipToGroupEnd() only when ($changed & 0xb) == 2 and $composer.getSkipping() is true. Otherwise
        // it draws SheetBody with flags 0.
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SetScheduleSheets.SheetBody($composer, 0);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // invoke casts both arguments without checks, so a non-Composer first argument or a
        // non-Number second argument throws ClassCastException.
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
