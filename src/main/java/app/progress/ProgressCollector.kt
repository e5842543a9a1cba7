/*
 * Hands the progress channel's frames, as a single-use flow, to a caller-supplied collector unless
 * sync is disabled, then fails if that collector never started collecting.
 */
package app.progress

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onStart
import progress.ProgressInputs

class ProgressCollector(
    private val config: SyncConfig,
    private val source: suspend Flow<ServerProgressFrameDto>.() -> Unit,
    private val progressInputs: ProgressInputs
) {
    suspend fun collect() {
        if (!config.enabled) return
        var collected = false
        // Set once the source starts collecting the frames.
        val frameFlow = progressInputs.channel.consumeAsFlow().onStart { collected = true }
        source(frameFlow)
        // Throws IllegalStateException if source returned without collecting.
        check(collected) { "You must collect the progress flow" }
    }
}
