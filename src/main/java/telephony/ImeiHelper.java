/*
 * Wraps TelephonyManager.getImei in a static helper. The caller must hold READ_PHONE_STATE, and
 * the returned string may be null.
 */
package telephony;

import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;

public abstract class ImeiHelper {
  @DoNotInline
  @SuppressLint("MissingPermission")
  @Nullable
  @RequiresPermission("android.permission.READ_PHONE_STATE")
  public static String getImei(TelephonyManager localTm) {
    return localTm.getImei();
  }
}
