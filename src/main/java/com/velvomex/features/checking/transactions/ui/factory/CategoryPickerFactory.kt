/*
 * Turns a list of transaction categories into an option-picker model. Each option is a category
 * name, and the preselected option is the last category whose type equals the given type. Both
 * fields are lateinit, so they must be assigned before buildCategoryPicker is called, or reading
 * them throws UninitializedPropertyAccessException.
 */
package com.velvomex.features.checking.transactions.ui.factory

import android.content.res.Resources
import com.velvomex.designcomponents.dialogs.factory.OptionPickerModelFactory
import com.velvomex.designcomponents.dialogs.model.OptionPickerModel
import com.velvomex.features.checking.integration.model.TransactionCategory
import com.velvomex.features.checking.integration.model.TransactionCategoryType
import com.velvomex.features.checking.transactions.TransactionsStringIds

class CategoryPickerFactory {

    lateinit var optionPickerModelFactory: OptionPickerModelFactory
    lateinit var resources: Resources

    fun buildCategoryPicker(
        categories: List<TransactionCategory>,
        selectedType: TransactionCategoryType,
    ): OptionPickerModel {
        // Index of the last category matching the selected type, or -1 if none does
        var selectedCat = -1
        val cats = mutableListOf<String>().apply {
            // Options keep the input order, so the stored index points into the option list. For
            // example, types [A, B, A] with selectedType A give index 2; an empty list gives no
            // options and -1.
            categories.forEachIndexed { index, cat ->
                if (cat.type == selectedType) selectedCat = index
                add(cat.name)
            }
        }
        return optionPickerModelFactory.create(
            title = resources.getString(TransactionsStringIds.categoryPickerTitle),
            options = cats,
            selectedIndex = selectedCat
        )
    }

}
