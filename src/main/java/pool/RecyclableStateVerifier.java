/*
 * Glide state verifier that keeps a recycled flag and makes throwIfRecycled throw
 * IllegalStateException while the flag is set; volatile makes a flag set on one thread visible to
 * checks on others.
 */
package pool;

import com.bumptech.glide.util.pool.StateVerifier;

public final class RecyclableStateVerifier extends StateVerifier {
    public volatile boolean recycled;

    public RecyclableStateVerifier() {
        super(null);
    }

    @Override // com.bumptech.glide.util.pool.StateVerifier
    public final void setRecycled(boolean isRecycled) {
        this.recycled = isRecycled;
    }

    @Override // com.bumptech.glide.util.pool.StateVerifier
    public final void throwIfRecycled() {
        if (this.recycled) {
            throw new IllegalStateException("Already released");
        }
    }
}
