/*
 * Sorts Glossary entries by the natural compareTo order of their words; a null entry throws.
 */
package com.velvomex.alnozo.glossary;

import com.velvomex.alnozo.api.model.Glossary;

import java.util.Comparator;

/**
 * Orders glossary entries by their word.
 */
class GlossaryWordComparator implements Comparator<Glossary> {

    @Override
    public int compare(Glossary lhs, Glossary rhs) {
        return lhs.getWord().compareTo(rhs.getWord());
    }
}
