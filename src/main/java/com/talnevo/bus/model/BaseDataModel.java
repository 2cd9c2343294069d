package com.talnevo.bus.model;

/**
 * @描述: json最外层
 */

public class BaseDataModel<T> {


    /**
     * ResponseCode : 000
     * ResponseMessage : string
     * Data : {}
     */
    public String ResponseCode;
    public String ResponseMessage;
    /**
     * Data is typed by T and stays null when the response omits it.
     */
    public T Data;

}
