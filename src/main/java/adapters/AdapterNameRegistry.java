/*
 * Maps small integer ids 0 to 7 to adapter name strings in a static SparseArray filled once when
 * the class loads; a lookup of any other id returns null.
 */
package adapters;

import android.util.SparseArray;

public abstract class AdapterNameRegistry {
    public final static SparseArray adapterNames = new SparseArray<>(8);

    static {
        adapterNames.put(0, "_all");
        adapterNames.put(1, "adjustModeAdapter");
        adapterNames.put(2, "categoryAdapter");
        adapterNames.put(3, "drawColorAdapter");
        adapterNames.put(4, "filterModeAdapter");
        adapterNames.put(5, "photoAdapter");
        adapterNames.put(6, "sliderAdapter");
        adapterNames.put(7, "stickerAdapter");
    }
}
