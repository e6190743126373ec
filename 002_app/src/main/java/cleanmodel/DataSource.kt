package cleanmodel

import androidx.lifecycle.LiveData

/**
 * A list that a ReorderObserver watches. Reading liveData starts the list's load, and the holder
 * it returns gets the result.
 */
interface DataSource<T> {
    val liveData: LiveData<T>
}
