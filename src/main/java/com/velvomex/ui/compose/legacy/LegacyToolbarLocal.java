package com.velvomex.ui.compose.legacy;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.velvomex.toolbar.AvatarData;

import kotlin.jvm.functions.Function0;

public abstract class LegacyToolbarLocal {
    /**
     * With no value provided, the factory yields null, so every reader must handle a null
     * AvatarData.
     */
    private static final ProvidableCompositionLocal localToolbar = CompositionLocalKt.staticCompositionLocalOf(new Function0() {
        @Override
        public final Object invoke() {
            return LegacyToolbarLocal.defaultToolbar();
        }
    }, 1, null);

    private static final AvatarData defaultToolbar() {
        return null;
    }

    public static final ProvidableCompositionLocal getLocalToolbar() {
        return localToolbar;
    }
}
