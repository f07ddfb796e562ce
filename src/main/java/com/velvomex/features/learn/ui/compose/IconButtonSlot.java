/*
 * Draws a tertiary share icon button labelled with the shareLabel string resource, as a Function2
 * that Compose calls with a Composer and an int.
 */
package com.velvomex.features.learn.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

import com.velvomex.android.assets.Assets;
import com.velvomex.android.assets.icons.IconMappingKt;
import com.velvomex.android.assets.icons.square.ShareIconKtKt;
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconKt;
import com.velvomex.android.sds.compose.components.button.icon.ButtonIconVariant;
import com.velvomex.android.sds.compose.components.content.base.BaseTextKt;
import com.velvomex.banjo.types.compose.RichTextContent;
import com.velvomex.base.resources.StringResources2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class IconButtonSlot implements Function2 {
    public static final IconButtonSlot INSTANCE = new IconButtonSlot();

    @Override
    public Object invoke(Object composer, Object changed) {
        // The boxed overload casts its arguments, so the first must be a Composer and the second a
        // Number, and it returns Unit every time.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        ButtonIconVariant buttonIconVariant = ButtonIconVariant.Tertiary;
        ButtonIconKt.ButtonIcon(ShareIconKtKt.getGetShare(IconMappingKt.toIcon(Assets.INSTANCE)), BaseTextKt.textContent(StringResources_androidKt.stringResource(StringResources2.shareLabel, composer, 0), composer, 0), buttonIconVariant, null, false, null, composer, RichTextContent.TextContent2.$stable << 3 | 384, 56);
    }
}
