/*
 * Turns nine common string resources into TextContent2 values, each getter wrapping its
 * stringResource call in its own replace group on the caller's Composer. sourceInfoTitle resolves
 * its string the same way, but straight from the R.string table and without a group of its own.
 * Every method needs a live Composer, so callers invoke them only while composing.
 */
package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.BanjoStrings;
import com.velvomex.banjo.types.compose.RichTextContent.TextContent2;

/**
 * Label texts resolved from string resources.
 */
public final class CommonLabels {
    /**
     * The one instance; the private constructor rules out others.
     */
    public static final CommonLabels INSTANCE = new CommonLabels();

    private CommonLabels() {}

    public final TextContent2 getLabelOne(Composer $composer, int $changed) {
        // A fixed group key for this call site, distinct among this class's getters. The composer
        // compares it with the key stored at the current slot to decide whether the group's
        // contents can be reused.
        $composer.startReplaceGroup(2050972714);

        // The string is read from the composition's current resources on every call and is not
        // cached in this object.
        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.common_label_one, $composer, 0));

        // This end call must pair with the start above before returning, or the composer's group
        // stack is left unbalanced for the caller.
        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelTwo(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1518255654);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.common_label_two, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelThree(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1608111373);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.common_label_three, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelFour(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-2046617808);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.common_label_four, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelFive(Composer $composer, int $changed) {
        $composer.startReplaceGroup(632880120);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.common_label_five, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelSix(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-758740562);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.common_label_six, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelSeven(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1271051752);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.common_label_seven, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelEight(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1493387411);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.common_label_eight, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelNine(Composer $composer, int $changed) {
        $composer.startReplaceGroup(450617853);

        // Same structure as the other getters; only the key and the resource id differ, so a new
        // label copies this shape with a key not used elsewhere in the class.
        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.common_label_nine, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    // money: read by money movement v2's source sheet (placeholder string)
    public final TextContent2 sourceInfoTitle(Composer $composer, int $changed) {
        // No group is opened here, so the groups from the stringResource call land directly in the
        // caller's current group.
        return new TextContent2(StringResources_androidKt.stringResource(com.velvomex.android.banjo.compose.R.string.money_movement_source_info_title, $composer, 0));
    }
}
