/*
 * Holds a form's cell view models, labeled values keyed by string, and validator group.
 */
package com.velvomex.features.homeinsurance.ui.mvp.model

import com.velvomex.utils.Labeled
import com.velvomex.utils.ValidatorGroup

class HomeInsuranceFormModel {

    lateinit var viewModels: List<Any>

    lateinit var valueProviderMap: Map<String, Labeled>

    lateinit var fieldsValidator: ValidatorGroup
}
