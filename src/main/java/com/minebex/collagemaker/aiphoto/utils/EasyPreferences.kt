/*
 * Wraps SharedPreferences with a type-dispatching setter and getter, plus two ways to obtain a
 * preference file. set picks the put call from the value's runtime type and writes it in the
 * background through the private edit helper. get picks the read call from the reified type
 * argument.
 */
package com.minebex.collagemaker.aiphoto.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

object EasyPreferences {

    /**
     * Opens one editor, runs the block on it, then calls apply(), which writes in the background
     * without blocking the caller.
     */
    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> SharedPreferences.Editor) {
        val editor = edit()
        editor.operation()
        editor.apply()
    }

    fun SharedPreferences.set(key: String, value: Any?) {
        // A null value matches the String? branch, so it is stored through putString.
        when(value) {
            is String?  -> edit { putString(key, value) }
            is Int      -> edit { putInt(key, value) }
            is Boolean  -> edit { putBoolean(key, value) }
            is Float    -> edit { putFloat(key, value) }
            is Long     -> edit { putLong(key, value) }
            else        -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    inline fun <reified T: Any> SharedPreferences.get(key: String, default: T? = null): T? {
        // Without a usable default, a missing key reads as -1 for numbers and false for Boolean,
        // never null; for example, get<Int>("k") on an empty file returns -1.
        val res: Any? = when(T::class) {
            String::class   -> getString(key, default as? String)
            Int::class      -> getInt(key, default as? Int ?: -1)
            Boolean::class  -> getBoolean(key, default as? Boolean ?: false)
            Float::class    -> getFloat(key, default as? Float ?: -1f)
            Long::class     -> getLong(key, default as? Long ?: -1)
            else            -> throw UnsupportedOperationException("Not yet implemented")

        }
        return res as T?
    }

    fun defaultPrefs(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
    fun customPrefs(context: Context, name: String): SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

}
