/*
 * Integer ids for the data-binding variables the layouts use: _all is 0, and each of the seven
 * adapter variables has its own id from 1 to 7.
 */
package com.minebex.collagemaker.aiphoto;

@SuppressWarnings("unused")
public class BR {
  public static final int _all = 0;

  public static final int adjustModeAdapter = 1;

  public static final int categoryAdapter = 2;

  public static final int drawColorAdapter = 3;

  public static final int filterModeAdapter = 4;

  public static final int photoAdapter = 5;

  public static final int sliderAdapter = 6;

  public static final int stickerAdapter = 7;
}
