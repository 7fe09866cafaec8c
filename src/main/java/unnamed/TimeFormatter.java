package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Prints a time period field by field, in the order the fields are appended. A field is printed
 * with at least the digits that minDigits says when it is appended (1 at first). Until
 * printZeroAlways, a field of zero is left out, unless it is the last field and nothing else was
 * printed; after it, every field appended is printed. A separator is printed only between two
 * printed fields.
 */
public final class TimeFormatter {
    private static final int HOURS = 0;
    private static final int MINUTES = 1;
    private static final int SECONDS = 2;

    public int minDigits = 1;
    private boolean zeroAlways;
    private final List<Object> parts = new ArrayList<>();

    private static final class Field {
        final int unit;
        final int minDigits;
        final boolean zeroAlways;

        Field(int unit, int minDigits, boolean zeroAlways) {
            this.unit = unit;
            this.minDigits = minDigits;
            this.zeroAlways = zeroAlways;
        }
    }

    public void appendHours() {
        parts.add(new Field(HOURS, minDigits, zeroAlways));
    }

    public void appendMinutes() {
        parts.add(new Field(MINUTES, minDigits, zeroAlways));
    }

    public void appendSeconds() {
        parts.add(new Field(SECONDS, minDigits, zeroAlways));
    }

    public void appendSeparator(String separator) {
        parts.add(separator);
    }

    public void printZeroAlways() {
        zeroAlways = true;
    }

    /** The formatter of the fields appended so far. */
    public TimeFormatter toFormatter() {
        return this;
    }

    public String print(TimePeriod period) {
        StringBuilder out = new StringBuilder();
        String separator = null;
        int lastField = -1;
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i) instanceof Field) {
                lastField = i;
            }
        }
        for (int i = 0; i < parts.size(); i++) {
            Object part = parts.get(i);
            if (part instanceof String) {
                separator = out.length() > 0 ? (String) part : null;
                continue;
            }
            Field field = (Field) part;
            long value = field.unit == HOURS ? period.hours : field.unit == MINUTES ? period.minutes : period.seconds;
            if (value == 0 && !field.zeroAlways && !(i == lastField && out.length() == 0)) {
                continue;
            }
            if (separator != null) {
                out.append(separator);
                separator = null;
            }
            String digits = Long.toString(value);
            for (int pad = digits.length(); pad < field.minDigits; pad++) {
                out.append('0');
            }
            out.append(digits);
        }
        return out.toString();
    }
}
