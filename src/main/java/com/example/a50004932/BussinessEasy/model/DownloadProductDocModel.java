/*
 * Groups a product name with a list of ProductDocItemModel entries. Both fields start initialised,
 * so neither getter returns null unless a setter stores null.
 */
package com.example.a50004932.BussinessEasy.model;

import java.util.ArrayList;

public class DownloadProductDocModel {
    String productName="";
    ArrayList<ProductDocItemModel> arrProdListItem=new ArrayList<>();

    /**
     * Returns the live list, so adding items through it changes this model.
     */
    public ArrayList<ProductDocItemModel> getArrProdListItem() {
        return arrProdListItem;
    }

    public String getProductName() {
        return productName;
    }

    public void setArrProdListItem(ArrayList<ProductDocItemModel> arrProdListItem) {
        this.arrProdListItem = arrProdListItem;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }
}
