/*
 * Carries a push message's identifiers, text, link and tracking values as public String fields. It
 * implements Serializable, so the whole object can go through Java object serialization.
 */
package com.example.a50004932.BussinessEasy.model;

import java.io.Serializable;

public class PushModel implements Serializable {

    /**
     * All thirteen fields start empty, so the no-argument constructor yields an object with no
     * nulls. The full constructor copies its arguments in order, nulls included.
     */
    public String messageId = "", deliveryId = "", title = "", mesg = "", ctaLink = "", ctaType = "", img = "", source = "", medium = "", campaign = "", rcid = "", adgr = "", kwd = "";

    public PushModel() {
    }

    public PushModel(String messageId, String deliveryId, String title, String mesg, String ctaLink, String ctaType, String img, String source, String medium, String campaign, String rcid, String adgr, String kwd) {
        this.messageId = messageId;
        this.deliveryId = deliveryId;
        this.title = title;
        this.mesg = mesg;
        this.ctaLink = ctaLink;
        this.ctaType = ctaType;
        this.img = img;
        this.source = source;
        this.medium = medium;
        this.campaign = campaign;
        this.rcid = rcid;
        this.adgr = adgr;
        this.kwd = kwd;
    }
}
