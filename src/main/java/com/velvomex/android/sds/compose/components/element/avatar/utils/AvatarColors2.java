package com.velvomex.android.sds.compose.components.element.avatar.utils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.u0;

import com.velvomex.tokenexpress.compose.SdsTheme;

public final class AvatarColors2 {

    public static final AvatarColors2 INSTANCE = new AvatarColors2();

    private AvatarColors2() {
    }

    /**
     * Active avatars get the plain accent colour, and inactive ones get accent with the low
     * opacity token. Each branch sits in its own B/T pair with a distinct key.
     */
    public final long backgroundColor(boolean isActive, Composer $composer, int $changed) {
        long bg;
        $composer.startReplaceGroup(491162727);
        if (isActive) {
            $composer.startReplaceGroup(109869665);
            bg = SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getAccent();
            $composer.endReplaceGroup();
        } else {
            $composer.startReplaceGroup(109932595);
            bg = u0.q(SdsTheme.INSTANCE.getColors($composer, SdsTheme.$stable).getAccent(), SdsTheme.INSTANCE.getOpacity($composer, SdsTheme.$stable).getLow(), 0, 0, 0, 14, (Object) null);
            $composer.endReplaceGroup();
        }
        $composer.endReplaceGroup();
        return bg;
    }
}
