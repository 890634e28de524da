/*
 * Four ad loading states; NativeAdsModel starts each ad in IDLE.
 */
package com.minebex.collagemaker.aiphoto.models

enum class AdsStateFunc {
    IDLE,
    LOADING,
    LOADED,
    FAILED,
}
