/*
 * Service-level component with no members beyond its inherited type.
 */
package com.minebex.collagemaker.aiphoto.app;

public final class ServiceComponentImpl extends GlobalApp_HiltComponents.ServiceC {
}
