package com.raldaro.comonbase.activity;

import java.util.List;

/**
 * Lets ListActivity append a page of rows or empty the list.
 */
public interface ListAdapterOperation<T>{

    void appendToList(List<T> list);

    void clear();
}
