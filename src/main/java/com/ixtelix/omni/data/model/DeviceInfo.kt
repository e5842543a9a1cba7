/*
 * Serializable device record where, unlike DeviceEntity's Long, createdAt is a String.
 */
package com.ixtelix.omni.data.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInfo(
    val id: String,
    val deviceName: String,
    val deviceSecret: String,
    val createdAt: String
)
