package com.minebex.collagemaker.aiphoto

import contentserver.ContentServer
import java.net.URI
import java.nio.file.Paths

/**
 * Starts the content-server stand-in (stubs/server) on this machine and points the app's settings
 * at it. BuildConfig reads the setting once, so a restart after stop() takes the same port again.
 */
object TestServer {
    private var server: ContentServer? = null

    fun start(): String {
        val known = System.getProperty("collage.baseUrl")
        if (server != null) return known
        val port = known?.let { URI(it).port } ?: 0
        val started = ContentServer(Paths.get(System.getProperty("stub.server.data", "stubs/server/data")))
        val url = started.start(port)
        server = started
        System.setProperty("collage.baseUrl", url)
        System.setProperty("collage.fileHost", url.trimEnd('/'))
        return url
    }

    fun stop() {
        server?.stop()
        server = null
    }
}
