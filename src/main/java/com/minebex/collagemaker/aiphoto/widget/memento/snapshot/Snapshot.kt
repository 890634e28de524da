/*
 * Minimal memento type; implementations override state with a narrower type.
 */
package com.minebex.collagemaker.aiphoto.widget.memento.snapshot

interface Snapshot {
    val state: Any
}
