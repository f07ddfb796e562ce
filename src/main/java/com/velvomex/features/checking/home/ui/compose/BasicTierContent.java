package com.velvomex.features.checking.home.ui.compose;

import androidx.compose.runtime.Composer;

import com.velvomex.features.checking.shared.domain.model.SubscriptionTier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class BasicTierContent implements Function2 {
	public static final BasicTierContent INSTANCE = new BasicTierContent();

	BasicTierContent() {
	}

	public final void render(Composer composer, int $changed) {
		// Same mask as the avatar content: 2 and 6 can take the first branch. Otherwise the Basic
		// tier is always rendered.
		if (($changed & 11) == 2 && composer.getSkipping()) {
			composer.skipToGroupEnd();
		} else {
			SubscriptionTierContent.renderTier(SubscriptionTier.Basic, composer, 6);
		}
	}

	@Override
	public Object invoke(Object o0, Object o1) {
		// Throws ClassCastException if o0 is not a Composer or o1 is not a Number.
		this.render((Composer) o0, ((Number) o1).intValue());
		return Unit.INSTANCE;
	}
}
