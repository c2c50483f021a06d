/*
 * Reads a localization element by treating each child element's name as the key and its text as
 * the value. New strings therefore need no new fields.
 */
package com.ixtara.jarirapp.models.internal.localization;

import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class LocalizationConverter implements Converter<Localization> {

    @Override
    public Localization read(InputNode node) throws Exception {
        Localization localization = new Localization();

        InputNode item = node.getNext();

        while (item != null ) {
            // Children are read in document order, so a duplicated element name keeps the value of
            // its last occurrence.
            localization.addString(item.getName(), item.getValue());

            item = node.getNext();
        }

        return localization;
    }

    @Override
    public void write(OutputNode node, Localization value) throws Exception {

    }
}
