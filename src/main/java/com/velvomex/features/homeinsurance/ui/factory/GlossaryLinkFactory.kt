/*
 * Builds the glossary dialog state for the home insurance screens by reading a title and a
 * definition from resources and passing both to the injected dialog factory with the flag false.
 */
package com.velvomex.features.homeinsurance.ui.factory

import android.content.res.Resources
import com.velvomex.base.factory.DialogFactory
import com.velvomex.features.homeinsurance.HomeInsuranceStrings
import com.velvomex.utils.ui.GlossaryState

class GlossaryLinkFactory(
    private val glossaryFactory: DialogFactory,
    private val resources: Resources
) {
    fun createGlossary(): GlossaryState {
        val title = resources.getString(HomeInsuranceStrings.titleGlossaryString)
        val definition = resources.getString(HomeInsuranceStrings.definitionGlossaryString)
        return glossaryFactory.createWithDefinition(title, definition, false)
    }
}
