/*
 * Immutable integer point that converts to a zxing ResultPoint by widening both coordinates to
 * floats, and prints as, for example, <3 4>.
 */
package geometry;

import com.google.zxing.ResultPoint;

public final class Point {
  public final int x;
  public final int y;

  public Point(int x, int y) {
    this.x = x;
    this.y = y;
  }

  public final ResultPoint toResultPoint() {
    return new ResultPoint(this.x, this.y);
  }

  // Formats as "<x y>"
  @Override
  public final String toString() {
    return new StringBuilder("<").append(this.x).append(' ').append(this.y).append('>').toString();
  }
}
