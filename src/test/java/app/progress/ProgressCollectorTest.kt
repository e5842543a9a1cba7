/*
 * Checks that ProgressCollector passes the channel's frames to its block as a flow when enabled,
 * skips the block when disabled, and throws if an enabled block leaves the flow uncollected.
 */
package app.progress

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import progress.ProgressInputs
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

class ProgressCollectorTest {
    @Test
    fun collectsFramesOnlyWhenEnabled(): Unit = runBlocking {
        val frames = List(3) { ServerProgressFrameDto() }
        // Capacity three lets every send finish before collection starts, and closing the channel
        // lets toList end after the last frame.
        val channel = Channel<ServerProgressFrameDto>(3)
        frames.forEach { channel.send(it) }
        channel.close()
        var received = emptyList<ServerProgressFrameDto>()
        ProgressCollector(SyncConfig(true), { received = toList() }, ProgressInputs(channel)).collect()
        assertEquals(frames, received)

        var invoked = false
        // With sync disabled, the block must not run at all.
        ProgressCollector(SyncConfig(false), { invoked = true }, ProgressInputs(Channel())).collect()
        assertEquals(false, invoked)

        val error = assertFailsWith<IllegalStateException> {
            ProgressCollector(SyncConfig(true), {}, ProgressInputs(Channel())).collect()
        }
        assertEquals("You must collect the progress flow", error.message)
    }
}
