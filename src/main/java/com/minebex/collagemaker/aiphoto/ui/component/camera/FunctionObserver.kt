/*
 * Adapts a one-argument Kotlin function into an androidx Observer so LiveData can deliver values
 * to it, and exposes that function through FunctionAdapter. Every branch of the kind switch does
 * the same thing, so kind changes neither dispatch, equality nor hashing. Two wrappers around the
 * same function compare equal with equal hash codes, so either can stand in for the other wherever
 * observers are matched by equality.
 */
package com.minebex.collagemaker.aiphoto.ui.component.camera

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// Wraps a function as a LiveData Observer; equality follows the wrapped function.
class FunctionObserver(val kind: Int, val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Receives each new value and passes it unchanged to the wrapped function, whatever kind is.
     */
    override fun onChanged(obj: Any?) {
        when (kind) {
            5 -> {
                function(obj)
            }

            1 -> {
                function(obj)
            }

            3 -> {
                function(obj)
            }

            2 -> {
                function(obj)
            }

            0 -> {
                function(obj)
            }

            else -> {
                function(obj)
            }
        }
    }

    /**
     * True only for another Observer that also implements FunctionAdapter and whose delegate
     * equals this function; the other wrapper's kind is never compared.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            5 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            3 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            2 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            0 -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the function alone, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return when (kind) {
            5 -> function.hashCode()
            1 -> function.hashCode()
            3 -> function.hashCode()
            2 -> function.hashCode()
            0 -> function.hashCode()
            else -> function.hashCode()
        }
    }
}
