/*
 * Stand-in for the maker's framework class of the same name, through commons-lang3.
 */
package com.melnelor.bdf.util.base;

import org.apache.commons.lang3.StringUtils;

public class StringUtil {

    public static String join(Object[] array, String separator) {
        return StringUtils.join(array, separator);
    }
}
