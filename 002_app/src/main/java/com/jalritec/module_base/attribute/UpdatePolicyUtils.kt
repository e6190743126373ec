/*
 * Copies the optional extra map into a HashMap (empty when extra is null) and hands it to
 * PolicyManager's updatePolicy on an IO coroutine, swallowing any Exception it throws.
 */
package com.jalritec.module_base.attribute

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import policy.PolicyManager

fun updatePolicy(extra: Map<String, String>?) {
    GlobalScope.launch(Dispatchers.IO) {
        try {
            val convertMap = HashMap<String, String>()
            extra?.let {
                convertMap.putAll(it)
            }
            PolicyManager.getInstance().run {
                updatePolicy(convertMap)
            }
        } catch (e: Exception) {
            // Failures while updating the policy are ignored
        }
    }
}
