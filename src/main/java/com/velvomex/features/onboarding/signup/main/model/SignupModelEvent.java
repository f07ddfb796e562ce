/*
 * Defines two signup model events, cancel and confirm. Each is a singleton whose private
 * constructor leaves INSTANCE as its only object, so callers can compare events by identity.
 */
package com.velvomex.features.onboarding.signup.main.model;

public interface SignupModelEvent {

    final class CancelEvent implements SignupModelEvent {
        public static final CancelEvent INSTANCE = new CancelEvent();

        private CancelEvent() {
        }
    }

    final class ConfirmEvent implements SignupModelEvent {
        public static final ConfirmEvent INSTANCE = new ConfirmEvent();

        private ConfirmEvent() {
        }
    }
}
