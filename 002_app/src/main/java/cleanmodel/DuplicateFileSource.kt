package cleanmodel

import androidx.lifecycle.LiveData
import app.data.DuplicateFile
import com.torsavio.library.function.filemanager.control.FileDataProvider

/**
 * The duplicate-file groups of the file provider, for the optimize tab's loaders.
 */
class DuplicateFileSource : DataSource<List<DuplicateFile>> {
    override val liveData: LiveData<List<DuplicateFile>>
        get() {
            // Starts the grouping before returning the holder that gets its result.
            FileDataProvider.instance.loadDuplicateMd5Medias()
            return FileDataProvider.instance.duplicateGroups
        }
}
