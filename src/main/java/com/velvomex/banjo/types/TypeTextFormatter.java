package com.velvomex.banjo.types;

import android.content.res.Resources;

/**
 * formatString is typed as Object, so what it must hold rests on formatType and the
 * implementation.
 */
public interface TypeTextFormatter {
    CharSequence formatTyped(Object formatString,
                             BanjoType formatType,
                             Resources resources);
}
