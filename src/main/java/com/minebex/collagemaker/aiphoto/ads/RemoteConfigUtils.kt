/*
 * Reads on/off switches for ad placements from Firebase Remote Config, with a built-in default for
 * each switch. init stores the listener, sets up the shared Firebase instance, registers the
 * defaults and starts fetchAndActivate. When that task finishes, onFetchComplete raises the
 * completed flag and notifies the listener. Each getter first checks completed. Before completion,
 * one group answers false and another answers true, both without touching Firebase; afterwards
 * each reads its parameter through getBoolean. init must run before any fetch callback arrives,
 * because the callback reads the listener.
 */
package com.minebex.collagemaker.aiphoto.ads

import com.google.android.gms.tasks.Task
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

object RemoteConfigUtils {
    private const val TAG = "RemoteConfigUtils"
    /**
     * Becomes true on the first fetch completion, whether the task succeeded or failed, because
     * onFetchComplete never inspects the task; nothing here resets it to false.
     */
    var completed: Boolean = false
    /**
     * Set only by init; onFetchComplete dereferences it, so calling that method before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: Listener

    /**
     * Notified from onFetchComplete each time a fetch started by init completes.
     */
    interface Listener {
        fun loadSuccess()
    }

    /**
     * The string values are the parameter names looked up in Remote Config; they must match the
     * server-side keys character for character, otherwise getBoolean falls back to DEFAULTS.
     */
    private const val ON_NATIVE_ON_BOARDING_FULL_34 = "on_native_on_binding_full_34"
    private const val ON_NATIVE_ON_BOARDING_FULL_23 = "on_native_on_binding_full_23"

    private const val ON_NATIVE_ON_BOARDING = "on_native_on_boarding"
    private const val ON_NATIVE_LANGUAGE = "on_native_language"
    private const val ON_NATIVE_LANGUAGE_CLICK = "on_native_language_click"
    private const val ON_NATIVE_PERMISSION = "on_native_permission"
    private const val ON_NATIVE_INTER_SPLASH = "on_native_inter_splash"
    private const val ON_NATIVE_FINISH = "on_native_finish"
    private const val ON_SHOW_DIALOG_CONSENT = "on_show_dialog_consent"
    private const val ON_SHOW_NAVIGATION_BUTTON = "on_show_navigation_button"
    private const val ON_ENABLE_INTER_HOME = "on_enable_inter_home"
    private const val ON_ENABLE_INTER_SAVER = "on_inter_saver"
    private const val ON_ENABLE_NATIVE_HOME = "on_enable_native_home"
    private const val ON_ENABLE_NATIVE_SELECT_PICTURE = "on_enable_native_select_picture"
    private const val ON_ENABLE_NATIVE_COLLAGE = "on_enable_native_collage"
    private const val ON_ENABLE_NATIVE_EXIT = "on_enable_native_exit"
    private const val ON_ENABLE_NATIVE_LOADING = "on_enable_native_loading"
    private const val ON_ENABLE_NATIVE_BACK = "on_enable_native_back"
    private const val ON_BANNER_SPLASH = "on_banner_splash"
    private const val ON_BANNER_ALBUM = "on_banner_album"
    private const val ON_ENABLE_BANNER_HOME = "on_enable_banner_home"
    private const val ON_ENABLE_BANNER_EDIT_IMAGE = "on_enable_banner_edit_image"
    private const val ON_ENABLE_BANNER_CHOOSE_TEM = "on_enable_banner_choose_tem"
    private const val ON_ENABLE_NATIVE_TEMPLATE = "on_enable_native_template"



    /**
     * Registered through setDefaultsAsync, so after completion getBoolean returns these values for
     * any key with no fetched value, for example when the fetch failed. Every key maps to true
     * except ON_SHOW_NAVIGATION_BUTTON, which defaults to false. These values matter only once
     * completed is true; before that the getters use their hard-coded answers.
     */
    private val DEFAULTS: HashMap<String, Any> = hashMapOf(
        ON_NATIVE_LANGUAGE to true,
        ON_NATIVE_ON_BOARDING to true,
        ON_NATIVE_INTER_SPLASH to true,
        ON_SHOW_DIALOG_CONSENT to true,
        ON_NATIVE_LANGUAGE_CLICK to true,
        ON_ENABLE_INTER_HOME to true,
        ON_ENABLE_NATIVE_HOME to true,
        ON_ENABLE_NATIVE_SELECT_PICTURE to true,
        ON_ENABLE_BANNER_EDIT_IMAGE to true,
        ON_ENABLE_NATIVE_EXIT to true,
        ON_ENABLE_NATIVE_LOADING to true,
        ON_ENABLE_INTER_SAVER to true,
        ON_ENABLE_NATIVE_BACK to true,
        ON_NATIVE_FINISH to true,
        ON_ENABLE_BANNER_HOME to true,
        ON_BANNER_SPLASH to true,
        ON_ENABLE_NATIVE_COLLAGE to true,
        ON_ENABLE_BANNER_CHOOSE_TEM to true,
        ON_BANNER_ALBUM to true,
        ON_ENABLE_NATIVE_TEMPLATE to true,
        ON_NATIVE_ON_BOARDING_FULL_34 to true,
        ON_NATIVE_ON_BOARDING_FULL_23 to true,
        ON_NATIVE_PERMISSION to true,
        ON_SHOW_NAVIGATION_BUTTON to false
    )


    /**
     * Assigned inside getFirebaseRemoteConfig and again by init with the same instance; getters
     * reach it only once completed is true, which requires init to have run.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Stores the listener before starting the fetch, so the completion callback always finds it
     * set. Each call starts another fetchAndActivate and replaces the listener, and the field is
     * read at callback time, so later callbacks go to the most recent listener.
     */
    fun init(mListener: Listener) {
        listener = mListener
        remoteConfig = getFirebaseRemoteConfig()
    }

    /**
     * Sets up the instance in order: fetch interval, then defaults, then fetchAndActivate, whose
     * completion listener is attached before the instance is returned. With the 3600-second
     * interval, a fetch within an hour of the last successful one reuses cached values instead of
     * contacting the server.
     */
    private fun getFirebaseRemoteConfig(): FirebaseRemoteConfig {
        remoteConfig = Firebase.remoteConfig

        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 3600 // 1 giờ
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(DEFAULTS)
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { onFetchComplete(it) }
        return remoteConfig
    }

    /**
     * completed is set before loadSuccess runs, so getters read inside loadSuccess already return
     * the fetched or default values.
     */
    @JvmStatic
    fun onFetchComplete(task: Task<*>) {
        completed = true
        listener.loadSuccess()
    }

    /**
     * This getter and the others written as "if (completed) ... else false" report false until the
     * fetch completes, even though their DEFAULTS entries are true. Example: before completion
     * onNativeLanguage is false; after a failed fetch it is true, taken from DEFAULTS.
     */
    val onNativeLanguage: Boolean
        get() {
            try {
                return if (completed) remoteConfig.getBoolean(ON_NATIVE_LANGUAGE) else false
            } catch (e: Exception) {
                // Any exception from getBoolean is printed, and the getter falls through to return
                // false.
                e.printStackTrace()
            }
            return false
        }

    val onNativeOnBoarding: Boolean
        get() {
            try {
                return if (completed) remoteConfig.getBoolean(ON_NATIVE_ON_BOARDING) else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    val onInterSplash: Boolean
        get() {
            try {
                return if (completed) remoteConfig.getBoolean(ON_NATIVE_INTER_SPLASH) else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    /**
     * Getters written as "if (!completed) true else ..." form the opposite group: they report true
     * before completion, so these placements read as on until a fetched or default value says
     * otherwise.
     */
    val onEnableInterHome: Boolean
    get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_INTER_HOME)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Unlike the pre-completion answer of true, an exception here yields false, so a read
            // failure after completion turns this switch off.
            return false
        }

    val onShowDialogConsent: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_SHOW_DIALOG_CONSENT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    val onEnableNativeSelectPicture: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_NATIVE_SELECT_PICTURE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    val onEnableBannerHome: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_BANNER_HOME)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    val onEnableBannerEditImage: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_BANNER_EDIT_IMAGE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    val onEnableNativeCollage: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_NATIVE_COLLAGE)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    val onBannerAlbum: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_BANNER_ALBUM)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    val onEnableNativeExit: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_NATIVE_EXIT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    val onEnableNativeLoading: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_NATIVE_LOADING)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    val onEnableBannerSplash: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_BANNER_SPLASH)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    val onEnableNativeBack: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_NATIVE_BACK)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    val onEnableNativeHome: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_NATIVE_HOME)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    /**
     * Reads ON_ENABLE_NATIVE_TEMPLATE but belongs to the false-before-completion group, unlike the
     * other getters for ON_ENABLE_ keys.
     */
    val onNativeTemplate: Boolean
        get() {
            try {
                return if (completed) remoteConfig.getBoolean(ON_ENABLE_NATIVE_TEMPLATE) else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

    /**
     * onboardingFull34 and onboardingFull23 read separate keys, and both report false until
     * completion.
     */
    val onboardingFull34: Boolean
        get() {
            try {
                return if (completed) remoteConfig.getBoolean(ON_NATIVE_ON_BOARDING_FULL_34) else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    val onboardingFull23: Boolean
        get() {
            try {
                return if (completed) remoteConfig.getBoolean(ON_NATIVE_ON_BOARDING_FULL_23) else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    val onNativePermission: Boolean
        get() {
            try {
                return if (completed) remoteConfig.getBoolean(ON_NATIVE_PERMISSION) else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    val onNativeClick: Boolean
        get() {
            try {
                return if (completed) remoteConfig.getBoolean(ON_NATIVE_LANGUAGE_CLICK) else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    /**
     * The pre-completion answer of false matches this key's DEFAULTS entry, so the switch reads
     * false unless the server sets it to true.
     */
    val onShowNavigationButton: Boolean
        get() {
            try {
                return if (completed) remoteConfig.getBoolean(ON_SHOW_NAVIGATION_BUTTON) else false
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    /**
     * Belongs to the true-before-completion group, so it reads true during startup until the fetch
     * result is known.
     */
    val onNativeFinish: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_NATIVE_FINISH)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }
    /**
     * Belongs to the true-before-completion group; after completion it returns false only when the
     * fetched or default value is false or getBoolean throws.
     */
    val onEnableInterSaver: Boolean
        get() {
            try {
                return if (!completed) true else remoteConfig.getBoolean(ON_ENABLE_INTER_SAVER)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return false
        }

}
