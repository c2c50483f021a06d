/*
 * Serializable holder for two lists used together: MainResponse entries in productSpecialList and
 * CategoryInfo entries in productMainList, both starting empty. Java serialization succeeds only
 * if those element types, and any list passed to a setter, are Serializable too.
 */
package com.ixtara.jarirapp.models;

import com.ixtara.jarirapp.models.internal.shop.CategoryInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProdcutsCategoryHome implements Serializable {
private List<MainResponse> productSpecialList=new ArrayList<>();

    public List<MainResponse> getProductSpecialList() {
        return productSpecialList;
    }

    public void setProductSpecialList(List<MainResponse> productSpecialList) {
        this.productSpecialList = productSpecialList;
    }

    public List<CategoryInfo> getProductMainList() {
        return productMainList;
    }

    public void setProductMainList(List<CategoryInfo> productMainList) {
        this.productMainList = productMainList;
    }

    private List<CategoryInfo> productMainList=new ArrayList<>();
}
