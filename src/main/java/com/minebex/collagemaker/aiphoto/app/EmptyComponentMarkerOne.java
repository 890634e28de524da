package com.minebex.collagemaker.aiphoto.app;

/**
 * Declares no members, so implementing it adds only a type.
 */
public interface EmptyComponentMarkerOne {
}
