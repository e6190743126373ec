/*
 * Record for one APK file with version, size, package and install state; only name and isSelected
 * can change.
 */
package app.data

import android.graphics.drawable.Drawable

data class ApkData(
    val icon:Drawable?,
    val path:String,
    var name: String,
    val versionCode:Int,
    val versionName: String,
    val size :Long,
    val time: Long,
    val packageName: String,
    val hadInstall: Boolean,
    var isSelected: Boolean = false,
    val isTop: Boolean = false,
){

}
