/*
 * Implements several functional interfaces in one class, with the kind fixed at construction
 * selecting what each method does. invoke routes kinds 0, 1 and the rest to color-space functions,
 * getInterpolation routes kinds 5 to 10 and the rest to Transition helpers, and apply routes kinds
 * 15 to 28 and the rest to SQLite database or statement queries. Callers build an instance with
 * the kind that matches the interface they will call; j ignores kind entirely.
 */
package app.internal.functional;

import androidx.arch.core.util.Function;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;
import androidx.core.view.g_2;
import androidx.core.view.h_2;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.v_2;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.ref.ReferenceQueue;

public final class MultiFunction implements
        DoubleFunction,
        callbacks.LambdaHandler,
        callbacks.LambdaListener,
        Interpolator,
        h_2,
        g_2,
        androidx.databinding.c,
        Function {

    // Selects which operation each interface method performs.
    public final int kind;

    /**
     * There is no range check, so an unknown kind falls into the default branch of each method.
     */
    public MultiFunction(int i) {
        this.kind = i;
    }

    /**
     * Kinds 15 to 27 cast the argument to SupportSQLiteDatabase and box the queried value; kind 28
     * and any other kind cast it to SupportSQLiteStatement, so passing the wrong object type
     * throws ClassCastException.
     */
    public final Object apply(Object obj) {
        int i = this.kind;
        switch (i) {
            case 15:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isWriteAheadLoggingEnabled());
            case 16:
                return Integer.valueOf(((SupportSQLiteDatabase) obj).getVersion());
            case 17:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDbLockedByCurrentThread());
            case 18:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isReadOnly());
            case 19:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).inTransaction());
            case 20:
                return ((SupportSQLiteDatabase) obj).getAttachedDbs();
            // Kind 21 still casts the argument, which fails on a non-database object, and then
            // returns null without querying it.
            case 21: {
                SupportSQLiteDatabase database = (SupportSQLiteDatabase) obj;
                return null;
            }
            case 22:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getMaximumSize());
            case 23:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).isDatabaseIntegrityOk());
            case 24:
                return Long.valueOf(((SupportSQLiteDatabase) obj).getPageSize());
            case 25:
                return ((SupportSQLiteDatabase) obj).getPath();
            // Kinds 26 and 27 both return the result of yieldIfContendedSafely().
            case 26:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 27:
                return Boolean.valueOf(((SupportSQLiteDatabase) obj).yieldIfContendedSafely());
            case 28:
                return Integer.valueOf(((SupportSQLiteStatement) obj).executeUpdateDelete());
            default:
                return ((SupportSQLiteStatement) obj).simpleQueryForString();
        }
    }

    /**
     * Kinds 5 to 10 each pick one Transition helper; any other kind, including the apply and
     * invoke kinds, uses Transition.e.
     */
    public final float getInterpolation(float f) {
        switch (this.kind) {
            case 5:
                return Transition.c(f);
            case 6:
                return Transition.d(f);
            case 7:
                return Transition.a(f);
            case 8:
                return Transition.b(f);
            case 9:
                return Transition.g(f);
            case 10:
                return Transition.h(f);
            default:
                return Transition.e(f);
        }
    }

    /**
     * Kind 0 uses ColorSpaces.a, kind 1 uses ColorSpaces.b, and every other kind uses Rgb.g.
     */
    public final double invoke(double input) {
        switch (this.kind) {
            case 0:
                return ColorSpaces.a(input);
            case 1:
                return ColorSpaces.b(input);
            default:
                return Rgb.g(input);
        }
    }

    /**
     * Delegates straight to ViewDataBindingKtx.a whatever the kind.
     */
    public final v_2 j(ViewDataBinding viewDataBinding, int i, ReferenceQueue referenceQueue) {
        return ViewDataBindingKtx.a(viewDataBinding, i, referenceQueue);
    }
}
