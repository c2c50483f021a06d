/*
 * Form field whose date is built from separate day, month and year parts, each a DateFieldValue
 * found by type in the values list. A date whose three parts all read 0 counts as unset, which
 * drives both validation and serialization. When the date is set and the field is visible,
 * serializeToMap writes each part under its own key. It then writes the whole date, formatted with
 * the pattern setFormat rewrites, under the field name.
 */
package com.ixtara.jarirapp.models.model.form;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.GregorianCalendar;
import java.util.List;

import org.springframework.util.Assert;
import org.springframework.util.MultiValueMap;

public class DateField extends Field implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<DateFieldValue> values = new ArrayList<DateFieldValue>();
    private String format;

    @Override
    public void serializeToMap(MultiValueMap<String, String> map) {
        Assert.notNull(map);
        // Hidden or unset fields add nothing, so neither the parts nor the combined date reach the
        // map.
        if (isHidden() || (getDateAsTimeInMillis() == 0)) {
            return;
        }
        final int len = values.size();
        for (int i = 0; i < len; i++) {
            DateFieldValue val = values.get(i);
            if (val == null) {
                continue;
            }
            map.add(val.getKey(), String.valueOf(val.getValue()));
        }
        // The formatting uses the pattern from setFormat, so setFormat must have run with a
        // non-null pattern before a set date is serialized.
        map.add(getName(), getFormattedDateString());
    }

    @Override
    public FormValidationStatus validate(Form f) {
        if (isHidden()) {
            return new FormValidationStatus();
        } else if (getDateAsTimeInMillis() == 0) {
            if (isRequired()) {
                return new FormValidationStatus(null, this);
            } else {
                return new FormValidationStatus();
            }
        }
        for (Validator v : getValidators()) {
            if (v == null)
                continue;
            FormValidationStatus status = v.validate(f, this);
            if (!status.isSuccess())
                return status;
        }

        return new FormValidationStatus();
    }

    public void setFormat(String format) {
        if (format == null) {
            return;
        }

        // every conversion reuses the date argument of the first one
        this.format = new String(format);
        // For "%d.%m.%Y" this gives "%<td.%<tm.%<tY". The next line turns the first conversion
        // back into "%td", leaving "%td.%<tm.%<tY" for Formatter's date conversions.
        this.format = this.format.replaceAll("%", "%<t");
        this.format = this.format.replaceFirst("%<t", "%t");
    }

    public void setValues(List<DateFieldValue> values) {
        // Null empties the current list in place rather than storing null; a non-null list is kept
        // by reference.
        if (values == null) {
            this.values.clear();
        } else {
            this.values = values;
        }
    }

    public int getDayIntValue() {
        return getIntValueWithType(DateFieldValue.DATE_VALUE_TYPE.DAY);
    }

    public void setDayIntValue(int value) {
        setIntValueWithType(DateFieldValue.DATE_VALUE_TYPE.DAY, value);
    }

    public int getMonthIntValue() {
        return getIntValueWithType(DateFieldValue.DATE_VALUE_TYPE.MONTH);
    }

    public void setMonthIntValue(int value) {
        setIntValueWithType(DateFieldValue.DATE_VALUE_TYPE.MONTH, value);
    }

    public int getYearIntValue() {
        return getIntValueWithType(DateFieldValue.DATE_VALUE_TYPE.YEAR);
    }

    public void setYearIntValue(int value) {
        setIntValueWithType(DateFieldValue.DATE_VALUE_TYPE.YEAR, value);
    }

    public DateFieldValue getDayValue() {
        return getValueWithType(DateFieldValue.DATE_VALUE_TYPE.DAY);
    }

    public DateFieldValue getMonthValue() {
        return getValueWithType(DateFieldValue.DATE_VALUE_TYPE.MONTH);
    }

    public DateFieldValue getYearValue() {
        return getValueWithType(DateFieldValue.DATE_VALUE_TYPE.YEAR);
    }

    public long getDateAsTimeInMillis() {
        int year = getYearIntValue();
        int month = getMonthIntValue();
        int day = getDayIntValue();

        // Only all three parts at zero means unset; a date with only some parts at zero still goes
        // to the calendar.
        if (year == 0 && month == 0 && day == 0) {
            return 0;
        }
        // The parts use 1 to 12 while GregorianCalendar counts months from 0, so a month part of 1
        // becomes 0.
        --month; // we need month to be from 0 to 11

        return new GregorianCalendar(year, month, day).getTimeInMillis();
    }

    private DateFieldValue getValueWithType(DateFieldValue.DATE_VALUE_TYPE type) {
        final int len = values.size();
        for (int i = 0; i < len; i++) {
            DateFieldValue value = values.get(i);
            if (value == null)
                continue;
            // If the list holds duplicates, the first entry of the type wins.
            if (value.getType() == type)
                return value;
        }
        return null;
    }

    private int getIntValueWithType(DateFieldValue.DATE_VALUE_TYPE type) {
        DateFieldValue value = getValueWithType(type);
        return value == null ? 0 : value.getValue();
    }

    private void setIntValueWithType(DateFieldValue.DATE_VALUE_TYPE type, int newValue) {
        DateFieldValue value = getValueWithType(type);
        // With no part of that type the setter does nothing; it never adds a new entry.
        if (value == null) {
            return;
        }
        value.setValue(newValue);
        return;
    }

    private String getFormattedDateString() {
        StringBuilder builder = new StringBuilder();
        Formatter f = new Formatter(builder);
        f.format(format, getDateAsTimeInMillis());
        f.close();
        return builder.toString();
    }

}
