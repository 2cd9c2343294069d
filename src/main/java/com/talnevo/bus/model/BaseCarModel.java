package com.talnevo.bus.model;

/**
 * @描述: 包车接口的json最外层, Code 为 "0" 表示成功
 */

public class BaseCarModel<T> {

    /**
     * Code : 0
     * Message : string
     * Value : {}
     */
    public String Code;
    public String Message;
    public T Value;

}
