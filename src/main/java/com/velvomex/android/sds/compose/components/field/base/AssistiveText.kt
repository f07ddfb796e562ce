package com.velvomex.android.sds.compose.components.field.base

import com.velvomex.android.sds.compose.components.field.primitives.assistivetext.AssistiveText2

/**
 * The assistive text a field shows under its input.
 */
typealias AssistiveText = AssistiveText2
