/*
 * Gson target for a reply whose records sit in a list under the key d. Each record holds a scheme,
 * a plan, an option, a return code and message, a description and a metadata block with a type
 * string.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SchemeCode {

    @SerializedName("d")
    @Expose
    public List<D> d;

    public static class D {

        /**
         * The field and its type share the name __metadata, which Java allows because type names
         * and variable names live in separate namespaces.
         */
        @SerializedName("__metadata")
        @Expose
        private __metadata __metadata;
        @SerializedName("Option")
        @Expose
        public String Option;
        @SerializedName("Plan")
        @Expose
        public String Plan;
        /**
         * A String here, so compare it as text with equals and not as a number.
         */
        @SerializedName("RETURN_CODE")
        @Expose
        public String RETURN_CODE;
        @SerializedName("RETURN_MESSAGE")
        @Expose
        private String RETURN_MESSAGE;
        @SerializedName("Scheme")
        @Expose
        public String Scheme;
        @SerializedName("SchemePlanOptionDesc")
        @Expose
        private String SchemePlanOptionDesc;

    }

    public static class __metadata {

        @SerializedName("type")
        @Expose
        private String type;

    }
}
