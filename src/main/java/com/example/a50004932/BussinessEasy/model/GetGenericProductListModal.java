/*
 * Gson data model for a JSON object whose "GenericDownload" array is read into a list of
 * ProductList entries. Each entry describes one document by title, library, encoded absolute URL,
 * numeric ID, and created and modified timestamps kept as strings. The outer class only carries
 * the list, and callers walk getProductList() and read each entry through its getters.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGenericProductListModal {
    /**
     * The Java field ProductList is filled from the JSON key "GenericDownload", not from a key of
     * its own name. It stays null when that key is absent, so callers need a null check before
     * iterating.
     */
    @SerializedName("GenericDownload")
    @Expose
    private List<ProductList> ProductList = null;

    public List<ProductList> getProductList() {
        return ProductList;
    }

    public void setProductList(List<ProductList> productList) {
        ProductList = productList;
    }

    public class ProductList{
        @SerializedName("Created")
        @Expose
        private String Created;
        @SerializedName("DocumentLibrary")
        @Expose
        private String DocumentLibrary;
        @SerializedName("EncodedAbsUrl")
        @Expose
        private String EncodedAbsUrl;
        /**
         * Primitive int, so a missing "ID" reads as 0.
         */
        @SerializedName("ID")
        @Expose
        private int ID;
        @SerializedName("Modified")
        @Expose
        private String Modified;
        @SerializedName("Title")
        @Expose
        private String Title;

        public void setTitle(String title) {
            Title = title;
        }

        public String getCreated() {
            return Created;
        }

        public String getDocumentLibrary() {
            return DocumentLibrary;
        }

        public String getEncodedAbsUrl() {
            return EncodedAbsUrl;
        }

        public int getID() {
            return ID;
        }

        public String getModified() {
            return Modified;
        }

        public String getTitle() {
            return Title;
        }

        public void setCreated(String created) {
            Created = created;
        }

        public void setDocumentLibrary(String documentLibrary) {
            DocumentLibrary = documentLibrary;
        }

        public void setEncodedAbsUrl(String encodedAbsUrl) {
            EncodedAbsUrl = encodedAbsUrl;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public void setModified(String modified) {
            Modified = modified;
        }

    }
}
