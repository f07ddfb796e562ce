/*
 * Draws a divider as a Box that fills the available width or height, depending on orientation,
 * with DividerThickness as its size and the theme's divider color as its background. It follows
 * the Compose restart-group protocol: it builds dirty flags from changed and defaults, and
 * registers updateDivider so that recomposition re-enters Divider.
 */
package com.velvomex.android.sds.compose.components.element.divider;

import androidx.compose.foundation.BackgroundKtJava;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.SizeKtJava;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.velvomex.android.sds.compose.components.element.divider.models.DividerOrientation;
import com.velvomex.android.sds.compose.components.element.divider.util.DividerThickness;
import com.velvomex.tokenexpress.compose.SdsTheme;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public abstract class DividerKt2 {
    public static final void Divider(Modifier modifier, DividerOrientation orientation, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(-597404018);
        // Bit 1 of defaults means the caller omitted modifier; 6 marks that parameter as Static,
        // so it never counts as changed.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            // Modifier is compared only when the caller left its bits unset: 4 records a different
            // value, 2 records the same one.
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultOrientation = defaults & 2;
        if (defaultOrientation != 0) {
            // Orientation uses the next three bits, so its codes are the same ones shifted left by
            // three: 0x30, 32 and 16.
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(orientation) ? 32 : 16;
        }
        // Skip when nothing changed and the composer allows skipping
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (defaultModifier != 0) {
                modifier = Modifier.Companion;
            }
            if (defaultOrientation != 0) {
                orientation = DividerOrientation.HORIZONTAL;
            }
            Modifier sizedModifier;
            switch (orientation) {
                case HORIZONTAL:
                    sizedModifier = SizeKtJava.fillMaxWidth(modifier);
                    break;
                case VERTICAL:
                    sizedModifier = SizeKtJava.fillMaxHeight(modifier);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // Background comes after size in the chain, so the color fills the area set by the
            // fill and the thickness.
            BoxKt.Box(BackgroundKtJava.background(SizeKtJava.size(sizedModifier,
                    DividerThickness.INSTANCE.getThickness()), SdsTheme.INSTANCE.getColors(restartComposer, SdsTheme.$stable).getDivider()),
                    restartComposer, 0);
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Effectively final copies are needed because modifier and orientation may have been
            // reassigned to defaults above, and the lambda can only capture final values.
            Modifier finalModifier = modifier;
            DividerOrientation finalOrientation = orientation;
            scope.updateScope((nextComposer, force) -> updateDivider(finalModifier, finalOrientation, changed, defaults, nextComposer, (int) force));
        }
    }

    private static final Unit updateDivider(Modifier modifier, DividerOrientation orientation, int changed, int defaults, Composer composer,
            int force) {
        // Re-enters Divider with changed | 1 passed through updateChangedFlags and the same defaults mask, so
        // omitted arguments resolve to the same defaults again.
        Divider(modifier, orientation, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
