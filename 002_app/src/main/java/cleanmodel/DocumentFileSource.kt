package cleanmodel

import androidx.lifecycle.LiveData
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.main.DocumentFileLink

/**
 * The documents of the file provider, for the optimize tab's loaders.
 */
class DocumentFileSource : DataSource<List<Medium>> {
    override val liveData: LiveData<List<Medium>>
        get() = DocumentFileLink()
}
