/*
 * Adapts the optional preview content into a Function2 taking a Composer and flags, and invokes it
 * only when it is non-null.
 */
package com.velvomex.android.sds.compose.components.shared.preview;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ComponentPreviewContent implements Function2 {
    final Function2 content;

    public final void render(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2 contentFn = content;
            if (contentFn != null) {
                // Calls content with 0 as its changed flags rather than forwarding this call's
                // changed value.
                contentFn.invoke(composer, 0);
            }
        }
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        render((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    ComponentPreviewContent(Function2 content) {
        this.content = content;
    }
}
