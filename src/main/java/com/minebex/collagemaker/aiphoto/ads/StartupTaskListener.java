/*
 * Stateless adapter that forwards three unrelated callbacks to static helpers. Window insets go to
 * BaseActivity.applyNavigationBarPadding, task completion goes to
 * RemoteConfigUtils.onFetchComplete, and failures go to ITGUpdateManager.e.
 */
package com.minebex.collagemaker.aiphoto.ads;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.ralrito.iaumodule.ITGUpdateManager;
import com.minebex.collagemaker.aiphoto.ui.bases.BaseActivity;

public final class StartupTaskListener implements OnCompleteListener, OnApplyWindowInsetsListener, OnFailureListener {
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        return BaseActivity.applyNavigationBarPadding(v, insets);
    }

    @Override
    public void onComplete(Task task) {
        // A Play Services task delivers this call whether it succeeded or failed, so the raw task
        // is passed on unchecked.
        RemoteConfigUtils.onFetchComplete(task);
    }

    @Override
    public void onFailure(Exception exception) {
        ITGUpdateManager.e(exception);
    }
}
