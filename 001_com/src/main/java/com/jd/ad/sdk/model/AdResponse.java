/*
 * Parses a bid-response JSON string into a tree: AdResponse, then SeatBid, then a list of Bid,
 * then Adm, then AdItem list. Static helpers walk that tree. The helpers look at the first bid
 * only, and they answer null or 0 when any link in the chain is missing instead of throwing. URL
 * helpers turn an AdItem's lists into arrays, with click-monitor URLs also passed through
 * UrlUtils.replaceMacros.
 */
package com.jd.ad.sdk.model;

import com.jd.ad.sdk.track.ClickParams;
import com.jd.ad.sdk.util.UrlUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponse {

    /**
     * Returns the item list of the first bid's Adm, or null when the response, seatbid, bid list,
     * first bid, its Adm or its items are null or empty. It never returns an empty list, so
     * callers only need a null check.
     */
    public static List<AdItem> getAdItems(AdResponse jadAdResponse) {

        if (jadAdResponse != null && jadAdResponse.getSeatbid() != null &&
                jadAdResponse.getSeatbid().getBids() != null && !jadAdResponse.getSeatbid().getBids().isEmpty() &&
                jadAdResponse.getSeatbid().getBids().get(0).getAdm() != null &&
                jadAdResponse.getSeatbid().getBids().get(0).getAdm().getItems() != null &&
                !jadAdResponse.getSeatbid().getBids().get(0).getAdm().getItems().isEmpty()
        ) {
            return jadAdResponse.getSeatbid().getBids().get(0).getAdm().getItems();
        }
        return null;
    }

    /**
     * Returns null only for a null item or a null list. An item from AdItem.fromJson always has a
     * list, so it gives an array, possibly of length 0.
     */
    public static String[] getExposalUrls(AdItem jadAdItem) {
        String[] urls = null;
        if (jadAdItem != null) {
            List<String> exposalUrls = jadAdItem.getExposalUrls();
            if (exposalUrls != null) {
                urls = exposalUrls.toArray(new String[0]);
            }
        }
        return urls;
    }

    /**
     * The same null rules as getExposalUrls apply. The array is then handed to
     * UrlUtils.replaceMacros with jadCreateId, and the result of that call is returned.
     */
    public static String[] getClickMonitorUrls(AdItem jadAdItem, ClickParams jadCreateId) {
        String[] urls = null;
        if (jadAdItem != null) {
            List<String> clickMonitorUrls = jadAdItem.getClickMonitorUrls();
            if (clickMonitorUrls != null) {
                urls = UrlUtils.replaceMacros(clickMonitorUrls.toArray(new String[0]), jadCreateId);
            }
        }
        return urls;
    }

    /**
     * Answers 0 for any missing link, so a missing bid cannot be told apart from a real zero
     * price. A bid parsed without a numeric "price" key gives NaN here rather than 0.
     */
    public static double getPrice(AdResponse jadAdResponse) {
        if (jadAdResponse == null) {
            return 0;
        }
        SeatBid bid = jadAdResponse.getSeatbid();
        if (bid == null) {
            return 0;
        }
        List<Bid> bids = bid.getBids();
        if (bids == null || bids.isEmpty()) {
            return 0;
        }
        Bid bidOne = bids.get(0);
        if (bidOne == null) {
            return 0;
        }
        return bidOne.getPrice();

    }

    /**
     * Taken from the "statuscode" key. It is 0 when that key is absent.
     */
    private int statusCode;
    private String msg;
    private String id;
    private String bidId;
    private SeatBid seatbid;
    private Extension extension;


    public void setId(String id) {
        this.id = id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "JadResponse{" +
                "code=" + statusCode +
                ", msg='" + msg + '\'' +
                ", id='" + id + '\'' +
                ", bidid='" + bidId + '\'' +
                ", seatbid=" + seatbid +
                '}';
    }

    public Extension getExtension() {
        return extension;
    }

    public String getId() {
        return id;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setBidId(String bidId) {
        this.bidId = bidId;
    }


    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getBidId() {
        return bidId;
    }

    public void setSeatbid(SeatBid seatbid) {
        this.seatbid = seatbid;
    }

    /**
     * Throws JSONException when jsonData is not a JSON object. It also throws when "seatbid" is
     * present but has no "bid" array, because SeatBid.fromJson reads that key strictly. A missing
     * "seatbid" leaves the seatbid field null. The catch only rethrows the same exception.
     */
    public static AdResponse fromJson(String jsonData) throws JSONException {
        AdResponse ad = new AdResponse();
        try {
            JSONObject json = new JSONObject(jsonData);
            ad.setStatusCode(json.optInt("statuscode"));
            ad.setMsg(json.optString("msg"));
            ad.setId(json.optString("id"));
            ad.setBidId(json.optString("bidid"));
            ad.setSeatbid(SeatBid.fromJson(json.optJSONObject("seatbid")));
            // Always a new empty Extension, whatever the JSON contains, so getExtension never
            // returns null after fromJson.
            ad.setExtension(new Extension());
            return ad;
        } catch (JSONException e) {
            throw e;
        }
    }

    public void setExtension(Extension extension) {
        this.extension = extension;
    }

    private AdResponse() {}

    public String getMsg() {
        return msg;
    }

    public SeatBid getSeatbid() {
        return seatbid;
    }
}
