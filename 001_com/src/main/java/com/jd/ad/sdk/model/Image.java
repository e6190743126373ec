/*
 * Holds one image's id and url. fromJson builds it from a JSON object, and AdItem.fromJson calls
 * it for each "imgs" element.
 */
package com.jd.ad.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public class Image {

    private String url;
    private String id;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    @Override
    @NonNull
    public String toString() {
        return "JADImage{" +
                "id='" + id + '\'' +
                ", url='" + url + '\'' +
                '}';
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Returns null for a null object, and AdItem.fromJson stores that null in its list unchanged.
     * Missing "id" or "url" keys become "" rather than null.
     */
    public static Image fromJson(@Nullable JSONObject json) {
        if (json == null) return null;
        Image image = new Image();
        image.setId(json.optString("id"));
        image.setUrl(json.optString("url"));
        return image;
    }
}
