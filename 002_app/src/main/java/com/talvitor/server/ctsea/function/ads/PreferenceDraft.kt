/*
 * Holds a preference's key, type code, value, persistence flag and page name as mutable fields and
 * copies them into a new PreferenceItem. The value is cast according to valueType and passed to
 * one method per code. An unlisted code copies only the four metadata fields.
 */
package com.talvitor.server.ctsea.function.ads

import com.zenralix.mpsp.nano.PreferenceProto

class PreferenceDraft {

    var valueType = 0
    var key: String? = null
    var value: Any? = null
    var persistent = false
    var pageName: String = "page_default"

    fun toPreferenceItem(): PreferenceProto.PreferenceItem {
        return PreferenceProto.PreferenceItem().apply {
            c = key
            d = valueType
            e = persistent
            f = pageName
            // Codes 11, 12, 13, 17 and 14 cast to non-null types, so a null value throws, while
            // the other codes accept null. A value whose runtime type does not match its code
            // throws ClassCastException.
            when (valueType) {
                11 ->
                    n(value as Boolean)
                12 ->
                    r(value as Int)
                13 ->
                    s(value as Long)
                17 ->
                    q(value as Float)
                14 ->
                    p(value as Double)
                15 ->
                    D(value as String?)
                16 ->
                    o(value as ByteArray?)
                32 ->
                    C(value as PreferenceProto.StringArray?)
                33 ->
                    B(value as PreferenceProto.IntArray?)
                31 ->
                    E(value as PreferenceProto.TimeInterval?)
            }
        }
    }
}
