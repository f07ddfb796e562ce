/*
 * Builds settings routes. userProfileRoute wraps a non-null code, even an empty one, in
 * EmailVerificationCode and passes null otherwise, always with null as the second argument.
 * defaultRoute returns the SettingsRoute INSTANCE.
 */
package com.velvomex.router.userprofile;

public final class UserProfileRouteProvider {
    public final Route.SettingsAndSecurityRoute userProfileRoute(String emailVerificationCode) {
        EmailVerificationCode emailVerificationCode2;
        if (emailVerificationCode != null) {
            emailVerificationCode2 = new EmailVerificationCode(emailVerificationCode);
        } else {
            emailVerificationCode2 = null;
        }
        return new Route.SettingsAndSecurityRoute(emailVerificationCode2, null);
    }

    public final Route.SettingsRoute defaultRoute() {
        return Route.SettingsRoute.INSTANCE;
    }
}
