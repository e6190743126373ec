package cleanmodel

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.main.AllFileLink

/**
 * The video files of the file provider, for the optimize tab's loaders.
 */
class VideoFileSource : DataSource<List<Medium>> {
    override val liveData: LiveData<List<Medium>>
        get() = AllFileLink()
}
