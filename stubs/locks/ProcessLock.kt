// Stand-in for Firebase Installations' cross-process lock: a file lock in the app's files dir.
package locks

import android.content.Context
import java.io.File
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock

class ProcessLock(private val channel: FileChannel, private val lock: FileLock) {
    fun release() {
        lock.release()
        channel.close()
    }

    companion object {
        // Null when the lock can't be had.
        @JvmStatic
        fun acquire(context: Context?): ProcessLock? = try {
            val channel = RandomAccessFile(File(context!!.filesDir, "installations.lock"), "rw").channel
            ProcessLock(channel, channel.lock())
        } catch (e: Exception) {
            null
        }
    }
}
