/*
 * Holds one ad creative and builds it only through fromJson, because the constructor is private.
 * fromJson copies each text field from a JSON object. Any key that is missing becomes an empty
 * string rather than null. The "imgs", "exposal_urls" and "click_monitor_urls" arrays are turned
 * into lists, so those list fields are never null after parsing. AdResponse's static helpers read
 * these lists back out and convert the URL lists into arrays. Each SeatBid/Bid/Adm chain in a
 * parsed response ends in instances of this type.
 */
package com.jd.ad.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdItem {
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";

    private static final String clickUrlMacro = "%%CLICK_URL_UNESC%%";

    private String id;
    private String title;
    private String desc;
    private String clickUrl;
    private String dplUrl;
    private String img;
    /**
     * Filled from the "imgs" array. An element that is not a JSON object becomes a null entry,
     * because Image.fromJson returns null for it.
     */
    private List<Image> imgs;
    private String video;
    private String adResource;
    /**
     * Read by AdResponse.getExposalUrls, which copies this list into a String array.
     */
    private List<String> exposalUrls;
    /**
     * Read by AdResponse.getClickMonitorUrls, which converts this list to an array and passes it
     * through UrlUtils.replaceMacros together with a ClickParams.
     */
    private List<String> clickMonitorUrls;
    private String mediaStyle;
    private String downloadUrl;
    private String videoStartUrl;
    private String videoValidUrl;
    private String videoFinishUrl;


    public void setClickMonitorUrls(List<String> clickMonitorUrls) {
        this.clickMonitorUrls = clickMonitorUrls;
    }

    public List<String> getClickMonitorUrls() {
        return clickMonitorUrls;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMediaStyle(String mediaStyle) {
        this.mediaStyle = mediaStyle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<Image> getImgs() {
        return imgs;
    }

    public String getMediaStyle() {
        return mediaStyle;
    }

    public String getTitle() {
        return title;
    }

    public String getVideo() {
        return video;
    }

    @Override
    @NonNull
    public String toString() {
        // The labels use the snake_case JSON key names rather than the field names. Each list is
        // printed through its own toString, so images appear in their JADImage{...} form.
        return "JadItem{" +
                "title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", id='" + id + '\'' +
                ", click_url='" + clickUrl + '\'' +
                ", dpl_url='" + dplUrl + '\'' +
                ", img='" + img + '\'' +
                ", imgs=" + imgs +
                ", video='" + video + '\'' +
                ", ad_resource='" + adResource + '\'' +
                ", exposal_urls=" + exposalUrls +
                ", click_monitor_urls=" + clickMonitorUrls +
                ", media_style='" + mediaStyle + '\'' +
                ", download_url='" + downloadUrl + '\'' +
                ", video_start_url='" + videoStartUrl + '\'' +
                ", video_valid_url='" + videoValidUrl + '\'' +
                ", video_finish_url='" + videoFinishUrl + '\'' +
                '}';
    }

    public String getAdResource() {
        return adResource;
    }

    public void setClickUrl(String clickUrl) {
        this.clickUrl = clickUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDplUrl(String dplUrl) {
        this.dplUrl = dplUrl;
    }

    public String getDplUrl() {
        return dplUrl;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public List<String> getExposalUrls() {
        return exposalUrls;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoFinishUrl(String videoFinishUrl) {
        this.videoFinishUrl = videoFinishUrl;
    }

    public void setVideoStartUrl(String videoStartUrl) {
        this.videoStartUrl = videoStartUrl;
    }

    public void setVideoValidUrl(String videoValidUrl) {
        this.videoValidUrl = videoValidUrl;
    }

    public void setAdResource(String adResource) {
        this.adResource = adResource;
    }

    public void setExposalUrls(List<String> exposalUrls) {
        this.exposalUrls = exposalUrls;
    }

    public void setImgs(List<Image> imgs) {
        this.imgs = imgs;
    }

    /**
     * Returns null only when json is null. Otherwise every string field is set, to "" if its key
     * is absent, and every list field gets a fresh ArrayList. A list stays empty when its key is
     * missing or does not hold an array. Fields are independent, so the order of the set calls
     * does not matter.
     */
    public static AdItem fromJson(@Nullable JSONObject json) {
        if (json == null) return null;

        AdItem jadItem = new AdItem();
        jadItem.setTitle(json.optString("title"));
        jadItem.setDesc(json.optString("desc"));
        jadItem.setId(json.optString("id"));
        jadItem.setClickUrl(json.optString("click_url"));
        jadItem.setDplUrl(json.optString("dpl_url"));
        jadItem.setMediaStyle(json.optString("media_style"));
        jadItem.setDownloadUrl(json.optString("download_url"));

        jadItem.setImg(json.optString("img"));

        // optJSONArray gives null when the key is absent or holds a non-array value. In that case
        // the empty list below is stored.
        JSONArray imgs = json.optJSONArray("imgs");
        List<Image> imgList = new ArrayList<>();
        if (imgs != null && imgs.length() > 0) {
            for (int j = 0; j < imgs.length(); j++) {
                // optJSONObject gives null for a non-object element, and Image.fromJson turns that
                // into a null entry. For example, "imgs":[{"id":"a","url":"u"},5] yields a
                // two-element list: the first entry is an Image with id "a" and url "u", and the
                // second is null.
                imgList.add(Image.fromJson(imgs.optJSONObject(j)));
            }
        }
        jadItem.setImgs(imgList);
        jadItem.setVideo(json.optString("video"));
        jadItem.setAdResource(json.optString("ad_resource"));
        JSONArray exposalUrls = json.optJSONArray("exposal_urls");
        List<String> exposalList = new ArrayList<>();
        if (exposalUrls != null && exposalUrls.length() > 0) {
            for (int j = 0; j < exposalUrls.length(); j++) {
                // optString stores a non-string element such as a number in its text form. For
                // example, [12] yields the entry "12".
                exposalList.add(exposalUrls.optString(j));
            }
        }
        jadItem.setExposalUrls(exposalList);

        JSONArray clickMonitorUrls = json.optJSONArray("click_monitor_urls");
        List<String> clickMonitorUrlList = new ArrayList<>();
        if (clickMonitorUrls != null && clickMonitorUrls.length() > 0) {
            for (int j = 0; j < clickMonitorUrls.length(); j++) {
                // Entries are kept as raw strings here. Macro replacement happens only later, in
                // AdResponse.getClickMonitorUrls.
                clickMonitorUrlList.add(clickMonitorUrls.optString(j));
            }
        }
        jadItem.setClickMonitorUrls(clickMonitorUrlList);
        jadItem.setVideoStartUrl(json.optString("video_start_url"));
        jadItem.setVideoValidUrl(json.optString("video_valid_url"));
        jadItem.setVideoFinishUrl(json.optString("video_finish_url"));

        return jadItem;
    }

    /**
     * Private, so fromJson is the only way to create an instance.
     */
    private AdItem() {}

    public String getVideoFinishUrl() {
        return videoFinishUrl;
    }

    public String getVideoStartUrl() {
        return videoStartUrl;
    }

    public String getVideoValidUrl() {
        return videoValidUrl;
    }
}
