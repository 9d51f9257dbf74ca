/*
 * Stand-in for the maker's framework class of the same name: wraps a controller's answer in the JSON
 * envelope {"success":true,"data":...}.
 */
package com.melnelor.bdf.framework.core.controller;

import com.alibaba.fastjson.JSON;

public abstract class BaseController {

    protected String success() {
        return "{\"success\":true}";
    }

    protected String success(Object data) {
        return success(JSON.toJSONString(data), true);
    }

    /**
     * @param isJson data is already a JSON text and goes in as it is
     */
    protected String success(String data, boolean isJson) {
        return "{\"success\":true,\"data\":" + (isJson ? data : JSON.toJSONString(data)) + "}";
    }
}
