/*
 * Turns each user step in the partitions onboarding flow into a Mixpanel event through the shared
 * event builder, all under the single PartitionsOnboarding event key. Each factory method is
 * stateless and builds a fresh event from the nested Keys enums. A screen key is always set, an
 * action key is added only for taps, and the partition name screen also carries the caller's
 * originatedFrom string.
 */
package com.velvomex.mobile.shared.analytics.mixpanel.checking

import com.velvomex.analytics.api.mixpanel.model.MixpanelKey
import com.velvomex.analytics.api.mixpanel.model.builders.event

/**
 * Builds the Mixpanel events for the partitions onboarding flow.
 * Every event is `PartitionsOnboarding`; they are told apart by screen and action.
 */
class PartitionsOnboardingEventFactory {
    /**
     * Nesting the keys in the companion object lets them be referred to as Keys.Action,
     * Keys.Screen and Keys.Event without an instance of the factory.
     */
    companion object Keys {
        /**
         * Tap actions; each method that records a tap pairs one of these with the screen the tap
         * happened on.
         */
        enum class Action : MixpanelKey {
            ValuePropContinue,
            PartitionTypeNeeds, PartitionTypeWants, PartitionTypeSurprises, PartitionTypeCustom,
            PartitionNameTerms, PartitionNameCreate,
            TransferValuePropMakeTransfer, TransferValuePropMaybeLater,
            FundDebitValuePropMakeTransfer, FundDebitValuePropMaybeLater;
        }

        /**
         * There is one constant, so every event this factory builds shares the same event key and
         * differs only in its properties.
         */
        enum class Event : MixpanelKey {
            PartitionsOnboarding;
        }

        enum class Screen : MixpanelKey {
            ValueProp, PartitionType, PartitionName,
            TransferValueProp, FundDebitValueProp;
        }
    }

    // ---- Partition Name screen ----

    fun partitionNameViewed(originatedFrom: String) =
        event(Keys.Event.PartitionsOnboarding) {
            // No action is set here, which is what tells the screen view apart from the two taps
            // on the same screen.
            screen(Keys.Screen.PartitionName)
            // The caller's string is passed through as given, and only the partition name screen's
            // events carry it.
            originatedFrom(originatedFrom)
        }

    fun partitionNameTermsTapped(originatedFrom: String) =
        event(Keys.Event.PartitionsOnboarding) {
            screen(Keys.Screen.PartitionName)
            action(Keys.Action.PartitionNameTerms)
            originatedFrom(originatedFrom)
        }

    fun partitionNameCreateTapped(originatedFrom: String) =
        event(Keys.Event.PartitionsOnboarding) {
            screen(Keys.Screen.PartitionName)
            action(Keys.Action.PartitionNameCreate)
            originatedFrom(originatedFrom)
        }

    // ---- Transfer value prop ----

    fun transferValuePropViewed() =
        event(Keys.Event.PartitionsOnboarding) {
            // The transfer and fund debit value prop screens mirror each other, but each has its
            // own screen and action keys so their views and taps stay separate.
            screen(Keys.Screen.TransferValueProp)
        }

    fun transferValuePropMakeTransferTapped() =
        event(Keys.Event.PartitionsOnboarding) {
            screen(Keys.Screen.TransferValueProp)
            action(Keys.Action.TransferValuePropMakeTransfer)
        }

    fun transferValuePropMaybeLaterTapped() =
        event(Keys.Event.PartitionsOnboarding) {
            screen(Keys.Screen.TransferValueProp)
            action(Keys.Action.TransferValuePropMaybeLater)
        }

    // ---- Fund debit value prop ----

    fun fundDebitValuePropViewed() =
        event(Keys.Event.PartitionsOnboarding) {
            screen(Keys.Screen.FundDebitValueProp)
        }

    fun fundDebitValuePropMakeTransferTapped() =
        event(Keys.Event.PartitionsOnboarding) {
            screen(Keys.Screen.FundDebitValueProp)
            action(Keys.Action.FundDebitValuePropMakeTransfer)
        }

    fun fundDebitValuePropMaybeLaterTapped() =
        event(Keys.Event.PartitionsOnboarding) {
            screen(Keys.Screen.FundDebitValueProp)
            action(Keys.Action.FundDebitValuePropMaybeLater)
        }
}
