/*
 * Holds one bid entry: its identifiers, ad type, price and Adm content, parsed from a JSON object
 * by fromJson. SeatBid.fromJson creates one Bid per element of its "bid" array. AdResponse's
 * helpers read the first bid's price and Adm items.
 */
package com.jd.ad.sdk.model;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public final class Bid {
    private String id;
    private String impid;
    private double price;
    private String adid;
    private String adType;
    private Adm adm;


    public String getAdType() {
        return adType;
    }

    public String getAdid() {
        return adid;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return "JADBid{" +
                "id='" + id + '\'' +
                ", adid='" + adid + '\'' +
                ", impid='" + impid + '\'' +
                ", ad_type='" + adType + '\'' +
                ", price=" + price +
                ", adm=" + adm +
                '}';
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdid(String adid) {
        this.adid = adid;
    }

    public Adm getAdm() {
        return adm;
    }

    public void setImpid(String impid) {
        this.impid = impid;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setAdm(Adm adm) {
        this.adm = adm;
    }

    public String getImpid() {
        return impid;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Returns null for a null json. Missing string keys become "". The "adm" object, or null when
     * it is absent or not an object, is passed as-is to Adm.fromJson.
     */
    public static Bid fromJson(@Nullable JSONObject json) {
        if (json == null) return null;
        Bid ad = new Bid();
        ad.setId(json.optString("id"));
        ad.setImpid(json.optString("impid"));
        ad.setAdid(json.optString("adid"));
        ad.setAdType(json.optString("ad_type"));
        // optDouble gives NaN when "price" is absent or not numeric. A numeric string such as
        // "1.5" is parsed to 1.5.
        ad.setPrice(json.optDouble("price"));
        JSONObject adm = json.optJSONObject("adm");
        ad.setAdm(Adm.fromJson(adm));
        return ad;
    }

    /**
     * Private, so instances come only from fromJson.
     */
    private Bid() {}
}
