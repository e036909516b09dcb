package com.raldaro.commonbusiness.http;

/**
 * Result handed to the UI through LiveData: a success flag, the data and the server message.
 */
public class Result1<T> {
    public boolean isSuccess;
    public String message;
    public T data;

    public static <T> Result1<T> newResult1() {
        Result1<T> result1 = new Result1<>();
        result1.isSuccess = true;
        return result1;
    }

    public static <T> Result1<T> newErrorResult1(String message) {
        Result1<T> result1 = new Result1<>();
        result1.message = message;
        return result1;
    }
}
