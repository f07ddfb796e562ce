package com.velvomex.features.checking.home.ui.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.android.assets.Assets;
import com.velvomex.android.assets.icons.IconMappingKt;
import com.velvomex.android.assets.icons.square.TrophyBoldKt;
import com.velvomex.android.sds.compose.components.element.avatar.AvatarKt;
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarContent;
import com.velvomex.android.sds.compose.components.element.avatar.utils.AvatarShape;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class AvatarIconAContent implements Function2 {
	public static final AvatarIconAContent INSTANCE = new AvatarIconAContent();

	AvatarIconAContent() {
	}

	public final void render(Composer composer, int $changed) {
		// 11 is binary 1011, so only bits 0, 1 and 3 are tested. For example, 2 and 6 both mask to
		// 2 and can take the first branch, while 3 masks to 3 and always renders the trophy
		// avatar.
		if (($changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			AvatarKt.Avatar(new AvatarContent.IconContent(TrophyBoldKt.TrophyBold(IconMappingKt.toIcon(Assets.INSTANCE)), null, null, 6, null), AvatarShape.Circle, false, null, composer, AvatarContent.IconContent.typeId | 48, 12);
		}
	}

	@Override
	public Object invoke(Object o0, Object o1) {
		// Throws ClassCastException if o0 is not a Composer or o1 is not a Number. Any boxed
		// integer type is accepted.
		this.render((Composer) o0, ((Number) o1).intValue());
		return Unit.INSTANCE;
	}
}
