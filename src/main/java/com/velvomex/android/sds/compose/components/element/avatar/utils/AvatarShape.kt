package com.velvomex.android.sds.compose.components.element.avatar.utils

/**
 * Defines shapes for the Avatar component
 *
 * @property Square Square corner radius
 * @property Circle Circle corner radius
 */
enum class AvatarShape { Square, Circle }
