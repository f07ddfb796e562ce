package com.velvomex.base.factory

import android.content.Context
import com.velvomex.api.alnozo.model.common.ToolTip
import com.velvomex.datamanager.manifest.ManifestManager
import com.velvomex.internal.models.Glossary
import com.velvomex.utils.ui.GlossaryState

/**
 * Factory for building [GlossaryState] instances from resource ids, tooltips,
 * glossary objects, and manifest keys.
 */
class DialogFactory(
    private val context: Context,
    private val manifestManager: ManifestManager,
) {
    /**
     * Creates an enabled glossary state with empty title and definition.
     *
     * @return The empty glossary state.
     */
    fun createEmpty() = createWithDefinition("", "", true)

    /**
     * Creates a glossary state from Android string resources.
     *
     * @param wordRes String resource for the glossary title.
     * @param definitionRes String resource for the definition body.
     * @param enabled Whether the glossary entry is enabled.
     * @return The resolved glossary state.
     */
    fun fromResources(
        wordRes: Int,
        definitionRes: Int,
        enabled: Boolean,
    ): GlossaryState {
        // getString throws Resources.NotFoundException for an unknown id.
        val word: String = context.getString(wordRes)
        val definition: String = context.getString(definitionRes)
        return createWithDefinition(word, definition, enabled)
    }

    /**
     * Creates a glossary state from a tooltip model.
     *
     * @param toolTip Tooltip content to display.
     * @param enabled Whether the glossary entry is enabled.
     * @return The resolved glossary state.
     */
    fun fromToolTip(
        toolTip: ToolTip,
        enabled: Boolean,
    ): GlossaryState = createWithDefinition(toolTip.title, toolTip.body, enabled)

    /**
     * Creates a glossary state from an existing glossary model.
     *
     * @param glossary Glossary content to display.
     * @param enabled Whether the glossary entry is enabled.
     * @return The resolved glossary state.
     */
    fun fromGlossary(
        glossary: Glossary,
        enabled: Boolean = true,
    ): GlossaryState = GlossaryState(glossary, enabled)

    /**
     * Loads a glossary entry by manifest key and converts it to a glossary state.
     *
     * @param key Glossary manifest entry id.
     * @return The resolved glossary state.
     */
    fun fromKey(key: String): GlossaryState {
        // Entries loaded by key are always enabled, through fromGlossary's default.
        val glossary: Glossary = manifestManager.getGlossary(key)
        return fromGlossary(glossary)
    }

    /**
     * The first Glossary argument is always empty for glossaries built here.
     */
    fun createGlossaryDialog(
        word: String,
        definition: String,
        definitionImageId: Int,
        enabled: Boolean,
    ): GlossaryState =
        fromGlossary(
            Glossary(
                "",
                word,
                definition,
                definitionImageId,
            ),
            enabled,
        )

    /**
     * All text-only factories funnel through here, so they share image id 0 and the empty first
     * Glossary field.
     */
    fun createWithDefinition(
        word: String,
        definition: String,
        enabled: Boolean,
    ): GlossaryState = createGlossaryDialog(word, definition, 0, enabled)
}
