/*
 * Checked exception holding server error text in msg; getMessage() stays null since the superclass
 * is given no message.
 */
package com.raldaro.comonbase.http;

/**
 * @Package com.raldaro.comonbase.http
 * @Description: 服务端错误异常
 */
public class ServerException extends Exception {
    public String msg;

    public ServerException(String msg) {
        this.msg = msg;
    }
}
