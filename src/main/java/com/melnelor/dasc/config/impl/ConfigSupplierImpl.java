/*
 * Offers ConfigSvc's typed full-mark lookups as a ConfigSupplier under the bean name
 * configSupplier. Each call is passed on unchanged, so null results and parsing exceptions reach
 * the caller as they are.
 */
package com.melnelor.dasc.config.impl;

import com.melnelor.dasc.config.api.ConfigSvc;
import com.melnelor.dcc.security.api.config.ConfigSupplier;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("configSupplier")
public class ConfigSupplierImpl implements ConfigSupplier {
    @Autowired
    ConfigSvc configSvc;

    @Override
    public Boolean getBooleanValueByFullMark(String fullMark) {
        return configSvc.getBooleanValueByFullMark(fullMark);
    }

    @Override
    public Integer getIntegerValueByFullMark(String fullMark) {
        return configSvc.getIntegerValueByFullMark(fullMark);
    }

    @Override
    public String getStringValueByFullMark(String fullMark) {
        return configSvc.getStringValueByFullMark(fullMark);
    }
}
