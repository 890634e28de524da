package com.ralrito.iaumodule;

import android.util.Log;

public final class ITGUpdateManager {

    private static final String TAG = "ITGUpdateManager";

    private ITGUpdateManager() {
    }

    /**
     * Logs a failure of the update flow.
     */
    public static void e(Throwable throwable) {
        Log.e(TAG, String.valueOf(throwable.getMessage()), throwable);
    }
}
