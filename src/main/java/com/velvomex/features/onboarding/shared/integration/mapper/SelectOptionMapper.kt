/*
 * Maps each client SelectOption constant to the domain constant of the same name.
 */
package com.velvomex.features.onboarding.shared.integration.mapper

import com.velvomex.features.onboarding.shared.model.SelectOption
import com.velvomex.client.onboarding.model.SelectOption as ClientSelectOption

class SelectOptionMapper {
    /**
     * The when is used as an expression over every client constant with no else branch, so it
     * compiles only while it covers all client values; a new client constant needs a branch here.
     */
    fun toSelectOption(model: ClientSelectOption): SelectOption =
        when (model) {
            ClientSelectOption.MULTIPLE_CHOICEPAD -> SelectOption.MULTIPLE_CHOICEPAD
            ClientSelectOption.SINGLE_CHOICEPAD -> SelectOption.SINGLE_CHOICEPAD
            ClientSelectOption.SINGLE_SLIDER -> SelectOption.SINGLE_SLIDER
            ClientSelectOption.SINGLE_CHOICEPAD_ROW -> SelectOption.SINGLE_CHOICEPAD_ROW
            ClientSelectOption.MULTIPLE_CHOICEPAD_ROW -> SelectOption.MULTIPLE_CHOICEPAD_ROW
        }
}
