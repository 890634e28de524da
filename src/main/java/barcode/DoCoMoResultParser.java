/*
 * Wraps zxing's prefixed-field matchers with the semicolon fixed as the field terminator, for
 * DoCoMo-style barcode content; the boolean is passed through unchanged.
 */
package barcode;

import com.google.zxing.client.result.ResultParser;

public abstract class DoCoMoResultParser extends ResultParser {
    public static String[] matchDoCoMoPrefixedField(String str, String str2, boolean z) {
        return ResultParser.matchPrefixedField(str, str2, ';', z);
    }

    public static String matchSingleDoCoMoPrefixedField(String str, String str2, boolean z) {
        return ResultParser.matchSinglePrefixedField(str, str2, ';', z);
    }
}
