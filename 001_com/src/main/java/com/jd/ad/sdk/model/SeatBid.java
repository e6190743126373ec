/*
 * Wraps the list of bids parsed from the response's "seatbid" object. AdResponse.fromJson creates
 * it, and AdResponse's static helpers read only the first element of the list.
 */
package com.jd.ad.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SeatBid {

    /**
     * Never null after fromJson. It is an empty list when the "bid" array has no elements.
     */
    private List<Bid> bids;

    public List<Bid> getBids() {
        return bids;
    }

    @Override
    @NonNull
    public String toString() {
        return "JADSeatbid{" +
                "bid=" + bids +
                '}';
    }

    public void setBids(List<Bid> bids) {
        this.bids = bids;
    }

    /**
     * Unlike the other parsers, this reads its key strictly. A missing or non-array "bid" throws
     * JSONException, and so does a non-object element, through getJSONObject. The exception
     * propagates out of AdResponse.fromJson. For example, {"bid":[]} gives an empty list, while {}
     * throws.
     */
    public static SeatBid fromJson(@Nullable JSONObject json) throws JSONException {
        if (json == null) return null;
        SeatBid seatbid = new SeatBid();
        List<Bid> bids = new ArrayList<>();
        JSONArray array = json.getJSONArray("bid");
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject ad = array.getJSONObject(i);
                bids.add(Bid.fromJson(ad));
            }
        }
        seatbid.setBids(bids);
        return seatbid;
    }

    /**
     * Private, so instances come only from fromJson.
     */
    private SeatBid() {}
}
