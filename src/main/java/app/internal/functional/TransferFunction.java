/*
 * Wraps TransferParameters as a DoubleFunction whose behavior is chosen by kind: 0 calls Rgb.m, 1
 * calls Rgb.a, 2 calls Rgb.d, and any other value calls Rgb.k, each with the stored parameters and
 * the input. Out-of-range kinds fall to the default branch rather than failing.
 */
package app.internal.functional;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

public final class TransferFunction implements DoubleFunction {

    public final int kind;
    public final TransferParameters parameters;

    public TransferFunction(TransferParameters transferParameters, int i) {
        this.kind = i;
        this.parameters = transferParameters;
    }

    public final double invoke(double value) {
        int i = this.kind;
        TransferParameters value2 = this.parameters;
        switch (i) {
            case 0:
                return Rgb.m(value2, value);
            case 1:
                return Rgb.a(value2, value);
            case 2:
                return Rgb.d(value2, value);
            default:
                return Rgb.k(value2, value);
        }
    }
}
