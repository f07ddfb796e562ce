/*
 * Six navigation events for the close-account flow, each a final nested class with one shared
 * INSTANCE. Each constructor is private, so INSTANCE is the only object of its class. Callers can
 * therefore tell the events apart with == or instanceof. No event carries any fields or data.
 */
package com.velvomex.features.settings.closeaccount.ui.mvvm.model;

import com.velvomex.android.navigation.flow.FlowStep;

/**
 * Every event here is also a FlowStep, so any of the six can be passed where a FlowStep is
 * accepted.
 */
public interface CloseAccountNavEvent extends FlowStep {

    final class Dismiss implements CloseAccountNavEvent {

        public static final Dismiss INSTANCE = new Dismiss();

        private Dismiss() {
        }
    }

    final class Confirm implements CloseAccountNavEvent {

        public static final Confirm INSTANCE = new Confirm();

        private Confirm() {
        }
    }

    final class Cancel implements CloseAccountNavEvent {

        public static final Cancel INSTANCE = new Cancel();

        private Cancel() {
        }
    }

    final class Retry implements CloseAccountNavEvent {

        public static final Retry INSTANCE = new Retry();

        private Retry() {
        }
    }

    final class Continue implements CloseAccountNavEvent {

        public static final Continue INSTANCE = new Continue();

        private Continue() {
        }
    }

    final class Skip implements CloseAccountNavEvent {

        public static final Skip INSTANCE = new Skip();

        private Skip() {
        }
    }
}
