/*
 * Converts org.json trees into plain Kotlin collections. toList and toMap call each other, so
 * nested arrays and objects at any depth become List and Map values.
 */
package com.jalritec.module_base.utils

import org.json.JSONArray
import org.json.JSONObject

fun JSONArray.toList(): List<Any> {
    val list = ArrayList<Any>()
    for (i in 0 until length()) {
        var value = get(i)
        if (value is JSONArray) {
            value = value.toList()
        } else if (value is JSONObject) {
            value = value.toMap()
        }
        // Scalars, including JSONObject.NULL, are added unchanged; for example [1,{"a":[2]}]
        // becomes [1, {a=[2]}].
        list.add(value)
    }
    return list
}

fun JSONObject.toMap(): Map<String, Any> {
    // LinkedHashMap keeps the keys in the order the JSONObject iterator yields them.
    val map = LinkedHashMap<String, Any>()
    val iter = keys()
    while (iter.hasNext()) {
        val key = iter.next()
        var value = get(key)
        // 检查 value 是否为 JSONObject, 如果是, 则递归调用 toMap 方法
        if (value is JSONObject) {
            value = value.toMap()
        } else if (value is JSONArray) {
            value = value.toList()
        }
        map[key] = value
    }
    return map
}
