package com.ixtavan.panama.facade.util;

public interface Validatable {

    /**
     * <p>描述：输入验证</p>
     * <p>例子: boolean isValid = object.isValid()</p>
     * <p>条件：需要初始化的参数，初始化完成</p>
     * @return 是否有效
     */
    public boolean isValid();

}
