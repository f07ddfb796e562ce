/*
 * Contract for turning Android Resources plus a TypeTextFormatter into display text.
 */
package com.velvomex.banjo.types;

import android.content.res.Resources;

public interface ResourceTextFormatter {
    CharSequence formatText(Resources resources,
                            TypeTextFormatter typeFormatter);
}
