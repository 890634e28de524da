/*
 * Subclasses ZXing's FinderPatternFinder and provides a shared empty FinderPatternInfo array.
 */
package vision.qr;

import com.google.zxing.qrcode.detector.FinderPatternFinder;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

public final class QrFinderPatterns
        extends FinderPatternFinder {

    /**
     * A zero-length array has no elements to change, so this single instance can be shared freely.
     */
    public static final FinderPatternInfo[] EMPTY_PATTERNS = new FinderPatternInfo[0];

    protected QrFinderPatterns() {
        super(null);
    }
}
