package com.minebex.collagemaker.aiphoto.widget.memento

import com.minebex.collagemaker.aiphoto.widget.memento.snapshot.Snapshot

/**
 * Keeps the last snapshot saved under each originator id; a new save replaces the one before.
 */
class Commander {

    private val snapshots = HashMap<String, Snapshot>()

    fun saveMemento(id: String, snapshot: Snapshot) {
        snapshots[id] = snapshot
    }

    /**
     * Null until a snapshot is saved under id. Restoring leaves the snapshot in place.
     */
    fun restoreMemento(id: String): Snapshot? {
        return snapshots[id]
    }
}
