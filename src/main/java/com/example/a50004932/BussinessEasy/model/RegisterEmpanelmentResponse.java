/*
 * Holds a reply carrying a numeric return code, its message, an empanelment status with its
 * description, and an agent value. Gson fills these from the annotated keys, and they are read or
 * replaced through plain accessors.
 */
package com.example.a50004932.BussinessEasy.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterEmpanelmentResponse {

        /**
         * Return_Code is an Integer, so a reply value of 1 or "1" becomes 1 and a missing key
         * leaves null. Unbox it only after a null check.
         */
        @SerializedName("Return_Code")
        @Expose
        private Integer returnCode;
        @SerializedName("Return_Msg")
        @Expose
        private String returnMsg;
        /**
         * Status and its description come from separate keys and can be set independently, and
         * nothing here keeps them consistent.
         */
        @SerializedName("Empanelment_Status")
        @Expose
        private String empanelmentStatus;
        @SerializedName("Agent")
        @Expose
        private String agent;
        @SerializedName("Empanelment_StatusDesc")
        @Expose
        private String empanelmentStatusDesc;

        public String getAgent() {
            return agent;
        }

        public String getEmpanelmentStatus() {
            return empanelmentStatus;
        }

        public String getEmpanelmentStatusDesc() {
            return empanelmentStatusDesc;
        }

        public Integer getReturnCode() {
            return returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setAgent(String agent) {
            this.agent = agent;
        }

        public void setEmpanelmentStatus(String empanelmentStatus) {
            this.empanelmentStatus = empanelmentStatus;
        }

        public void setEmpanelmentStatusDesc(String empanelmentStatusDesc) {
            this.empanelmentStatusDesc = empanelmentStatusDesc;
        }

        public void setReturnCode(Integer returnCode) {
            this.returnCode = returnCode;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }


}
