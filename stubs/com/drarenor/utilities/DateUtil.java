// Stand-in for the platform (com.drarenor), which the first commit does not hold.
package com.drarenor.utilities;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DateUtil {

    private DateUtil() {
    }

    /**
     * The date written with a SimpleDateFormat pattern, for example "yyyy".
     */
    public static String parseDateToString(Date date, String pattern) {
        return new SimpleDateFormat(pattern).format(date);
    }
}
