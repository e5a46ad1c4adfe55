package com.dorvolio.huiqi_project_user.weight;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Money input: digits with at most two decimals, no leading zeros, not above the max value.
 */
public class CashierInputFilter implements InputFilter {

    // Static, so the limit applies to every CashierInputFilter.
    private static int maxValue = Integer.MAX_VALUE;

    public static void setMaxValue(int value) {
        maxValue = value;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        if (!result.matches("(0|[1-9]\\d*)(\\.\\d{0,2})?") || Double.parseDouble(result) > maxValue) {
            // Keeps dest as it was.
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
