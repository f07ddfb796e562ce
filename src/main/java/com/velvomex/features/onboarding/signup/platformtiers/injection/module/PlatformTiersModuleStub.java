/*
 * Declares an empty final class with no fields or methods.
 */
package com.velvomex.features.onboarding.signup.platformtiers.injection.module;

public final class PlatformTiersModuleStub {
}
