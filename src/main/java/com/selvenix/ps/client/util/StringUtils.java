package com.selvenix.ps.client.util;

import java.util.regex.Pattern;

public final class StringUtils implements Utils {
    /**
     * Splits s on the literal separator, keeping empty fields, trailing ones too.
     */
    public static String[] split(String s, String separator) {
        return s.split(Pattern.quote(separator), -1);
    }
}
