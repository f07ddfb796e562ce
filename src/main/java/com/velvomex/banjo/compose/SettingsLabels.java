package com.velvomex.banjo.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.banjo.compose.BanjoStrings;
import com.velvomex.banjo.types.compose.RichTextContent.TextContent2;

/**
 * Label texts resolved from string resources.
 */
public final class SettingsLabels {
    /**
     * Single shared instance; the private constructor keeps it the only one.
     */
    public static final SettingsLabels INSTANCE = new SettingsLabels();

    private SettingsLabels() {}

    /**
     * Resolves settings_label_one during composition. Like the other getters here, it needs the
     * caller's composer and returns a fresh TextContent2 on each call, with text in the current
     * locale.
     */
    public final TextContent2 getLabelOne(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-1171581628);

        // Keep the lookup between the opening and closing composer calls, since it uses $composer.
        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.settings_label_one, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelTwo(Composer $composer, int $changed) {
        $composer.startReplaceGroup(1274937936);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.settings_label_two, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelThree(Composer $composer, int $changed) {
        $composer.startReplaceGroup(964563884);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.settings_label_three, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelFour(Composer $composer, int $changed) {
        $composer.startReplaceGroup(859835892);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.settings_label_four, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }

    public final TextContent2 getLabelFive(Composer $composer, int $changed) {
        $composer.startReplaceGroup(-588387834);

        TextContent2 label = new TextContent2(StringResources_androidKt.stringResource(BanjoStrings.settings_label_five, $composer, 0));

        $composer.endReplaceGroup();
        return label;
    }
}
