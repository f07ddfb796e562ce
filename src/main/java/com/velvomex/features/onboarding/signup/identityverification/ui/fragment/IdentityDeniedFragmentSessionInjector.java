/*
 * The static injectSession assigns the given SessionRedirector to the fragment's logoutHandler
 * field, overwriting any earlier value; the class itself holds no state.
 */
package com.velvomex.features.onboarding.signup.identityverification.ui.fragment;

import com.velvomex.ui.activity.session.SessionRedirector;

import dagger.MembersInjector;

public abstract class IdentityDeniedFragmentSessionInjector implements MembersInjector {
    public static void injectSession(IdentityDeniedFragment instance, SessionRedirector logoutHandler) {
        instance.logoutHandler = logoutHandler;
    }
}
