package com.velvomex.features.invest.setschedule.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content lambda. It renders SetScheduleSheets.SheetBody.
 */
final class ScheduleContentLambda implements Function2 {

    public static final ScheduleContentLambda instance = new ScheduleContentLambda();

    ScheduleContentLambda() {
        super();
    }

    public final void render(Composer $composer, int $changed) {
        // Calls $composer.skipToGroupEnd() only when ($changed & 0xb) == 2 and $composer.getSkipping() is true. Any other
        // input renders the body with flags 0.
        if ((($changed & 0xb) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            SetScheduleSheets.SheetBody($composer, 0);
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        render((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
