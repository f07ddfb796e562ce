/*
 * Wraps three string resources as RichTextContent.TextContent2 values for composable callers,
 * reached through the single INSTANCE because the constructor is private. Each loader opens a
 * replace group under its own fixed key and reads the string through the Composer. It then wraps
 * the string and closes the group before returning.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.StringResources;
import com.velvomex.banjo.types.compose.RichTextContent;

/**
 * Text labels loaded from string resources.
 */
public final class BankLabelsA {
    public static final int stable = 0;
    /**
     * Sole instance; the private constructor keeps other code from making more.
     */
    public static final BankLabelsA INSTANCE = new BankLabelsA();

    public final RichTextContent.TextContent2 loadLabelOne(Composer composer, int i) {
        // This start must be matched by endReplaceGroup before the method returns, or the
        // Composer's group nesting goes out of step.
        composer.startReplaceGroup(1260963790);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.bankLabelsAOne, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelTwo(Composer composer, int i) {
        composer.startReplaceGroup(-1842098761);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.bankLabelsATwo, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    public final RichTextContent.TextContent2 loadLabelThree(Composer composer, int i) {
        composer.startReplaceGroup(1694259399);
        RichTextContent.TextContent2 textContent2 = new RichTextContent.TextContent2(StringResources_androidKt.stringResource(StringResources.bankLabelsAThree, composer, 0));
        composer.endReplaceGroup();
        return textContent2;
    }
    private BankLabelsA() {
    }
}
