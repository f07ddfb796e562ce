/*
 * Composable singleton that draws a square avatar with the bank-bold icon. It is the content
 * behind iconComposable in ChangePaymentMethodComposables, reached through invoke.
 */
package com.velvomex.features.settings.changepaymentmethod.ui.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.assets.Assets;
import com.velvomex.android.assets.icons.IconMappingKt;
import com.velvomex.android.assets.icons.square.BankBoldIconKt;
import com.velvomex.android.sds.compose.components.element.avatar.AvatarKt;
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent;
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AvatarSquareIconComposable implements Function2 {

    public static final AvatarSquareIconComposable INSTANCE = new AvatarSquareIconComposable();

    public final void renderAvatar(Composer composer, int i) {
        // With i = 6, 6 & 11 is 2, so a skipping composer jumps to the group end and keeps the
        // last drawn avatar. With i = 1 the result is 1 and the avatar is drawn.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The icon comes from the shared Assets icon mapping, so a change to BankBold there
            // changes this avatar too.
            AvatarKt.Avatar(new AvatarContent.IconContent(BankBoldIconKt.getBankBold(IconMappingKt.getIcons(Assets.INSTANCE)), null, null, 6, null), AvatarShape.Square, false, null, composer, AvatarContent.IconContent.$stable | 48, 12);
        }
    }

    @Override
    public Object invoke(Object composer, Object num) {
        renderAvatar((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }
}
