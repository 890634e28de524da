package com.minebex.collagemaker.aiphoto.ui.component.stickers.core;

import android.content.Context;
import android.content.res.Resources;

public final class StickerUtils {
    private StickerUtils() {
    }

    /** Dp to whole pixels by the context's density, or the system's when there is no context. */
    public static int dpToPx(Context context, int dp) {
        float density = context != null
                ? context.getResources().getDisplayMetrics().density
                : Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
