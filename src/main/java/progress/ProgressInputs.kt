/*
 * Wraps the channel through which server progress frames reach a collector.
 */
package progress

import app.progress.ServerProgressFrameDto
import kotlinx.coroutines.channels.Channel

class ProgressInputs(val channel: Channel<ServerProgressFrameDto>)
