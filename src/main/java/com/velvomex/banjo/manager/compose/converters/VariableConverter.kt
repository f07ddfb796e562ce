package com.velvomex.banjo.manager.compose.converters

import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.velvomex.banjo.types.compose.VariableType

/**
 * Turns one typed value into display text for Compose.
 */
public interface VariableConverter {
    public fun convert(
        data: Any,
        resourceType: VariableType,
        resources: Resources
    ): String

    @Composable
    public fun convertComposed(
        data: Any,
        resourceType: VariableType
    ): String {
        // Read the configuration so that configuration changes trigger a recomposition
        LocalConfiguration.current
        // Grab the current resources
        val resources = LocalContext.current.resources
        // Resources are read on each composition, so formatters that take them see the current
        // configuration.
        return convert(data = data, resourceType = resourceType, resources = resources)
    }
}

/**
 * The converter, as some callers name it.
 */
public typealias DataTypeConverter = VariableConverter
