package in.myinnos.alphabetsindexfastscrollrecycler.utilities_fs;

public class StringMatcher {
    /*
     * Scans text for pattern; once the first character has matched,
     * every following character must match too, or the search stops.
     */
    public static boolean match(String text, String pattern) {
        boolean result = false;

        if ((text==null)||(pattern==null)) return result;

        // A pattern longer than the text can never fit.
        if (pattern.length() > text.length()) return false;

        int i, j = 0;
        i = 0;
        do {
            if (pattern.charAt(j)==text.charAt(i)) {
                i++;
                j++;
            } else {
                // Once a partial match fails there is no restart. For example, "abc" in "aabc"
                // returns false.
                if (j > 0) break;
                i++;
            }
        } while ((i<text.length())&&(j<pattern.length()));

        if (j == pattern.length()) {
            /* We have found pattern at index i - pattern.length in text. */
            result = true;
        }

        return result;
    }

}
