// noImpl and KotlinNothingValueException are not public in their libraries
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.fileutil

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker
import kotlin.sequences.Sequence
import okio.Path

object MiscUtils {

    /**
     * Adds a to the string hash, then multiplies by b, wrapping on overflow; "a" (hash 97) with a
     * = 3 and b = 2 gives 200.
     */
    fun combineHash(input: String, a: Int, b: Int): Int {
        val r = input.hashCode() + a
        return r * b
    }

    /**
     * Milliseconds since the Unix epoch, read from a fresh Date.
     */
    fun now(): Long {
        val date = Date();
        return date.time
    }

    /**
     * Sets protobuf tag autoField as a property on the caller's builder, which is changed in
     * place, then builds the descriptor from it.
     */
    fun buildProtoField(autoField: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val proto = AtProtobuf.builder().tag(autoField).build()
        return builder.withProperty(proto).build()
    }

    /**
     * For a String, an index outside 0 until length throws before mapFn runs.
     */
    fun mapCharAt(input: CharSequence, index: Int, mapFn: (Char) -> Any?): Any? {
        val ch = input[index]
        return mapFn(ch)
    }

    /**
     * Appends to the caller's builder and returns all of its text, so earlier contents stay in
     * front; a null message adds the text "null".
     */
    fun appendMessage(e: Exception, sb: StringBuilder): String {
        sb.append(e.message)
        return sb.toString()
    }

    fun concatLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun concatFour(a: String, b: String, c: String, d: String): String {
        return a + b + c + d
    }

    fun concatPath(prefix: String, path: Path): String {
        return StringBuilder(prefix).append(path).toString()
    }

    /**
     * Returns the builder, not a String, so callers can keep appending.
     */
    fun concatMarker(
        prefix: String,
        marker: SimpleTypeMarker,
        suffix: String
    ): StringBuilder {
        return StringBuilder(prefix).append(marker).append(suffix)
    }

    /**
     * Replaces any list already under key; adding to the returned list fills that map entry.
     */
    fun putNewList(result: LinkedHashMap<Any?, ArrayList<Any?>>, key: Any?): ArrayList<Any?> {
        val list = arrayListOf<Any?>()
        result[key] = list
        return list
    }

    /**
     * Throws NullPointerException naming tag1 or tag2 if list or mapFn is null, then returns the
     * list's own iterator.
     */
    fun iteratorOf(
        list: Iterable<Any?>,
        tag1: String,
        mapFn: (Any?) -> Any?,
        tag2: String
    ): Iterator<Any?> {
        Intrinsics.checkNotNullParameter(list, tag1)
        Intrinsics.checkNotNullParameter(mapFn, tag2)
        return list.iterator()
    }

    /**
     * Same checks as iteratorOf; a sequence that can be iterated only once may fail on a second
     * call.
     */
    fun sequenceIteratorOf(
        seq: Sequence<Any?>,
        tag1: String,
        mapFn: (Any?) -> Any?,
        tag2: String
    ): Iterator<Any?> {
        Intrinsics.checkNotNullParameter(seq, tag1)
        Intrinsics.checkNotNullParameter(mapFn, tag2)
        return seq.iterator()
    }

    fun notImplemented(): KotlinNothingValueException {
        kotlinx.coroutines.flow.noImpl()
        return KotlinNothingValueException()
    }

    /**
     * Parent a.b with name c gives a.b.c; fileName only labels the null-check message.
     */
    fun childFqName(
        name: String,
        parent: FqName,
        fileName: String
    ): FqName {
        val child = parent.child(Name.identifier(name))
        Intrinsics.checkNotNullExpressionValue(child, fileName)
        return child
    }

    /**
     * Decodes this flag from the packed flags value; tag only labels the null-check message.
     */
    fun readFlag(
        field: Flags.BooleanFlagField,
        flags: Int,
        tag: String
    ): Boolean {
        val value = field.get(flags)
        Intrinsics.checkNotNullExpressionValue(value, tag)
        return value
    }
}
