/*
 * Declares one check, isValid, by which an implementing type reports its own validity.
 */
package com.ixtavan.panama.token.server.api.common.behavior;

public interface Validatable {

    /**
     * 是否是合法的
     * @return boolean
     */
    boolean isValid();

}
