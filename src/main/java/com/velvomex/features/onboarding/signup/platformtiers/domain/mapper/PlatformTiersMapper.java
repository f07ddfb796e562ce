/*
 * Declares an empty final class with no fields or methods.
 */
package com.velvomex.features.onboarding.signup.platformtiers.domain.mapper;

public final class PlatformTiersMapper {
}
