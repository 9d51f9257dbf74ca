/*
 * Stand-in for the maker's framework class of the same name: a business rule's refusal, its message the
 * pattern with {0}, {1}... filled in.
 */
package com.melnelor.bdf.base.common.exception;

import java.text.MessageFormat;

public class BusinessException extends RuntimeException {

    public BusinessException(String pattern, Object... args) {
        super(MessageFormat.format(pattern, args));
    }
}
