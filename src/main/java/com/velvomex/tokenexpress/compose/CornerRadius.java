package com.velvomex.tokenexpress.compose;

import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.h;

/**
 * Each method reads one corner-radius token from the current SdsTheme spatial values and builds a
 * shape from it. The result therefore follows whatever theme is in scope at the call site.
 */
public final class CornerRadius {
    public static final CornerRadius INSTANCE = new CornerRadius();
    public static final int DEFAULT_INDEX = 0;

    private CornerRadius() {}

    public final RoundedCornerShape cornerRadiusFull(Composer $composer, int $changed) {
        // B and T bracket the whole body with a key unique to this method. An early return added
        // between them would skip T.
        $composer.startReplaceGroup(1629483809);
        // h.S and h.R run under the same h.G() check, so they stay paired. The label should be
        // kept in step if the method is renamed.
        if (h.G()) {
            h.S(1629483809, $changed, -1, "com.velvomex.tokenexpress.compose.CornerRadius.cornerRadiusFull (FunctionalCornerRadius.kt:9)");
        }
        RoundedCornerShape shape = androidx.compose.foundation.shape.h.d(SdsTheme.INSTANCE.getSpatial($composer, 6).getCornerRadius().getCornerRadiusFull());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return shape;
    }

    public final RoundedCornerShape cornerRadiusLarge(Composer $composer, int $changed) {
        // This has the same structure as cornerRadiusFull. Only the key, the label and the token
        // read differ.
        $composer.startReplaceGroup(1255448319);
        if (h.G()) {
            h.S(1255448319, $changed, -1, "com.velvomex.tokenexpress.compose.CornerRadius.cornerRadiusLarge (FunctionalCornerRadius.kt:14)");
        }
        RoundedCornerShape shape = androidx.compose.foundation.shape.h.d(SdsTheme.INSTANCE.getSpatial($composer, 6).getCornerRadius().getCornerRadiusLarge());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return shape;
    }

    public final RoundedCornerShape cornerRadiusMedium(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-971812293);
        if (h.G()) {
            h.S(-971812293, $changed, -1, "com.velvomex.tokenexpress.compose.CornerRadius.cornerRadiusMedium (FunctionalCornerRadius.kt:19)");
        }
        RoundedCornerShape shape = androidx.compose.foundation.shape.h.d(SdsTheme.INSTANCE.getSpatial($composer, 6).getCornerRadius().getCornerRadiusMedium());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return shape;
    }

    public final RoundedCornerShape cornerRadiusSmall(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1052534093);
        if (h.G()) {
            h.S(-1052534093, $changed, -1, "com.velvomex.tokenexpress.compose.CornerRadius.cornerRadiusSmall (FunctionalCornerRadius.kt:29)");
        }
        RoundedCornerShape shape = androidx.compose.foundation.shape.h.d(SdsTheme.INSTANCE.getSpatial($composer, 6).getCornerRadius().getCornerRadiusSmall());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return shape;
    }

    public final RoundedCornerShape cornerRadiusXS(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-152831211);
        if (h.G()) {
            h.S(-152831211, $changed, -1, "com.velvomex.tokenexpress.compose.CornerRadius.cornerRadiusXS (FunctionalCornerRadius.kt:34)");
        }
        RoundedCornerShape shape = androidx.compose.foundation.shape.h.d(SdsTheme.INSTANCE.getSpatial($composer, 6).getCornerRadius().getCornerRadiusXS());
        if (h.G()) {
            h.R();
        }
        $composer.endReplaceGroup();
        return shape;
    }
}
