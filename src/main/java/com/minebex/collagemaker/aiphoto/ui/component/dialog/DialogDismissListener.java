/*
 * Forwards every dialog dismissal to DialogLoading.onDialogDismissed, passing the dismissed dialog
 * through unchanged.
 */
package com.minebex.collagemaker.aiphoto.ui.component.dialog;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        DialogLoading.onDialogDismissed(dialogInterface);
    }
}
