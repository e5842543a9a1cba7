package com.ixtelix.omni.data.model

/**
 * 管理的设备
 */
data class DeviceEntity(
    val id: String,
    val userId: String,
    val deviceName: String,
    val deviceSecret: String,
    val model: String?,
    val osVersion: String?,
    val isActive: Boolean,
    val lastSeen: Long?,
    val createdAt: Long,
    val updatedAt: Long
)
