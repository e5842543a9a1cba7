/*
 * Tests how Device is built from a DeviceEntity, including the relative last-seen text, and how
 * bind requests encode to and bind responses decode from JSON.
 */
package com.ixtelix.omni.data.model

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class DeviceModelTest {
    /**
     * Builds an entity last seen agoMs before now and returns only its formatted text.
     */
    private fun lastSeenText(agoMs: Long) = Device.fromEntity(
        DeviceEntity("d1", "u1", "Phone", "s", "Pixel", "14", true, System.currentTimeMillis() - agoMs, 0, 0)
    ).lastSeenText

    @Test
    fun fromEntityFormatsLastSeen() {
        val device = Device.fromEntity(DeviceEntity("d1", "u1", "Phone", "s", null, "14", false, null, 0, 0))
        assertEquals(Device("d1", "Phone", "s", null, "14", false, null), device)
        assertEquals("刚刚", lastSeenText(30_000))
        // A time one hour in the future gets the same text as 30 seconds ago.
        assertEquals("刚刚", lastSeenText(-3_600_000))
        // 330,000 ms is 5.5 minutes and 5,400,000 ms is 1.5 hours, shown as 5 and 1, so counts
        // round down.
        assertEquals("5 分钟前", lastSeenText(330_000))
        assertEquals("1 小时前", lastSeenText(5_400_000))
        assertEquals("2 天前", lastSeenText(216_000_000))
        // 1,296,000,000 ms is 15 days, shown as 2 weeks.
        assertEquals("2 周前", lastSeenText(1_296_000_000))
    }

    @Test
    fun encodesBindRequest() {
        assertEquals(
            """{"bindToken":"t","deviceName":"Phone","model":null,"osVersion":"14"}""",
            Json.encodeToString(DeviceBindRequest("t", "Phone", null, "14"))
        )
    }

    @Test
    fun decodesBindResponse() {
        val json = """{"success":true,"device":{"id":"d1","deviceName":"Phone","deviceSecret":"s","createdAt":"2026"}}"""
        assertEquals(DeviceBindResponse(true, DeviceInfo("d1", "Phone", "s", "2026")), Json.decodeFromString(json))
        assertEquals(DeviceBindResponse(false, null, "bad"),
            Json.decodeFromString("""{"success":false,"error":"bad"}"""))
        // Dropping createdAt from device makes decoding fail, so that field has no default.
        assertFailsWith<SerializationException> {
            Json.decodeFromString<DeviceBindResponse>("""{"success":true,"device":{"id":"d1","deviceName":"Phone","deviceSecret":"s"}}""")
        }
    }
}
