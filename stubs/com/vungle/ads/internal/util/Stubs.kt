// Stand-in for the Vungle SDK: only the members this app calls.
package com.vungle.ads.internal.util

import callback.AdListener
import java.io.IOException
import java.io.InputStream
import java.io.ObjectInputStream

class LogEntry

object FileUtility {
    interface ObjectInputStreamProvider {
        @Throws(IOException::class)
        fun provideObjectInputStream(stream: InputStream): ObjectInputStream
    }

    @JvmStatic fun a(stream: InputStream?): ObjectInputStream = ObjectInputStream(stream)
}

object ThreadUtil { @JvmStatic fun b(l: AdListener?) {} }
