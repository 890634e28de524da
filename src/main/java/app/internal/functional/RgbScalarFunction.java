/*
 * Wraps a fixed double as a DoubleFunction. invoke passes the stored value first and the input
 * second, to Rgb.b for kind 0 and to Rgb.h for any other kind.
 */
package app.internal.functional;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;

public final class RgbScalarFunction implements DoubleFunction {

    public final int kind;
    public final double value;

    public RgbScalarFunction(double d, int i) {
        this.kind = i;
        this.value = d;
    }

    public final double invoke(double value2) {
        int i = this.kind;
        double value = this.value;
        switch (i) {
            case 0:
                return Rgb.b(value, value2);
            default:
                return Rgb.h(value, value2);
        }
    }
}
