/*
 * Serializable result holding a success flag, plus an optional device and optional error text,
 * both null by default.
 */
package com.ixtelix.omni.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceBindResponse(
    val success: Boolean,
    val device: DeviceInfo? = null,
    val error: String? = null
)
