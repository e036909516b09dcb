package com.raldaro.commonbusiness.http;

/**
 * Result1 whose data is a ListResult.ListEntity.
 */
public class ListResult1<T> extends Result1<ListResult.ListEntity<T>> {
}
