package org.cocos2dx;

/** String search helpers (Kotlin's indexOf with default arguments). */
public final class StringUtils {
    private StringUtils() {
    }

    /** Index of {@code str} in {@code text} from {@code startIndex}; bit 2 of {@code mask} leaves startIndex at 0, bit 4 ignoreCase at false. */
    public static int indexOfDefault(CharSequence text, String str, int startIndex, boolean ignoreCase, int mask, Object unused) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }
        if ((mask & 4) != 0) {
            ignoreCase = false;
        }
        String s = text.toString();
        if (!ignoreCase) {
            return s.indexOf(str, startIndex);
        }
        for (int i = Math.max(startIndex, 0); i <= s.length() - str.length(); i++) {
            if (s.regionMatches(true, i, str, 0, str.length())) {
                return i;
            }
        }
        return -1;
    }
}
