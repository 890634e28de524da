package com.google.firebase.sessions

import androidx.activity.StickerResultCallback

/** Collects the session data emitted by the datastore's flow. */
internal class SessionDataCollector(private val datastore: SessionDatastoreImpl) {
    suspend fun collectSessionData() {
        // Suspends until the flow completes, passing each emitted value to the callback built with
        // selector 4.
        datastore.firebaseSessionDataFlow.collect(StickerResultCallback(datastore, 4))
    }
}
