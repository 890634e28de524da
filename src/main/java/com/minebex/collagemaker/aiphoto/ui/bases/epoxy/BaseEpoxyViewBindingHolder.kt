package com.minebex.collagemaker.aiphoto.ui.bases.epoxy

import android.view.View
import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder
import java.lang.reflect.ParameterizedType

/**
 * An Epoxy model whose row is bound through its binding T: subclasses write T.bind(), and may
 * write T.unbind() to release what bind set up.
 */
abstract class BaseEpoxyViewBindingHolder<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

    abstract fun T.bind()

    open fun T.unbind() {}

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).bind()
    }

    @Suppress("UNCHECKED_CAST")
    override fun unbind(holder: ViewBindingHolder) {
        (holder.viewBinding as T).unbind()
    }

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder {
        val bind = bindingClass().getMethod("bind", View::class.java)
        return ViewBindingHolder { view -> bind.invoke(null, view) as ViewBinding }
    }

    /** T of the first superclass that names it: the row's binding class, e.g. ItemTemplateBinding. */
    private fun bindingClass(): Class<*> {
        var cls: Class<*>? = javaClass
        while (cls != null) {
            val type = cls.genericSuperclass
            if (type is ParameterizedType && type.rawType == BaseEpoxyViewBindingHolder::class.java) {
                return type.actualTypeArguments[0] as Class<*>
            }
            cls = cls.superclass
        }
        throw IllegalStateException("${javaClass.name} names no binding class")
    }
}
