package com.minebex.collagemaker.aiphoto

import contentserver.ContentServer
import java.net.URI
import java.nio.file.Paths
import java.util.function.Supplier

/**
 * Starts the content-server stand-in (stubs/server) on this machine and points the app's settings
 * at it. BuildConfig reads the setting once, so a restart after stop() takes the same port again.
 * Each Robolectric sandbox loads this class anew, so the one server of the JVM is kept in the
 * system properties behind the JDK's own Supplier (start) and Runnable (stop).
 */
object TestServer {
    private const val KEY = "collage.testServer"

    private class Handle : Supplier<String>, Runnable {
        private var server: ContentServer? = null

        @Synchronized
        override fun get(): String {
            val known = System.getProperty("collage.baseUrl")
            if (server != null) return known
            val started = ContentServer(Paths.get(System.getProperty("stub.server.data", "stubs/server/data")))
            val url = started.start(known?.let { URI(it).port } ?: 0)
            server = started
            System.setProperty("collage.baseUrl", url)
            System.setProperty("collage.fileHost", url.trimEnd('/'))
            return url
        }

        @Synchronized
        override fun run() {
            server?.stop()
            server = null
        }
    }

    private fun handle(): Any = synchronized(System.getProperties()) {
        System.getProperties().getOrPut(KEY) { Handle() }
    }

    @Suppress("UNCHECKED_CAST")
    fun start(): String = (handle() as Supplier<String>).get()

    fun stop() = (handle() as Runnable).run()
}
