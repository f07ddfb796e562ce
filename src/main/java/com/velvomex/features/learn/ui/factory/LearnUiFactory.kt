package com.velvomex.features.learn.ui.factory

import android.content.res.Resources
import android.text.TextWatcher
import com.velvomex.designcomponents.cells.holder.FormFieldEditViewHolder
import com.velvomex.designcomponents.cells.model.FormFieldEditViewModel
import com.velvomex.designcomponents.formfield.util.model.FormFieldInputType
import com.velvomex.features.learn.LearnStrings
import com.velvomex.features.learn.domain.model.LearnPost2
import com.velvomex.features.learn.ui.viewmodel.LearnItemAdapter
import com.velvomex.utils.Defaults
import javax.inject.Inject

/**
 * Both dependencies are field-injected lateinit properties, so calling createSearchField before
 * injection throws UninitializedPropertyAccessException; toPostViewModels uses neither and works
 * on an uninjected instance.
 */
class LearnUiFactory {

    /**
     * Read on every createSearchField call to resolve the search hint string.
     */
    @Inject
    lateinit var resources: Resources

    /**
     * Serves only as the receiver scope in which the editor action runs; the action's own result
     * is discarded.
     */
    @Inject
    lateinit var inlineFunctions: Defaults

    /**
     * Converts a list of [LearnPost2] to a list of [LearnItemAdapter] objects.
     *
     * Each [LearnPost2] in the given list is wrapped in a [LearnItemAdapter] together with
     * the [listener] provided.
     *
     * @param posts The posts to convert.
     * @param listener A lambda function to handle click events on the Learn post.
     *                 It takes a single parameter of type [LearnPost2] and returns Unit.
     * @return A list of transformed [LearnItemAdapter] objects.
     */
    fun toPostViewModels(
        posts: List<LearnPost2>,
        listener: (LearnPost2) -> Unit,
    ) = posts.map { LearnItemAdapter(post = it, listener = listener) }

    /**
     * Creates a [FormFieldEditViewModel] for a search field with a given search query, text watcher, and action.
     *
     * The field uses the default layout, the TEXT input type, a predefined search hint and a clean end button.
     * The text watcher is used to observe changes to the text in the field.
     * The editor action listener runs the given action on any editor action and returns true.
     *
     * @param searchQuery The current search query.
     * @param textWatcher The text watcher to observe changes to the text in the field.
     * @param action The action to be run on an editor action.
     *
     * @return A [FormFieldEditViewModel] for a search field.
     */
    fun createSearchField(
        searchQuery: String,
        textWatcher: TextWatcher,
        action: () -> Unit,
    ) = FormFieldEditViewModel(
        layout = FormFieldEditViewHolder.Layout.DEFAULT,
        value = searchQuery,
        hint = resources.getString(LearnStrings.SEARCH_HINT),
        masked = true,
        inputType = FormFieldInputType.TEXT,
        itemTextWatchers = listOf(textWatcher),
        maxLength = 3,
        editorActionListener = { _, _, _ ->
            with(inlineFunctions) { action() }
            true
        },
        endButton = FormFieldEditViewHolder.EndButton.CLEAN,
    )
}
