/*
 * Holds a bind token with device name, model and OS version for kotlinx.serialization.
 */
package com.ixtelix.omni.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceBindRequest(
    val bindToken: String,
    val deviceName: String,
    val model: String?,
    val osVersion: String?
)
