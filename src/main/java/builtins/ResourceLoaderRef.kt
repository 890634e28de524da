/*
 * Wraps a BuiltInsResourceLoader as a bound one-argument function reference usable as (String) ->
 * InputStream?; invoke forwards the path to loadResource.
 */
package builtins

import java.io.InputStream
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.builtins.BuiltInsResourceLoader

class ResourceLoaderRef(loader: BuiltInsResourceLoader) : FunctionReference(1, loader),
    (String) -> InputStream? {
    override val name: String
        get() = "loadResource"

    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(BuiltInsResourceLoader::class.java)
    }

    /**
     * JVM descriptor of the target: one String argument, an InputStream result.
     */
    override fun getSignature(): String {
        return "loadResource(Ljava/lang/String;)Ljava/io/InputStream;"
    }

    override fun invoke(p0: String): InputStream? {
        // The receiver is the loader passed to the constructor.
        return (receiver as BuiltInsResourceLoader).loadResource(p0)
    }
}
