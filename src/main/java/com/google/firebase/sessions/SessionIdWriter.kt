/*
 * Writes the held session ID into mutable preferences under SESSION_ID, replacing any earlier
 * value.
 */
package com.google.firebase.sessions

import androidx.datastore.preferences.core.MutablePreferences

internal class SessionIdWriter(private val sessionId: String) {
    fun writeTo(prefs: MutablePreferences) {
        prefs[SessionKeys.SESSION_ID] = sessionId
    }
}
