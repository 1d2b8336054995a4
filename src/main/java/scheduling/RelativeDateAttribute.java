/*
 * Reduces a date-time to one calendar field picked by kind and produces the configured value in
 * the same form. computeValue reads the field from the parent's computed LocalDateTime, and
 * computeCurrentValue reads it from a TaggedPayloadHolder payload, both after applyZone.
 * computeExpectedValue uses the configured value as given in "absolute" mode; otherwise it shifts
 * a zoned date-time back for "relative_past" or forward for any other mode. The static validators
 * check raw configured values against each field's range.
 */
package scheduling;

import java.text.DecimalFormat;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.TimeZone;

import attributes.DateAttribute;

import org.json.JSONArray;
import org.json.JSONException;

import app.chat.core2.TaggedPayloadHolder;

public final class RelativeDateAttribute extends DateAttribute {
    /**
     * Selects the field: 0 is month and day as one MMdd number, 1 is day of month, 2 is ISO day of
     * week, 3 is hour of day, and any other value is month.
     */
    public final int kind;

    public RelativeDateAttribute(Object value, String operator, String mode, TimeZone zone, int kind) {
        super(value, operator, mode, zone);
        this.kind = kind;
    }

    // Combines month and day into one MMdd number.
    public static Integer formatDayMonth(int day, int month) {
        // Each part is zero-padded to two digits before they are joined. Month 3, day 7 gives
        // "0307", which parses to 307, and December 25 gives 1225, so numeric order matches
        // calendar order within a year.
        DecimalFormat decimalFormat = new DecimalFormat("00");
        int parseInt = Integer.parseInt(decimalFormat.format(Integer.valueOf(month)) + decimalFormat.format(Integer.valueOf(day)));
        return Integer.valueOf(parseInt);
    }

    /**
     * For "in", the value must be a JSONArray whose elements are all between 0 and 7, and an empty
     * array passes. Otherwise the value must be an Integer in 0 to 7. A wrong type or an
     * unreadable element is caught and returns false.
     */
    public static boolean isValidDayOfWeek(Object value, String operator) {
        try {
            if ("in".equals(operator)) {
                JSONArray values = (JSONArray) value;
                boolean z = true;
                for (int i = 0; i < values.length(); i++) {
                    z = z && values.getInt(i) >= 0 && values.getInt(i) <= 7;
                }
                return z;
            }
            return ((Integer) value).intValue() >= 0 && ((Integer) value).intValue() <= 7;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * The "in" operator is always rejected. An Integer must lie between 0 and 365; any other type
     * falls into the catch and is read as text.
     */
    public static boolean isValidDayOfYear(Object value, String operator) {
        if ("in".equals(operator)) {
            return false;
        }
        try {
            if (((Integer) value).intValue() < 0 || ((Integer) value).intValue() > 365) {
                return false;
            }
        } catch (Exception unused) {
            // Not a number: expects month in the first two characters and day in characters 3 and 4.
            try {
                String text = value.toString();
                // For "12-25", characters 0-1 give month 12 and characters 3-4 give day 25. The
                // character between them is never checked, and text shorter than five characters
                // hits an index error that returns false.
                String substring = text.substring(0, 2);
                Integer month = Integer.valueOf(Integer.parseInt(substring));
                String substring2 = text.substring(3, 5);
                Integer day = Integer.valueOf(Integer.parseInt(substring2));
                // Month and day are checked with the same operator, which cannot be "in" at this
                // point, so the Integer ranges 0 to 12 and 0 to 31 apply.
                if (!isValidMonth(month, operator)) {
                    return false;
                }
                if (!isValidDayOfMonth(day, operator)) {
                    return false;
                }
            } catch (NumberFormatException | StringIndexOutOfBoundsException unused2) {
                return false;
            }
        }
        return true;
    }

    /**
     * Follows the same pattern as the day-of-week check, with range 0 to 31. The month is not
     * consulted, so 31 passes for any month.
     */
    public static boolean isValidDayOfMonth(Object value, String operator) {
        try {
            if ("in".equals(operator)) {
                JSONArray values = (JSONArray) value;
                boolean z = true;
                for (int i = 0; i < values.length(); i++) {
                    z = z && values.getInt(i) >= 0 && values.getInt(i) <= 31;
                }
                return z;
            }
            return ((Integer) value).intValue() >= 0 && ((Integer) value).intValue() <= 31;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * The "today" operator is rejected outright. Otherwise each hour must fall in 0 to 23, checked
     * element by element for "in".
     */
    public static boolean isValidHour(Object value, String operator) {
        if ("today".equals(operator)) {
            return false;
        }
        try {
            if (!"in".equals(operator)) {
                return ((Integer) value).intValue() >= 0 && ((Integer) value).intValue() <= 23;
            }
            JSONArray values = (JSONArray) value;
            boolean z = true;
            for (int i = 0; i < values.length(); i++) {
                z = z && values.getInt(i) >= 0 && values.getInt(i) <= 23;
            }
            return z;
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Months are accepted from 0 to 12, either as one Integer or, for "in", as a JSONArray of
     * them.
     */
    public static boolean isValidMonth(Object value, String operator) {
        try {
            if ("in".equals(operator)) {
                JSONArray values = (JSONArray) value;
                boolean z = true;
                for (int i = 0; i < values.length(); i++) {
                    z = z && values.getInt(i) >= 0 && values.getInt(i) <= 12;
                }
                return z;
            }
            return ((Integer) value).intValue() >= 0 && ((Integer) value).intValue() <= 12;
        } catch (Exception unused) {
            return false;
        }
    }

    @Override
    public final Object computeValue() {
        // Casts the parent's computed value to LocalDateTime, passes it through applyZone and
        // keeps only the selected field. For kind 2, getDayOfWeek().getValue() runs from 1 for
        // Monday to 7 for Sunday.
        switch (this.kind) {
            case 0:
                LocalDateTime localDateTime = applyZone((LocalDateTime) super.computeValue());
                return formatDayMonth(localDateTime.getDayOfMonth(), localDateTime.getMonthValue());
            case 1:
                return Integer.valueOf(applyZone((LocalDateTime) super.computeValue()).getDayOfMonth());
            case 2:
                return Integer.valueOf(applyZone((LocalDateTime) super.computeValue()).getDayOfWeek().getValue());
            case 3:
                return Integer.valueOf(applyZone((LocalDateTime) super.computeValue()).getHour());
            default:
                return Integer.valueOf(applyZone((LocalDateTime) super.computeValue()).getMonthValue());
        }
    }

    public final Object computeExpectedValue() throws JSONException {
        String mode = this.mode;
        // In "absolute" mode the configured value is used as given and is reshaped only for kinds
        // 0 and 2. Any other mode shifts the date-time from a new TaggedPayloadHolder(15), in the
        // zone from getZone(), by the value; the value must then be an Integer.
        switch (this.kind) {
            case 0: {
                Integer integer;
                if ("absolute".equals(mode)) {
                    // The text is read as month in characters 0-1 and day in characters 3-4, so
                    // "04/15" becomes 415.
                    String text = this.value.toString();
                    int month = Integer.parseInt(text.substring(0, 2));
                    integer = formatDayMonth(Integer.parseInt(text.substring(3, 5)), month);
                } else {
                    ZonedDateTime time = new TaggedPayloadHolder(15).toZonedDateTime(getZone());
                    ZonedDateTime shifted;
                    // For example, January 5 shifted forward by 30 days is February 4, which gives
                    // 204.
                    if ("relative_past".equals(mode)) {
                        shifted = time.minusDays(((Integer) this.value).intValue());
                    } else {
                        shifted = time.plusDays(((Integer) this.value).intValue());
                    }
                    integer = formatDayMonth(shifted.getDayOfMonth(), shifted.getMonthValue());
                }
                return integer;
            }
            case 1: {
                if ("absolute".equals(mode)) {
                    return this.value;
                }
                ZonedDateTime time = new TaggedPayloadHolder(15).toZonedDateTime(getZone());
                return Integer.valueOf(("relative_past".equals(mode) ? time.minusDays(((Integer) this.value).intValue())
                        : time.plusDays(((Integer) this.value).intValue())).getDayOfMonth());
            }
            case 2: {
                if ("absolute".equals(mode)) {
                    // A day of week given as 0 is stored as 7.
                    if ("in".equals(this.operator)) {
                        JSONArray days = (JSONArray) this.value;
                        JSONArray result = new JSONArray();
                        for (int i = 0; i < days.length(); i++) {
                            int day = days.getInt(i);
                            // Mapping 0 to 7 lets a configured 0 match Sunday, which getValue
                            // reports as 7. A new array is built, so the configured array is left
                            // unchanged.
                            result.put(i, day == 0 ? 7 : day);
                        }
                        return result;
                    }
                    int dayValue = ((Integer) this.value).intValue();
                    return Integer.valueOf(dayValue != 0 ? dayValue : 7);
                }
                ZonedDateTime time = new TaggedPayloadHolder(15).toZonedDateTime(getZone());
                return Integer.valueOf(("relative_past".equals(mode) ? time.minusDays(((Integer) this.value).intValue())
                        : time.plusDays(((Integer) this.value).intValue())).getDayOfWeek().getValue());
            }
            case 3: {
                if ("absolute".equals(mode)) {
                    return this.value;
                }
                ZonedDateTime time = new TaggedPayloadHolder(15).toZonedDateTime(getZone());
                // Hours wrap across midnight: 01:00 shifted back by 2 hours gives hour 23.
                return Integer.valueOf(("relative_past".equals(mode) ? time.minusHours(((Integer) this.value).intValue())
                        : time.plusHours(((Integer) this.value).intValue())).getHour());
            }
            default: {
                if ("absolute".equals(mode)) {
                    return this.value;
                }
                ZonedDateTime time = new TaggedPayloadHolder(15).toZonedDateTime(getZone());
                // Months wrap across the year: November shifted forward by 3 months gives 2.
                return Integer.valueOf(("relative_past".equals(mode) ? time.minusMonths(((Integer) this.value).intValue())
                        : time.plusMonths(((Integer) this.value).intValue())).getMonthValue());
            }
        }
    }

    public final Object computeCurrentValue() {
        // Extracts the same field as computeValue, but the source is the payload of a new
        // TaggedPayloadHolder(15), cast to LocalDateTime, rather than the parent's computed value.
        switch (this.kind) {
            case 0:
                LocalDateTime localDateTime = applyZone((LocalDateTime) new TaggedPayloadHolder(15).payload);
                return formatDayMonth(localDateTime.getDayOfMonth(), localDateTime.getMonthValue());
            case 1:
                return Integer.valueOf(applyZone((LocalDateTime) new TaggedPayloadHolder(15).payload).getDayOfMonth());
            case 2:
                return Integer.valueOf(applyZone((LocalDateTime) new TaggedPayloadHolder(15).payload).getDayOfWeek().getValue());
            case 3:
                return Integer.valueOf(applyZone((LocalDateTime) new TaggedPayloadHolder(15).payload).getHour());
            default:
                return Integer.valueOf(applyZone((LocalDateTime) new TaggedPayloadHolder(15).payload).getMonthValue());
        }
    }

    /**
     * Works like the first constructor but also forwards the Boolean to the parent's five-argument
     * constructor.
     */
    public RelativeDateAttribute(Object value, String operator, String mode, TimeZone zone, Boolean flag, int kind) {
        super(value, operator, mode, zone, flag);
        this.kind = kind;
    }
}
