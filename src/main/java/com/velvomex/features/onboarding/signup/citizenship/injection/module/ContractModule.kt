/*
 * Dagger module that satisfies every request for CitizenshipMenuView with a new NoOpContract,
 * since the provider carries no scope. Each callback of that contract has an empty body, so menus
 * stay unchanged and attached views, lifecycle events and dismissals have no effect.
 */
package com.velvomex.features.onboarding.signup.citizenship.injection.module

import android.view.Menu
import android.view.MenuInflater
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipMenuView
import com.velvomex.features.onboarding.signup.citizenship.ui.mvp.contract.CitizenshipScreenView
import dagger.Module
import dagger.Provides

@Module
class ContractModule {

    @Provides
    fun provideContract(): CitizenshipMenuView = NoOpContract()

    class NoOpContract : CitizenshipMenuView {

        override fun inflateMenu(menu: Menu, inflater: MenuInflater) { /* no-op */
        }

        override fun attachView(view: CitizenshipScreenView) { /* no-op */
        }


        override fun onStart() { /* no-op */
        }

        override fun onStop() { /* no-op */
        }

        override fun onDestroy() { /* no-op */
        }

        override fun dismiss() { /* no-op */
        }
    }
}
