package com.talnevo.bus.model;

/**
 * @描述: json最外层
 */

public class BaseModel<T> {


    /**
     * responseCode : 000
     * responseMessage : string
     * responseData : {}
     */
    public String responseCode;
    public String responseMessage;
    /**
     * responseData is typed by T and stays null when the response omits it.
     */
    public T responseData;

}
