/*
 * Pairs a document name with a document link, and both default to "", so the getters do not return
 * null unless a setter is given null.
 */
package com.example.a50004932.BussinessEasy.model;

public class DocumentDownloadList {
    String DocumentName="";
    String DocumentLink="";

    public String getDocumentLink() {
        return DocumentLink;
    }

    public String getDocumentName() {
        return DocumentName;
    }

    public void setDocumentLink(String documentLink) {
        DocumentLink = documentLink;
    }

    public void setDocumentName(String documentName) {
        DocumentName = documentName;
    }
}
