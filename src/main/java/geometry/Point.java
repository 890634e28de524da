package geometry;

import android.support.v4.media.p_2;

import com.google.zxing.ResultPoint;

public final class Point {
  public final int x;
  public final int y;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  /**
   * Coordinates widen to float for ZXing's ResultPoint, so ints beyond 2^24 may lose precision.
   */
  public final ResultPoint toResultPoint() {
    return new ResultPoint(this.x, this.y);
  }

  // Formats as "<x y>"
  @Override
  public final String toString() {
    return p_2.p(new StringBuilder("<").append(this.x).append(' '), this.y, '>');
  }
}
