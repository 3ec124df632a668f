// Stand-in for MPAndroidChart (not served by the registry here): only the members this app calls.
package com.github.mikephil.charting.formatter;

import java.util.Locale;

/** Writes a value with one decimal and a percent sign. */
public class PercentFormatter extends ValueFormatter {
    @Override
    public String getFormattedValue(float value) {
        // MPAndroidChart groups thousands (1,234.5 %); this stub writes 1234.5 %.
        return String.format(Locale.US, "%.1f %%", value);
    }
}
