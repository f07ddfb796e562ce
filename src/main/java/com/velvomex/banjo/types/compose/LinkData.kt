package com.velvomex.banjo.types.compose

/**
 * A {{ key }} placeholder's link, as a [Link].
 */
typealias LinkData = Link

/**
 * The builder that styles a rich text's variables.
 */
typealias RichTextVariables = VariableBuilder

/**
 * The builder that styles a rich text's links and takes their clicks.
 */
typealias RichTextLinks = LinkBuilder
