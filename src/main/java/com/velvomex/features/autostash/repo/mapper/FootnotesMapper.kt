/*
 * Wraps a client Footnotes' text in the domain Footnotes2. ManageMapper applies it to every
 * footnote.
 */
package com.velvomex.features.autostash.repo.mapper

import com.velvomex.client.rosie.model.Footnotes
import com.velvomex.features.autostash.repo.domain.Footnotes2

class FootnotesMapper {
    fun mapFootnotes(clientModel: Footnotes) = with(clientModel) {
        Footnotes2(text = text)
    }
}
