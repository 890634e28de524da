/*
 * Packs three unrelated deferred actions into one no-argument function, chosen by kind when invoke
 * runs. The constructor fixes kind, an integer argument and a target, and invoke casts target to
 * the type its kind expects without checking, so the two must match.
 */
package com.airbnb.epoxy.stickyheader

import android.graphics.PointF
import android.opengl.GLES20
import com.otaliastudios.opengl.internal.GL_FRAMEBUFFER
import com.otaliastudios.opengl.internal.GL_FRAMEBUFFER_COMPLETE
import com.otaliastudios.opengl.texture.GlTexture
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor

/**
 * Deferred action selected by [kind]: 0 computes a scroll vector for a position,
 * 1 attaches a texture to the bound framebuffer, anything else looks up a value parameter.
 */
class FramebufferAttachLambda : () -> Any? {
  val kind: Int
  val index: Int
  val target: Any?

  constructor(texture: GlTexture, unit: Int) {
    kind = 1
    index = unit
    target = texture
  }

  constructor(target: Any?, index: Int, kind: Int) {
    this.kind = kind
    this.target = target
    this.index = index
  }

  override operator fun invoke(): Any? {
    when (kind) {
      0 -> {
        // Kind 0 treats index as an adapter position and returns the superclass scroll vector,
        // which may be null.
        val vector: PointF? = StickyHeaderLinearLayoutManager.`access$computeScrollVectorForPosition$s1716688350`(
          target as StickyHeaderLinearLayoutManager,
          index
        )
        return vector
      }
      1 -> {
        val texture = target as GlTexture
        // Attaches at mipmap level 0 to whichever framebuffer is currently bound, so the caller
        // must bind it first.
        GLES20.glFramebufferTexture2D(GL_FRAMEBUFFER, index, texture.target, texture.id, 0)
        val status: Int = GLES20.glCheckFramebufferStatus(GL_FRAMEBUFFER)
        if (status != GL_FRAMEBUFFER_COMPLETE) {
          // An incomplete framebuffer is fatal here, and the status code goes into the message.
          throw RuntimeException("Invalid framebuffer generation. Error:${status.toUInt()}")
        }
        return Unit
      }
      else -> {
        // An index outside valueParameters throws instead of returning null.
        val parameter: ParameterDescriptor = (target as CallableMemberDescriptor).valueParameters[index]
        return parameter
      }
    }
  }
}
