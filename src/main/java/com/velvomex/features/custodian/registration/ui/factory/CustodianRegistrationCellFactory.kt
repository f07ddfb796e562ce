/*
 * Builds the view models for the custodian registration screen's cells: two text-entry fields, a
 * date-entry field, a choice button, and bold text rows for the welcome and placeholder messages.
 * Strings, colours and pixel sizes are read from the injected Context on each call, so every model
 * reflects the current configuration. The text-entry fields share one private builder that takes
 * its input-layout options from SelectionOptionsFactory. The date field is delegated to
 * CustodianCellFactory with its own watcher.
 */
package com.velvomex.features.custodian.registration.ui.factory

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.velvomex.base.resources.DimenResources
import com.velvomex.base.ui.viewmodel.TextClickItem
import com.velvomex.base.util.TextStyle2
import com.velvomex.designcomponents.cellslegacy.factory.SelectionOptionsFactory
import com.velvomex.designcomponents.cellslegacy.model.EditableTextModel
import com.velvomex.features.custodian.CustodianStringIds
import com.velvomex.features.custodian.registration.ui.viewmodel.ChoiceItemViewModel
import com.velvomex.theme.rise.ThemeColorIds
import com.velvomex.theme.rise.ThemeDrawableIds
import com.velvomex.theme.rise.bridge.ThemeBridgeDrawableIds
import com.velvomex.utils.edit.MaskedDateWatcher

internal class CustodianRegistrationCellFactory(
    private val cellFactoryLegacy: CustodianCellFactory,
    private val context: Context,
    private val textInputLayoutStyleFactory: SelectionOptionsFactory,
) {
    /**
     * maxLength and the action listener go straight to createTextEditCell. Only the hint string
     * differs from createSecondaryEditCell.
     */
    fun createPrimaryEditCell(
        maxLength: Int,
        actionListener: TextView.OnEditorActionListener,
    ): EditableTextModel {
        val nameHint = context.getString(CustodianStringIds.primaryFieldHint)
        return createTextEditCell(nameHint, maxLength, actionListener)
    }

    fun createSecondaryEditCell(
        maxLength: Int,
        actionListener: TextView.OnEditorActionListener,
    ): EditableTextModel {
        val nameHint = context.getString(CustodianStringIds.secondaryFieldHint)
        return createTextEditCell(nameHint, maxLength, actionListener)
    }

    fun createRegistrationViewModel(
        listener: ChoiceItemViewModel.OnChoiceSelectListener?,
    ): ChoiceItemViewModel {
        val buttonText = context.getString(CustodianStringIds.choiceItemText)
        // getDimension returns pixels as a float and toInt truncates, so 12.75 px becomes 12. The
        // left and top sides read the same dimension.
        val paddingLeft = context.resources.getDimension(ThemeDrawableIds.dimenRadiusSmall).toInt()
        val paddingRight = context.resources.getDimension(ThemeBridgeDrawableIds.imageBridgeEmpty).toInt()
        val paddingTop = context.resources.getDimension(ThemeDrawableIds.dimenRadiusSmall).toInt()
        val paddingBottom = context.resources.getDimension(ThemeDrawableIds.imageBanner).toInt()
        val textStyle =
            TextStyle2.TextStyleBuilder()
                .padding(
                    paddingLeft,
                    paddingRight,
                    paddingTop,
                    paddingBottom,
                )
                .build()
        return ChoiceItemViewModel(
            buttonText,
            listener,
            textStyle,
        )
    }

    /**
     * Both horizontal sides use the same dimension, and the name is inserted into the formatted
     * welcome string.
     */
    fun createWelcomeViewModel(name: String): TextClickItem {
        val padding =
            context.resources.getDimension(ThemeDrawableIds.imageBanner).toInt()

        val message = context.getString(CustodianStringIds.welcomeMessage, name)
        return createTextViewModel(message, padding, padding)
    }

    /**
     * Shares its padding with createWelcomeViewModel, so the two rows differ only in their text.
     */
    fun createPlaceholderViewModel(): TextClickItem {
        val padding =
            context.resources.getDimension(ThemeDrawableIds.imageBanner).toInt()

        val message = context.getString(CustodianStringIds.placeholderMessage)
        return createTextViewModel(message, padding, padding)
    }

    fun createTextViewModel(
        text: String,
        leftSpace: Int,
        rightSpace: Int,
    ): TextClickItem {
        val builder = TextStyle2.TextStyleBuilder()
        // The vertical padding comes from one fixed dimension, while the horizontal sides come
        // from the caller.
        val padding = context.resources.getDimension(ThemeBridgeDrawableIds.imageBridgeEmpty).toInt()

        builder
            .textColor(ContextCompat.getColor(context, ThemeColorIds.colorOnSurface))
            .bold()
            .padding(leftSpace, padding, rightSpace, padding)
            .textSize(context.resources.getDimension(DimenResources.textSize).toInt())

        return TextClickItem(text, builder.build())
    }

    /**
     * Arguments are positional. Apart from hint, maxLength, listener and the style options, every
     * value is fixed (1, the nulls and false), and their meanings are defined by
     * EditableTextModel.
     */
    private fun createTextEditCell(
        textFieldHint: String,
        maxLength: Int,
        listener: TextView.OnEditorActionListener?,
    ): EditableTextModel =
        EditableTextModel(
            textFieldHint,
            null,
            1,
            null,
            null,
            maxLength,
            listener,
            textInputLayoutStyleFactory.createOptions(),
            false,
        )

    fun createDateInputCell(
        maxLength: Int,
        listener: TextView.OnEditorActionListener?,
    ): EditableTextModel {
        // A new watcher is created on each call, so no two date cells share a watcher instance.
        val watcher = MaskedDateWatcher()
        return cellFactoryLegacy.createDateInputEditCell(null, watcher, maxLength, listener)
    }
}
