/*
 * Marker class whose annotation records for Hilt that GlobalApp, annotated with HiltAndroidApp, is
 * the application's dependency-injection root; the class body is empty and only the annotation
 * carries information.
 */
package dagger.hilt.internal.aggregatedroot.codegen;

import dagger.hilt.android.HiltAndroidApp;
import dagger.hilt.internal.aggregatedroot.AggregatedRoot;

@AggregatedRoot(originatingRoot = "com.minebex.collagemaker.aiphoto.app.GlobalApp", originatingRootPackage = "com.minebex.collagemaker.aiphoto.app", originatingRootSimpleNames = {"GlobalApp"}, root = "com.minebex.collagemaker.aiphoto.app.GlobalApp", rootAnnotation = HiltAndroidApp.class, rootPackage = "com.minebex.collagemaker.aiphoto.app", rootSimpleNames = {"GlobalApp"})
public class _com_minebex_collagemaker_aiphoto_app_GlobalApp {
}
