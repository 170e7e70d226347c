/*
 * Bitmap decoding preferences, with PREFER_ARGB_8888 used as the default.
 */
package image.codec;

public enum DecodeFormat {
  PREFER_ARGB_8888,
  PREFER_RGB_565;

  public static final DecodeFormat DEFAULT = PREFER_ARGB_8888;
}
