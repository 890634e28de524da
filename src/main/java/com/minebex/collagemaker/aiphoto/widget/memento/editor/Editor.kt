/*
 * Contract for any editor able to produce a Snapshot of itself.
 */
package com.minebex.collagemaker.aiphoto.widget.memento.editor

import com.minebex.collagemaker.aiphoto.widget.memento.snapshot.Snapshot

interface Editor {
    fun createSnapshot(): Snapshot
}
