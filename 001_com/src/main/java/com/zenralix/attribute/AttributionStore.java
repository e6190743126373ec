/*
 * Reads and compares the attribution record kept in the preferences named by
 * AttributionHelper.NAME. loadFromPrefs returns a record only when it has a media source.
 * Attribute holds the fields of one attribution, each defaulting to an empty string, so no field
 * starts out null. Equality and hashing cover every field, with extraInfo compared through its
 * JSON text.
 */
package com.zenralix.attribute;

import static com.zenralix.attribute.AttributionHelper.KEY_CAMPAIGN_ID;
import static com.zenralix.attribute.AttributionHelper.KEY_CLICK_TIME;
import static com.zenralix.attribute.AttributionHelper.KEY_CREATIVE_ID;
import static com.zenralix.attribute.AttributionHelper.KEY_EXTRA;
import static com.zenralix.attribute.AttributionHelper.KEY_INSTALL_TIME;
import static com.zenralix.attribute.AttributionHelper.KEY_MEDIA_SOURCE;
import static com.zenralix.attribute.AttributionHelper.KEY_MT_PARAMS;
import static com.zenralix.attribute.AttributionHelper.KEY_PLAN_ID;
import static com.zenralix.attribute.AttributionHelper.KEY_SITE_ID;
import static com.zenralix.attribute.AttributionHelper.NAME;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import KvStoreProvider.AdConfigManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;

public final class AttributionStore {
    public static String sharedKey;

    /**
     * Falls back to the platform preferences of the same name when the AdConfigManager store is
     * empty, and returns null rather than a record with no media source.
     */
    public static Attribute loadFromPrefs(Context context) {
        SharedPreferences prefs = AdConfigManager.getInstance(context).getPreferences(NAME);
        if (prefs.getAll().isEmpty()) {
            prefs = context.getSharedPreferences(NAME, Context.MODE_MULTI_PROCESS);
        }

        Attribute result = new Attribute(prefs);
        return !result.isValid() ? null : result;
    }

    public static final class Attribute {
        public String mediaSource = "";
        public String clickTime = "";
        public String installTime = "";
        public String adSiteId = "";
        public String adPlanId = "";
        public String adCampaignId = "";
        public String adCreativeId = "";
        public String mtParams = "";
        /**
         * Key/value pairs copied from the response's extra entries; AttributionHelper stores this
         * as a JSON string under KEY_EXTRA.
         */
        public JSONObject extraInfo = new JSONObject();

        public Attribute() {
        }

        /**
         * A missing or unparsable extra string yields an empty JSONObject; parsing the empty
         * default throws JSONException, so a missing key also reaches the catch.
         */
        public Attribute(SharedPreferences prefs) {
            this.mediaSource = prefs.getString(KEY_MEDIA_SOURCE, "");
            this.clickTime = prefs.getString(KEY_CLICK_TIME, "");
            this.installTime = prefs.getString(KEY_INSTALL_TIME, "");
            this.adSiteId = prefs.getString(KEY_SITE_ID, "");
            this.adPlanId = prefs.getString(KEY_PLAN_ID, "");
            this.adCampaignId = prefs.getString(KEY_CAMPAIGN_ID, "");
            this.adCreativeId = prefs.getString(KEY_CREATIVE_ID, "");
            this.mtParams = prefs.getString(KEY_MT_PARAMS, "");
            try {
                this.extraInfo = new JSONObject(prefs.getString(KEY_EXTRA, ""));
            } catch (JSONException e) {
                this.extraInfo = new JSONObject();
            }
        }

        /**
         * A record counts as present only when mediaSource is non-empty.
         */
        public final boolean isValid() {
            return !TextUtils.isEmpty(this.mediaSource);
        }

        @Override
        public final boolean equals(Object obj) {
            if (!(obj instanceof Attribute)) {
                return false;
            } else {
                Attribute other = (Attribute) obj;
                if (!TextUtils.equals(this.mediaSource, other.mediaSource)) {
                    return false;
                } else if (!TextUtils.equals(this.clickTime, other.clickTime)) {
                    return false;
                } else if (!TextUtils.equals(this.installTime, other.installTime)) {
                    return false;
                } else if (!TextUtils.equals(this.adSiteId, other.adSiteId)) {
                    return false;
                } else if (!TextUtils.equals(this.adPlanId, other.adPlanId)) {
                    return false;
                } else if (!TextUtils.equals(this.adCampaignId, other.adCampaignId)) {
                    return false;
                } else if (!TextUtils.equals(this.adCreativeId, other.adCreativeId)) {
                    return false;
                } else if (!TextUtils.equals(this.mtParams, other.mtParams)) {
                    return false;
                } else {
                    // extraInfo is compared through its serialized JSON text rather than entry by
                    // entry.
                    return TextUtils.equals(this.extraInfo.toString(), other.extraInfo.toString());
                }
            }
        }

        /**
         * Hashes the same fields that equals compares, with extraInfo as text, so equal records
         * hash alike.
         */
        @Override
        public final int hashCode() {
            return Arrays.hashCode(new Object[] {this.mediaSource, this.clickTime, this.installTime,
                    this.adSiteId, this.adPlanId, this.adCampaignId, this.adCreativeId, this.mtParams,
                    this.extraInfo.toString()});
        }

        @Override
        public final String toString() {
            return "Attribute{mediaSource='" + this.mediaSource + '\''
                    + ", clickTime='" + this.clickTime + '\''
                    + ", installTime='" + this.installTime + '\''
                    + ", adSiteId='" + this.adSiteId + '\''
                    + ", adPlanId='" + this.adPlanId + '\''
                    + ", adCampaignId='" + this.adCampaignId + '\''
                    + ", adCreativeId='" + this.adCreativeId + '\''
                    + ", extraInfo='" + this.extraInfo.toString() + '\''
                    + ", mtParams='" + this.mtParams + '\'';
        }
    }
}
