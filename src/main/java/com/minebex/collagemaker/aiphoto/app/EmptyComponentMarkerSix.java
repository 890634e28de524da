package com.minebex.collagemaker.aiphoto.app;

/**
 * Has no members; any use is by type alone.
 */
public interface EmptyComponentMarkerSix {
}
