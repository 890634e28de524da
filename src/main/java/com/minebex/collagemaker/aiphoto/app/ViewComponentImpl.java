/*
 * View-level component with no members beyond its inherited type.
 */
package com.minebex.collagemaker.aiphoto.app;

public final class ViewComponentImpl extends GlobalApp_HiltComponents.ViewC {
}
