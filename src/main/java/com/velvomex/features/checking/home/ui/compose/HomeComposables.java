package com.velvomex.features.checking.home.ui.compose;

import androidx.compose.runtime.internal.b;

import kotlin.jvm.functions.Function2;

public final class HomeComposables {
	public static final HomeComposables INSTANCE = new HomeComposables();
	/**
	 * These fields are static and not final, so reassigning one changes what every getter returns.
	 * basicTierContent has no getter.
	 */
	public static Function2 basicTierContent = b.c(-512362972, false, BasicTierContent.INSTANCE);
	public static Function2 avatarIconA = b.c(1077466099, false, AvatarIconAContent.INSTANCE);
	public static Function2 avatarIconB = b.c(832042588, false, AvatarIconBContent.INSTANCE);
	public static Function2 avatarIconC = b.c(595424763, false, AvatarIconCContent.INSTANCE);

	/**
	 * The getters are instance methods reached through INSTANCE, yet they return static fields.
	 */
	public final Function2 getAvatarIconA() {
		return avatarIconA;
	}

	public final Function2 getAvatarIconB() {
		return avatarIconB;
	}

	public final Function2 getAvatarIconC() {
		return avatarIconC;
	}
}
