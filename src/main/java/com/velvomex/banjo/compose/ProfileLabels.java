/*
 * Turns three profile string resources into TextContent2 values. Each getter opens a replace group
 * keyed to its call site, resolves its string with stringResource, closes the group and returns
 * the text, so it must be called during composition.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.BanjoStrings;
import com.velvomex.banjo.types.compose.RichTextContent.TextContent2;

/**
 * Label texts resolved from string resources.
 */
public final class ProfileLabels {
    /**
     * The sole instance, which callers use in place of construction.
     */
    public static final ProfileLabels INSTANCE = new ProfileLabels();

    private ProfileLabels() {}

    public final TextContent2 getLabelOne(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1463680871);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.profile_label_one, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelTwo(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-2087783988);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.profile_label_two, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelThree(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1083272748);

        // Same open, resolve, close order as the other two getters; moving the return above the
        // end call would leave the group open.
        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.profile_label_three, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }
}
