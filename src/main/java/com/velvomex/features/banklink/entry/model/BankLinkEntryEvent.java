package com.velvomex.features.banklink.entry.model;

import com.velvomex.android.navigation.flow.FlowStep;

public interface BankLinkEntryEvent extends FlowStep {

    interface BankLinkClickEvent extends BankLinkEntryEvent {

        final class InstantBankLinkClick implements BankLinkClickEvent {

            /**
             * Single shared instance; the private constructor blocks any other.
             */
            public static final InstantBankLinkClick instance = new InstantBankLinkClick();

            private InstantBankLinkClick() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                // Every instance of this type counts as equal, so this always returns true here.
                if (!(o instanceof InstantBankLinkClick)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                // A fixed hash keeps equal instances consistent with equals.
                return 2057132016;
            }

            @Override
            public String toString() {
                // Returns an event label, not the class name.
                return "OnInstantBankLinkClick";
            }
        }

        final class ManualBankLinkClick implements BankLinkClickEvent {

            /**
             * Same singleton pattern as the instant click, with its own fixed hash and label.
             */
            public static final ManualBankLinkClick instance = new ManualBankLinkClick();

            private ManualBankLinkClick() {
            }

            @Override
            public boolean equals(Object o) {
                if (this == o) return true;
                if (!(o instanceof ManualBankLinkClick)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return -248392883;
            }

            @Override
            public String toString() {
                return "OnManualBankLinkClick";
            }
        }
    }
}
