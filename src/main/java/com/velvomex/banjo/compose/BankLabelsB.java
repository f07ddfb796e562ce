/*
 * Exposes the bankLabelsBOne string resource as a RichTextContent.TextContent2 through the
 * singleton INSTANCE, reading it inside its own replace group so the Composer tracks this read
 * apart from the caller's other content.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Text labels loaded from string resources.
 */
public final class BankLabelsB {
    public static final int stable = 0;
    public static final BankLabelsB INSTANCE = new BankLabelsB();

    public final RichTextContent.TextContent2 loadLabelOne(Composer composer, int i) {
        composer.startReplaceGroup(-1790253782);
        // Must run during composition, because the string is read through the Composer passed in.
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.bankLabelsBOne, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    private BankLabelsB() {
    }
}
