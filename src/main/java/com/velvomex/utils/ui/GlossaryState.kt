/*
 * Pairs a glossary with a flag saying whether it is enabled.
 */
package com.velvomex.utils.ui

import com.velvomex.internal.models.Glossary

class GlossaryState(
    val glossary: Glossary,
    val enabled: Boolean
)
