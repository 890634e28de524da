/*
 * Packs many small one-argument operations on Kotlin reflection values into one Function1 class,
 * with the integer kind choosing the branch in invoke. These operations build KType, KClassImpl
 * and KPackageImpl objects, render function, property and parameter descriptors, format map
 * entries, produce iterators, and do identity, null-check and string conversions. The companion
 * holds one shared instance for each kind from 0 to 29, so callers pass these constants instead of
 * constructing new objects. Visibility checks are suppressed because the code reaches into
 * kotlin.reflect.jvm.internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.minebex.collagemaker.aiphoto.ui.component.collage

import java.util.concurrent.ConcurrentHashMap

import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.ReflectionObjectRenderer
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.getOrCreateKotlinClass
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.desc
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

// kind selects which of the shared instances below this object acts as
class ReflectionRenderLambda(val kind: Int) : Function1<Any?, Any?> {

    fun renderParameterType(descriptor: ValueParameterDescriptor): CharSequence =
        ReflectionObjectRenderer.renderType(descriptor.type)

    fun charsToString(sequence: CharSequence): String = sequence.toString()

    /**
     * Kind 7 builds a non-nullable type and every other kind builds a nullable one, with no type
     * arguments or annotations. For example, String::class.java gives String under kind 7 and
     * String? under kind 9.
     */
    fun createType(jClass: Class<*>): KType = when (kind) {
        7 -> getOrCreateKotlinClass(jClass as Class<Any>).createType(emptyList(), false, emptyList())
        else -> getOrCreateKotlinClass(jClass as Class<Any>).createType(emptyList(), true, emptyList())
    }

    /**
     * Each branch casts value to the type it expects, so a mismatched argument throws
     * ClassCastException. Kinds 0 to 6 ignore the input and return Unit, and any kind above 28
     * returns true.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0, 1, 2, 3, 4, 5, 6 -> Unit
        7 -> createType(value as Class<*>)
        // Ignores value and returns a new, empty map on every call.
        8 -> ConcurrentHashMap<Any, Any>()
        9 -> createType(value as Class<*>)
        10 -> KClassImpl(value as Class<Any>)
        11 -> KPackageImpl(value as Class<*>)
        12 -> {
            val descriptor = value as FunctionDescriptor
            // Joins the debug rendering and the mapped JVM signature with " | ", giving
            // "<declaration> | <signature>".
            DescriptorRenderer.DEBUG_TEXT.render(descriptor) + " | " +
                RuntimeTypeMapper.mapSignature(descriptor).asString()
        }
        13 -> {
            val descriptor = value as PropertyDescriptor
            DescriptorRenderer.DEBUG_TEXT.render(descriptor) + " | " +
                RuntimeTypeMapper.mapPropertySignature(descriptor).asString()
        }
        // Kinds 14 and 15 behave identically.
        14, 15 -> renderParameterType(value as ValueParameterDescriptor)
        // Yields the JVM type descriptor of the class, such as "Ljava/lang/String;" for String.
        16 -> (value as Class<*>).desc
        17 -> {
            val entry = value as Map.Entry<String, Any>
            val entryValue = entry.value
            // Arrays go through contentToString so their elements are printed instead of an
            // identity hash. For example, key "ids" with intArrayOf(1, 2) renders as "ids=[1, 2]".
            val valueString = when (entryValue) {
                is BooleanArray -> entryValue.contentToString()
                is CharArray -> entryValue.contentToString()
                is ByteArray -> entryValue.contentToString()
                is ShortArray -> entryValue.contentToString()
                is IntArray -> entryValue.contentToString()
                is FloatArray -> entryValue.contentToString()
                is LongArray -> entryValue.contentToString()
                is DoubleArray -> entryValue.contentToString()
                is Array<*> -> entryValue.contentToString()
                else -> entryValue.toString()
            }
            entry.key + "=" + valueString
        }
        18 -> (value as Sequence<*>).iterator()
        19 -> (value as Iterable<*>).iterator()
        // Returns the input unchanged; kind 28 below does the same.
        20, 21 -> value
        22 -> (value as IndexedValue<*>).value
        23 -> value == null
        // This is a plain cast, so it throws for null or for any non-String value.
        24 -> value as String
        25, 26, 27 -> charsToString(value as CharSequence)
        28 -> value
        else -> true
    }

    /**
     * The constant names describe the branch each kind takes. CREATE_TYPE (7) is the non-nullable
     * variant and CREATE_NULLABLE_TYPE (9) the nullable one.
     */
    companion object {
        /**
         * Kinds 0 to 6 all return Unit, whatever their names suggest.
         */
        @JvmField val NO_OP_VIEW = ReflectionRenderLambda(0)
        @JvmField val NO_OP_VIEW_SECOND = ReflectionRenderLambda(1)
        @JvmField val NO_OP_VIEW_THIRD = ReflectionRenderLambda(2)
        @JvmField val NO_OP_VIEW_FOURTH = ReflectionRenderLambda(3)
        @JvmField val NO_OP_VIEW_FIFTH = ReflectionRenderLambda(4)
        @JvmField val NO_OP_STRING = ReflectionRenderLambda(5)
        @JvmField val NO_OP_VOID = ReflectionRenderLambda(6)
        @JvmField val CREATE_TYPE = ReflectionRenderLambda(7)
        @JvmField val NEW_CONCURRENT_MAP = ReflectionRenderLambda(8)
        @JvmField val CREATE_NULLABLE_TYPE = ReflectionRenderLambda(9)
        @JvmField val CREATE_KCLASS = ReflectionRenderLambda(10)
        @JvmField val CREATE_KPACKAGE = ReflectionRenderLambda(11)
        @JvmField val RENDER_FUNCTION = ReflectionRenderLambda(12)
        @JvmField val RENDER_PROPERTY = ReflectionRenderLambda(13)
        @JvmField val RENDER_PARAMETER_TYPE = ReflectionRenderLambda(14)
        @JvmField val RENDER_PARAMETER_TYPE_SECOND = ReflectionRenderLambda(15)
        @JvmField val CLASS_DESCRIPTOR = ReflectionRenderLambda(16)
        @JvmField val RENDER_ENTRY = ReflectionRenderLambda(17)
        @JvmField val SEQUENCE_ITERATOR = ReflectionRenderLambda(18)
        @JvmField val ITERABLE_ITERATOR = ReflectionRenderLambda(19)
        @JvmField val IDENTITY = ReflectionRenderLambda(20)
        @JvmField val IDENTITY_SECOND = ReflectionRenderLambda(21)
        @JvmField val INDEXED_VALUE = ReflectionRenderLambda(22)
        @JvmField val IS_NULL = ReflectionRenderLambda(23)
        @JvmField val LINE = ReflectionRenderLambda(24)
        @JvmField val CHARS_TO_STRING = ReflectionRenderLambda(25)
        @JvmField val CHARS_TO_STRING_SECOND = ReflectionRenderLambda(26)
        @JvmField val CHARS_TO_STRING_THIRD = ReflectionRenderLambda(27)
        @JvmField val IDENTITY_THIRD = ReflectionRenderLambda(28)
        @JvmField val ALWAYS_TRUE = ReflectionRenderLambda(29)
    }
}
