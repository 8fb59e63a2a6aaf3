// Stand-in for an SDK stream helper: reads a stream to its end and closes it.
package streams

import java.io.InputStream

object StreamHelper {
    @JvmStatic
    fun process(stream: InputStream?): ByteArray? = stream?.use { it.readBytes() }
}
