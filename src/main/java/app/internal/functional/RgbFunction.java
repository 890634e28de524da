/*
 * Wraps an Rgb color space as a DoubleFunction: kind 0 passes it and the input to Rgb.c, and any
 * other kind passes them to Rgb.e. Both fields are final, so one instance always maps the same
 * way.
 */
package app.internal.functional;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbFunction implements DoubleFunction {

    public final int kind;
    public final Rgb rgb;

    public RgbFunction(Rgb rgb, int i) {
        this.kind = i;
        this.rgb = rgb;
    }

    public final double invoke(double value) {
        int i = this.kind;
        Rgb input = this.rgb;
        switch (i) {
            case 0:
                return Rgb.c(input, value);
            default:
                return Rgb.e(input, value);
        }
    }
}
