package com.minebex.collagemaker.aiphoto.ui.bases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {

    protected val ioDispatchers: CoroutineDispatcher = Dispatchers.IO

    /** Background work tied to this view model: runs on IO and is cancelled when it is cleared. */
    val bgScope: CoroutineScope by lazy { viewModelScope + ioDispatchers }

    /**
     * Runs block and gives its result, or null when it throws; the error is logged, not rethrown.
     * Cancellation still propagates.
     */
    protected suspend fun <T> safeApiCall(block: suspend () -> T): T? {
        return try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e)
            null
        }
    }

    /** Exposes the mutable data read-only. */
    protected fun <T> MutableLiveData<T>.toLiveData(): LiveData<T> = this
}
