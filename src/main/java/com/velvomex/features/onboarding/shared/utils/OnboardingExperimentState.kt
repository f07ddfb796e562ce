/*
 * Holds which onboarding experiment variant the user was assigned and carries it across state save
 * and restore. setVariant stores the value, isVariantSelected reports whether it matches the
 * VARIANT constant, and refresh clears it back to null so the check is false until it is set
 * again.
 */
package com.velvomex.features.onboarding.shared.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import com.velvomex.datamanager.Refreshable
import com.velvomex.state.BundleSavable
import com.velvomex.state.extensions.StateKeys

class OnboardingExperimentState : Refreshable, BundleSavable {

    private var variant: String? = null

    @Synchronized
    override fun refresh() {
        variant = null
    }

    @Synchronized
    fun setVariant(variant: String?) {
        this.variant = variant
    }

    @Synchronized
    fun isVariantSelected() = variant == VARIANT

    /**
     * The variant is saved under its own state key, separate from the key property; restoring from
     * a bundle without that entry yields null.
     */
    override fun toBundle(): Bundle = bundleOf(
        variantKey to variant
    )

    override fun restoreFromBundle(bundle: Bundle) {
        variant = bundle.getString(variantKey)
    }

    override val key: String get() = experimentsKey

    companion object {
        private const val VARIANT = "variant"

        private const val EXPERIMENT_ONBOARDING = "onboarding_experiments"

        private val experimentsKey: String =
            StateKeys.createStateKey(EXPERIMENT_ONBOARDING, OnboardingExperimentState::class.java)

        private val variantKey: String =
            StateKeys.createStateKey(
                "tiers_redesign_test_variant",
                OnboardingExperimentState::class.java
            )
    }
}
