/*
 * Implements UniAdsExtensions.b for FileManagerActivity: its a callback recycles the activity's
 * adsHelper and clears the field, and getActivity returns that same activity.
 */
package com.talvitor.server.ctsea.function.filemanager

import android.app.Activity
import com.zenralix.uniads.UniAdsExtensions

class AdCloseCallback(val mActivity: FileManagerActivity) : UniAdsExtensions.b {
    override fun a(reason: String) {
        with(mActivity) {
            adsHelper?.recycle()
            adsHelper = null
        }
    }

    override fun getActivity(): Activity {
        return mActivity
    }
}
