package com.raldaro.commonbusiness.http;

import java.util.List;

/**
 * Reply whose data is {"list": [...]}.
 */
public class ListResult<T> extends Result<ListResult.ListEntity<T>> {

    public static class ListEntity<T> {
        public List<T> list;
    }
}
