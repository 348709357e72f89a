/*
 * Holds five strings that are set once through the constructor and then read through getters.
 */
package com.example.a50004932.BussinessEasy.model;

public class ConfirmationMultipleModel {
    String iname;
    String folio;
    String ref_no;
    String email;
    String mob;

    /**
     * All five parameters are String, so a swapped argument order still compiles and stores values
     * in the wrong fields.
     */
    public ConfirmationMultipleModel(String iname, String folio, String ref_no, String email, String mob) {
        this.iname = iname;
        this.folio = folio;
        this.ref_no = ref_no;
        this.email = email;
        this.mob = mob;
    }

    public String getEmail() {
        return email;
    }

    public String getFolio() {
        return folio;
    }

    public String getIname() {
        return iname;
    }

    public String getMob() {
        return mob;
    }

    public String getRef_no() {
        return ref_no;
    }
}
