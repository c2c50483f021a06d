/*
 * Holds one CategoryModel as LiveData so screens sharing this ViewModel see the same category;
 * setData posts, so any thread may call it.
 */
package com.ixtara.jarirapp.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.ixtara.jarirapp.models.home.CategoryModel;

public class CategoryViewModel extends ViewModel{

 MutableLiveData<CategoryModel> data = new MutableLiveData<>();

 public MutableLiveData<CategoryModel> getData(){
     return data;
 }
 public void setData(CategoryModel categoryModel){
     this.data.postValue(categoryModel);
 }
}
