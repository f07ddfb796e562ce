/*
 * Builds the view models for an account screen: a header with a title and a subtitle, and two
 * password edit fields made through the injected OnboardingFieldFactory. Both resources and the
 * field factory are field-injected after construction, so injection must finish before any create
 * method runs; calling one earlier throws for the unset lateinit property.
 */
package com.velvomex.common.account.ui.factory

import android.content.res.Resources
import com.velvomex.applegacy.StyleIds
import com.velvomex.base.resources.StringResources2
import com.velvomex.designcomponents.cells.holder.PartialBindingViewHolder
import com.velvomex.designcomponents.cells.model.HeaderViewModel
import com.velvomex.designcomponents.cellslegacy.holder.EditFieldViewHolderNew
import com.velvomex.designcomponents.cellslegacy.model.EditFieldViewModelNew
import com.velvomex.features.onboarding.shared.factory.OnboardingFieldFactory
import javax.inject.Inject

class AccountCellFactory @Inject constructor() {

    @Inject
    lateinit var cellFactory: OnboardingFieldFactory

    @Inject
    lateinit var resources: Resources

    /**
     * Reads both strings from the injected Resources on each call; nothing is cached between
     * calls.
     */
    fun createInfoCell(): HeaderViewModel {
        val title = resources.getString(StyleIds.find_your_account_title)
        val subtitle = resources.getString(StyleIds.find_your_account_subtitle)
        return HeaderViewModel(
            layouts = PartialBindingViewHolder.DefaultOption,
            header = title,
            message = subtitle
        )
    }

    /**
     * Plain password field with no action listener. It differs from the confirmation field only in
     * its label, its imeOptions value and that listener.
     */
    fun createPasswordField(): EditFieldViewModelNew {
        val label = resources.getString(StringResources2.password_label)
        return cellFactory.createEditFieldModel(
            layout = EditFieldViewHolderNew.Layout.PASSWORD,
            inputLabel = label,
            imeOptions = 5
        )
    }

    /**
     * The listener is passed unchanged to the field factory; this is the only field built here
     * that has one.
     */
    fun createPasswordFieldWithAction(actionListener: (Int) -> Boolean): EditFieldViewModelNew {
        val label = resources.getString(StringResources2.password_confirmation_label)
        return cellFactory.createEditFieldModel(
            layout = EditFieldViewHolderNew.Layout.PASSWORD,
            inputLabel = label,
            imeOptions = 6,
            actionListener = actionListener
        )
    }

}
