/*
 * Stand-in for the maker's shared library fi.vm.sade.generic, which no registry serves: only the
 * members this project calls.
 */
package fi.vm.sade.generic.common;

import java.util.Date;

import javax.xml.datatype.XMLGregorianCalendar;

public final class DateHelper {

    private DateHelper() {
    }

    public static Date xmlCalToDate(XMLGregorianCalendar calendar) {
        return calendar == null ? null : calendar.toGregorianCalendar().getTime();
    }
}
