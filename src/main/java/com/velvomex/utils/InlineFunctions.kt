package com.velvomex.utils

/** The holder injected as `inlineFunctions`, under the name some fragments import it by. */
typealias InlineFunctions = Defaults
