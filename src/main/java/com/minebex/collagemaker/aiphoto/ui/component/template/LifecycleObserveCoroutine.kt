/*
 * Binds the template activity's sticker state to its UI. Four view-model sources (the categories,
 * the sticker list, the loading flag and the error flag) each go to a matching activity update
 * method.
 */
package com.minebex.collagemaker.aiphoto.ui.component.template

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.minebex.collagemaker.aiphoto.ui.bases.ext.observe
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.LifecycleObserveCoroutine(
    activity: TemplateActivity,
) {
    // Collection restarts each time the activity reaches STARTED and is cancelled when it drops
    // below STARTED, so the four updates run only while the screen is started.
    activity.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        observe(
            activity.viewModel.categoriesSticker,
            activity::updateStickerCategories
        )

        observe(
            activity.viewModel.stickers,
            activity::updateStickersListUI
        )


        observe(
            activity.viewModel.isStickerLoading,
            activity::updateStickerLoadingState
        )

        observe(
            activity.viewModel.isStickerError,
            activity::updateStickerErrorState
        )
    }
}
