package com.velvomex.features.banklink.entry.model

import com.velvomex.android.navigation.flow.FlowStep

sealed interface BankLinkEntryEvent : FlowStep {

    sealed interface BankLinkClickEvent : BankLinkEntryEvent {

        /** Single shared instance; its label is the event's name. */
        object InstantBankLinkClick : BankLinkClickEvent {
            override fun toString(): String = "OnInstantBankLinkClick"
        }

        /** Same singleton pattern as the instant click, with its own label. */
        object ManualBankLinkClick : BankLinkClickEvent {
            override fun toString(): String = "OnManualBankLinkClick"
        }
    }
}
