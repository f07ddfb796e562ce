package com.velvomex.features.onboarding.signup.identityverification.ui.compose;

import androidx.compose.foundation.layout.SizeKtJava;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.velvomex.ui.compose.legacy.layouts.PaddedColumnLayoutKt;

import kotlin.Unit;

/**
 * Composable that renders the identity screen content inside a padded column layout.
 */
public abstract class IdentityScreenKt {

    public static final void identityScreen(Composer $composer, int $changed) {
        Composer $composer2 = $composer.startRestartGroup(899401533);
        // Any nonzero changed value renders straight away; only zero consults the composer first.
        if (($changed != 0 || !$composer2.getSkipping())) {
            PaddedColumnLayoutKt.paddedColumn(SizeKtJava.fillMaxSize(Modifier.Companion), ComposableSingletons.INSTANCE.getContentLambda(), $composer2, 54, 0);
        } else {
            $composer2.skipToGroupEnd();
        }

        // Registers a restart block so the composable can be recomposed on its own.
        ScopeUpdateScope scopeUpdate = $composer2.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the original $changed and re-enters identityScreen with
            // it.
            scopeUpdate.updateScope((composer3, force) -> identityScreenRecompose($changed, composer3, (int) force));
        }
    }

    private static final Unit identityScreenRecompose(int changed, Composer $composer, int $force) {
        // The low bit is set before updateChangedFlags, so 0 becomes 1 and 54 becomes 55.
        identityScreen($composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
