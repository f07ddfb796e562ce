/*
 * Copies a manifest glossary entry's key, word and definition into the internal Glossary,
 * unchanged. ManifestMapper runs it once for each entry.
 */
package com.velvomex.base.integration.mapper.manifest

import com.velvomex.internal.models.Glossary

class GlossaryMapper() {
    fun map(clientModel: com.velvomex.client.monolith.manifest.model.Glossary): Glossary {
        return Glossary(
            key = clientModel.key,
            word = clientModel.word,
            definition = clientModel.definition,
        )
    }
}
