/*
 * Maps a stored device entity to a display model, turning its optional last-seen timestamp into a
 * relative-time label or null.
 */
package com.ixtelix.omni.data.model

data class Device(
    val id: String,
    val name: String,
    val secret: String,
    val model: String?,
    val osVersion: String?,
    val isActive: Boolean,
    val lastSeenText: String?
) {
    companion object {
        fun fromEntity(entity: DeviceEntity) = Device(
            id = entity.id,
            name = entity.deviceName,
            secret = entity.deviceSecret,
            model = entity.model,
            osVersion = entity.osVersion,
            isActive = entity.isActive,
            lastSeenText = entity.lastSeen?.let { formatRelativeTime(it) }
        )

        private fun formatRelativeTime(timestamp: Long): String {
            val now = System.currentTimeMillis()
            val diff = now - timestamp
            // Picks the first threshold the elapsed milliseconds stay under and integer-divides by
            // the next smaller unit, so 150_000 ms gives 2 minutes; future timestamps land in the
            // first branch.
            return when {
                diff < 60_000 -> "刚刚"
                diff < 3600_000 -> "${diff / 60_000} 分钟前"
                diff < 86_400_000 -> "${diff / 3600_000} 小时前"
                diff < 604_800_000 -> "${diff / 86_400_000} 天前"
                else -> "${diff / 604_800_000} 周前"
            }
        }
    }
}
