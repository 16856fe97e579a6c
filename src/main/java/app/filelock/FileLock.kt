/*
 * Serializes work on a named resource. acquire first takes an in-process ReentrantLock shared by
 * every instance with the same name, then optionally an exclusive OS lock on <name>.lck in lockDir
 * for other processes. release closes the channel, which frees the file lock, and then unlocks the
 * thread lock. Each acquire must therefore be paired with one release on the same thread.
 */
package app.filelock

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.HashMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class FileLock(name: String, lockDir: File?, private val useFileLock: Boolean) {
    private val lockFile: File? = if (lockDir != null) File(lockDir, "$name.lck") else null
    private var channel: FileChannel? = null
    private val threadLock: Lock = obtainLock(name)

    // Always takes the in-process lock; with useLock the lock file is locked as well
    fun acquire(useLock: Boolean = useFileLock) {
        threadLock.lock()
        if (useLock) {
            try {
                val lockFile = this.lockFile
                    ?: throw IOException("No lock directory was provided.")
                lockFile.parentFile?.mkdirs()
                val channel =
                    FileOutputStream(this.lockFile).channel
                channel.lock()
                this.channel = channel
            } catch (e: IOException) {
                channel = null
            }
        }
    }

    fun release() {
        try {
            channel?.close()
        } catch (ignored: IOException) {
        }
        threadLock.unlock()
    }

    companion object {
        // One lock per name, shared by all instances in this process
        private val locks: MutableMap<String, Lock> = HashMap()

        private fun obtainLock(name: String): Lock {
            synchronized(locks) {
                var lock = locks[name]
                if (lock == null) {
                    lock = ReentrantLock()
                    locks[name] = lock
                }
                return lock
            }
        }
    }
}
