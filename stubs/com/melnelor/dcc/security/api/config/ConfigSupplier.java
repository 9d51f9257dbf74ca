/*
 * Stand-in for the maker's interface of the same name: how other modules read configuration values by full mark.
 */
package com.melnelor.dcc.security.api.config;

public interface ConfigSupplier {
    Boolean getBooleanValueByFullMark(String fullMark);

    Integer getIntegerValueByFullMark(String fullMark);

    String getStringValueByFullMark(String fullMark);
}
