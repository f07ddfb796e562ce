/*
 * Holds one result stream provider picked from an injected map keyed by Decision class;
 * selectFlavor must run before getFlavorObservable, or reading the unset lateinit router throws.
 */
package com.velvomex.features.onboarding.signup.citizenship.util

import com.velvomex.features.onboarding.signup.citizenship.model.Decision
import com.velvomex.features.onboarding.signup.citizenship.model.CitizenshipStepModel
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipResultStreamProvider
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Provider

class CitizenshipFlavorSelector @Inject constructor() {

    @Inject
    internal lateinit var map: Map<Class<out Decision>, @JvmSuppressWildcards Provider<CitizenshipResultStreamProvider>>

    private lateinit var flavorRouter: CitizenshipResultStreamProvider

    fun getFlavorObservable(): Single<CitizenshipStepModel> = flavorRouter.getResultStream()

    // Picks the router registered for the flavor's class.
    fun selectFlavor(citizenshipFlavor: Decision) {
        // The lookup uses the exact runtime class, and a class with no entry throws
        // NullPointerException.
        flavorRouter = map[citizenshipFlavor::class.java]!!.get()
    }
}
