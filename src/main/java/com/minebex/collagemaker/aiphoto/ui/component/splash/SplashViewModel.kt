package com.minebex.collagemaker.aiphoto.ui.component.splash

import com.minebex.collagemaker.aiphoto.ui.bases.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The splash screen's view model; the screen keeps no state of its own here.
 */
@HiltViewModel
class SplashViewModel @Inject constructor() : BaseViewModel()
