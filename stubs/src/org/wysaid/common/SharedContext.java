// Stand-in for CGE's SharedContext (org.wysaid, not served here): the real one owns an EGL context
// that native filtering runs in. The stand-in filters on the CPU, so the context only records
// whether it is current and released.
package org.wysaid.common;

public class SharedContext {
    private static final ThreadLocal<SharedContext> CURRENT = new ThreadLocal<>();
    private boolean released;

    private SharedContext() {
    }

    public static SharedContext create() {
        return new SharedContext();
    }

    public void makeCurrent() {
        if (!released) {
            CURRENT.set(this);
        }
    }

    public void release() {
        released = true;
        if (CURRENT.get() == this) {
            CURRENT.remove();
        }
    }
}
