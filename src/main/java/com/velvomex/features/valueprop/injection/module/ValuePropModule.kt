/*
 * Binds the three value-prop presenter contracts, for the plain fragment, the scroll fragment and
 * the sheet host, to private presenters whose overridden methods return Unit and hold no state.
 * None of the @Provides methods carries a scope annotation, so Dagger calls them again and builds
 * a fresh presenter for every request.
 */
package com.velvomex.features.valueprop.injection.module

import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropFragmentView
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropScrollView
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetPresenter
import com.velvomex.features.valueprop.ui.mvp.contract.ValuePropSheetView
import dagger.Module
import dagger.Provides

// Presenters with empty bodies; actions the contracts give a default body keep that default.
@Module
class ValuePropModule {

    /**
     * Each call returns a new object; because these presenters keep no state, separate instances
     * behave alike.
     */
    @Provides
    fun providePresenter(): ValuePropFragmentPresenter = NoOpValuePropPresenter()

    @Provides
    fun provideScrollPresenter(): ValuePropScrollPresenter = NoOpValuePropScrollPresenter()

    @Provides
    fun provideHostPresenter(): ValuePropSheetPresenter = NoOpValuePropHostPresenter()

    /**
     * attachView ignores its argument, so this presenter keeps no reference to a fragment view
     * across view rebuilds.
     */
    private class NoOpValuePropPresenter : ValuePropFragmentPresenter {
        override fun attachView(view: ValuePropFragmentView) = Unit
        override fun onStart() = Unit
        override fun onStop() = Unit
        override fun findHideText() = Unit
        override fun onDestroy() = Unit
    }

    private class NoOpValuePropScrollPresenter : ValuePropScrollPresenter {
        override fun attachView(view: ValuePropScrollView) = Unit
        override fun onStart() = Unit
        override fun onStop() = Unit
        override fun findHideText() = Unit
        override fun onDestroy() = Unit
    }

    /**
     * The only one of the three that overrides onSheetShown and onSheetHidden, and both are
     * ignored.
     */
    private class NoOpValuePropHostPresenter : ValuePropSheetPresenter {
        override fun attachView(view: ValuePropSheetView) = Unit
        override fun onStart() = Unit
        override fun onSheetShown() = Unit
        override fun onSheetHidden() = Unit
        override fun onStop() = Unit
        override fun onDestroy() = Unit
    }
}
