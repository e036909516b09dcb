/*
 * Holds one LiveData of search text that observers sharing this ViewModel can post to and watch.
 */
package com.raldaro.commonbusiness.view_model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * @description: 搜索模型
 */

public class SearchViewModel extends ViewModel {

    public MutableLiveData<String> onSearch = new MutableLiveData<>();

}
