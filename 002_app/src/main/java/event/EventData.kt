package event

import org.json.JSONObject

/** The parameters of one tracked event, built up by put() and sent as json. */
class EventData {
    val json = JSONObject()

    fun put(key: String, value: Any?): EventData {
        json.put(key, value)
        return this
    }

    fun putOpt(key: String, value: Any?): EventData {
        json.putOpt(key, value)
        return this
    }
}
