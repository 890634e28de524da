/*
 * Moves a value from one key to another; a missing old key changes nothing.
 */
package com.minebex.collagemaker.aiphoto.ui.bases.ext

fun <K, V> MutableMap<K, V>.replaceKey(oldKey: K, newKey: K) {
    if (this.containsKey(oldKey)) {
        val value = this[oldKey]
        this.remove(oldKey)
        // A null stored value is removed but not re-added, and an existing entry under newKey is
        // overwritten.
        value?.let { this[newKey] = it }
    }
}
