/*
 * View component for fragment-hosted views, with no members beyond its inherited type.
 */
package com.minebex.collagemaker.aiphoto.app;

public final class ViewWithFragmentComponentImpl extends GlobalApp_HiltComponents.ViewWithFragmentC {
}
