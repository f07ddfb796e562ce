package com.velvomex.ui.compose.legacy;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import com.velvomex.toolbar.ExclamationData;

import kotlin.jvm.functions.Function0;

public abstract class LegacyToolbarStyleLocal {
    /**
     * Default is null, so readers of this local must accept a missing ExclamationData.
     */
    private static final ProvidableCompositionLocal localToolbarStyle = CompositionLocalKt.staticCompositionLocalOf(new Function0() {
        @Override
        public final Object invoke() {
            return LegacyToolbarStyleLocal.defaultToolbarStyle();
        }
    }, 1, null);

    private static final ExclamationData defaultToolbarStyle() {
        return null;
    }

    public static final ProvidableCompositionLocal getLocalToolbarStyle() {
        return localToolbarStyle;
    }
}
