package unnamed;

public abstract class NumericStrings extends AbstractNumericParser {
    public static Double toDoubleOrNull(String str) {
        // Throws NullPointerException for a null argument.
        str.getClass();
        try {
            if (NumericStrings.isValidDouble(str)) {
                return Double.parseDouble(str);
            }
        } catch (NumberFormatException e) {
        }
        // Both a rejected string and a NumberFormatException from parsing end here as null.
        return null;
    }

    public static final boolean isValidDouble(String str) {
        int end = str.length() - 1;
        int pos;
        // skip leading and trailing whitespace
        for (pos = 0; pos <= end && str.charAt(pos) <= ' '; pos++) {}
        // An empty or all-whitespace string is invalid.
        if (pos > end) {
            return false;
        }
        for (; end > pos && str.charAt(end) <= ' '; end--) {}
        if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
            pos++;
        }
        if (pos > end) {
            return false;
        }
        int hex;
        if (str.charAt(pos) == '0') {
            int next = pos + 1;
            if (next > end) {
                // A lone zero, such as "-0", is valid.
                return true;
            }
            // OR with 0x20 folds ASCII upper case to lower case, so both "0x" and "0X" enter the
            // hex branch.
            if ((str.charAt(next) | 0x20) == 120) {
                pos += 2;
                int digitEnd;
                for (digitEnd = pos; digitEnd <= end; digitEnd++) {
                    char c = str.charAt(digitEnd);
                    // (c - 48) & 0xffff wraps characters below '0' to large values. One unsigned
                    // compare therefore tests '0' to '9', and the second tests 'a' to 'f' in
                    // either case.
                    if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                        break;
                    }
                }
                int hasIntegerDigits = pos != digitEnd ? 1 : 0;
                if (digitEnd <= end) {
                    int hasFractionDigits;
                    if (str.charAt(digitEnd) == '.') {
                        digitEnd++;
                        int fractionEnd;
                        for (fractionEnd = digitEnd; fractionEnd <= end; fractionEnd++) {
                            char c = str.charAt(fractionEnd);
                            if ((c - 48 & 0xffff) >= 10 && ((c | 0x20) - 97 & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = digitEnd != fractionEnd ? 1 : 0;
                        digitEnd = fractionEnd;
                    } else {
                        hasFractionDigits = 0;
                    }
                    // A hex significand needs at least one digit on one side of the point.
                    if (hasIntegerDigits != 0 || hasFractionDigits != 0) {
                        pos = digitEnd;
                    } else {
                        pos = -1;
                    }
                } else {
                    pos = -1;
                }
                // A hex literal must still have characters left for its 'p' exponent. So "0x1.8p3"
                // reaches the exponent check with pos at 'p', while "0x1" is rejected.
                if (pos == -1 || pos > end) {
                    return false;
                }
                hex = 1;
            } else {
                hex = 0;
            }
        } else {
            hex = 0;
        }
        if (hex == 0) {
            int digitEnd;
            for (digitEnd = pos; digitEnd <= end && (str.charAt(digitEnd) - 48 & 0xffff) < 10; digitEnd++) {}
            int hasIntegerDigits = pos != digitEnd ? 1 : 0;
            // If every remaining character was a digit, as in "123", pos passes end and the string
            // is valid.
            if (digitEnd > end) {
                pos = digitEnd;
            } else {
                int hasFractionDigits;
                if (str.charAt(digitEnd) == '.') {
                    digitEnd++;
                    for (pos = digitEnd; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; pos++) {}
                    if (digitEnd != pos) {
                        hasFractionDigits = 1;
                    } else {
                        hasFractionDigits = 0;
                    }
                } else {
                    pos = digitEnd;
                    hasFractionDigits = 0;
                }
                if (hasIntegerDigits == 0 && hasFractionDigits == 0) {
                    // without digits only the special values are accepted
                    String special;
                    // Exactly three remaining characters can only be NaN, and exactly eight can
                    // only be Infinity. For example, "-Infinity" has pos 1 and end 8.
                    if (end == pos + 2) {
                        special = "NaN";
                    } else if (end == pos + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    // The word must start at pos and match with case; on a match, pos jumps past
                    // end.
                    if (special == null || StringsKt.indexOf(str, special, pos, false) != pos) {
                        pos = -1;
                    } else {
                        pos = end + 1;
                    }
                }
            }
            if (pos == -1) {
                return false;
            }
            if (pos > end) {
                return true;
            }
        }
        // exponent ('p' for hex, 'e' otherwise) or a trailing type suffix
        int expPos = pos + 1;
        int marker = str.charAt(pos) | 0x20;
        if (marker != (hex != 0 ? 112 : 101)) {
            // Without an exponent, only a decimal number ending in a single 'f' or 'd' (either
            // case) is valid, as in "1.5f". A hex literal always fails here.
            return hex == 0 && (marker == 102 || marker == 100) && expPos > end;
        }
        if (expPos > end) {
            return false;
        }
        // One exponent sign is allowed, but more characters must follow it.
        if (str.charAt(expPos) == '+' || str.charAt(expPos) == '-') {
            expPos = pos + 2;
            if (expPos > end) {
                return false;
            }
        }
        int digitStart = expPos;
        for (; expPos <= end && (str.charAt(expPos) - 48 & 0xffff) < 10; expPos++) {}
        // The exponent needs at least one digit.
        if (expPos == digitStart) {
            return false;
        }
        if (expPos > end) {
            return true;
        }
        // After the exponent digits, only one f or d suffix may remain, so "1e5d" passes and
        // "1e5dd" fails.
        if (expPos == end) {
            int suffix = str.charAt(expPos) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }
}
