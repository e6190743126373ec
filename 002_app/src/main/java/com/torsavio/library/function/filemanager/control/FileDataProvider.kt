/*
 * Indexes files on device storage into a local media database and publishes each category (photo,
 * video, audio, document, download, big, small photo, duplicate groups) as LiveData lists.
 * Creating the singleton reads the newest MediaStore ids and, when they differ from the stored
 * ones, refreshes cached directories in gotDirectories, then reloads every list and rescans the
 * video, audio and image stores. Separately, a walk of the Android folder runs at most once every
 * two hours. AtomicInteger counters track background tasks still running, and the scanning threads
 * poll them until they reach zero before reloading. All database writes go through the
 * synchronized saveMediaList and insertMedium, which retry once.
 */
package com.torsavio.library.function.filemanager.control

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import com.talvitor.server.ctsea.function.home.thor.ThorDispatchRunnable
import com.torsavio.library.common.utils.FileTypeUtils
import com.torsavio.library.function.filemanager.extensions.config
import com.torsavio.library.function.filemanager.extensions.createDirectoryFromMedia
import com.torsavio.library.function.filemanager.extensions.directoryDao
import com.torsavio.library.function.filemanager.extensions.getCachedDirectories
import com.torsavio.library.function.filemanager.extensions.getCachedMedia
import com.torsavio.library.function.filemanager.extensions.getDirectorySortingValue
import com.torsavio.library.function.filemanager.extensions.getPathLocation
import com.torsavio.library.function.filemanager.extensions.mediumDao
import com.torsavio.library.function.filemanager.extensions.refreshFolder
import com.torsavio.library.function.filemanager.extensions.updateDirectory
import com.torsavio.library.function.filemanager.helpers.MediaFetcher
import com.torsavio.library.function.filemanager.models.Medium
import com.torsavio.library.function.filemanager.utils.AppExecutors
import com.torsavio.library.function.filemanager.utils.Md5Helper
import com.torsavio.library.function.filemanager.utils.ResultCallback
import com.torsavio.library.function.filemanager.utils.loadApkFiles
import com.simplemobiletools.commons.extensions.getFilenameFromPath
import com.simplemobiletools.commons.extensions.getLongValue
import com.simplemobiletools.commons.extensions.hasPermission
import com.simplemobiletools.commons.extensions.internalStoragePath
import com.simplemobiletools.commons.helpers.ensureBackgroundThread
import app.memory.ui.TaskRunnable
import app.data.ApkData
import app.data.Directory
import app.data.DuplicateFile
import app.data.SelectableMedium
import app.global.AppGlobals
import log.Logger
import java.io.File
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Holds the scan state shared by all callers through the companion instance; every public load
 * method runs on a background thread and reports only through postValue, never by return value.
 */
class FileDataProvider {

    /**
     * Highest MediaStore _ID from the last setupLatestMediaId query; stays 0 when permission 1 is
     * missing or the query fails, and is written to "last_media_id" only after a gotDirectories
     * pass without failure.
     */
    private var lastMediaId: Long = 0L
    /**
     * _ID of the MediaStore row with the newest DATE_TAKEN, handled the same way as lastMediaId
     * under the key "last_media_date_id".
     */
    private var lastMediaDateId: Long = 0L
    /**
     * Set just before getCachedDirectories so gotDirectories can log how many seconds the whole
     * refresh took.
     */
    private var scanStartTime: Long = 0L
    
    /**
     * Every list below is updated with postValue from worker threads, so observers receive values
     * on the main thread and a later post replaces an earlier one that was not yet delivered.
     */
    val videoMedia = MutableLiveData<List<Medium>>()
    val photoMedia = MutableLiveData<List<Medium>>()
    val audioMedia = MutableLiveData<List<Medium>>()
    val downloadMedia = MutableLiveData<List<Medium>>()
    val documentMedia = MutableLiveData<List<Medium>>()
    val bigFileMedia = MutableLiveData<List<Medium>>()
    val smallPhotoMedia = MutableLiveData<List<Medium>>()
    /**
     * Filled only by buildDuplicateGroups output, so each entry holds at least two existing files
     * with the same MD5.
     */
    val duplicateGroups = MutableLiveData<List<DuplicateFile>>()
    /**
     * Nothing in this class posts to it directly; loadApkFileData passes the APK list and this
     * provider to TaskRunnable.
     */
    val apkFiles = MutableLiveData<List<ApkData>>()
    
    /**
     * Five shared threads run every GlobalScope.launch here, so at most five directory walks or
     * MediaStore queries run at once and the rest queue behind them.
     */
    private val dispatcher = Executors.newFixedThreadPool(5).asCoroutineDispatcher()
    /**
     * Read from AppGlobals when the object is built; every method dereferences it with !!, so it
     * must be set before instance is first accessed.
     */
    var context: Context? = AppGlobals.context
    /**
     * Counts the directory tasks queued by gotDirectories; gotDirectories stays blocked until this
     * returns to zero.
     */
    val pendingScanCount = AtomicInteger(0)
    /**
     * Counts the Android-folder root walk plus each nested directory coroutine it launches.
     */
    private val androidScanCount = AtomicInteger(0)
    private var mediaFetcher: MediaFetcher? = null

    companion object {
        /**
         * The first access runs init, which may start background scans, so merely touching
         * instance can start disk and MediaStore work.
         */
        val instance: FileDataProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileDataProvider() }
        
        // Helper to build DuplicateFile objects from groups
        private fun buildDuplicateGroups(groups: Map<String, ArrayList<Medium>>): List<DuplicateFile> {
             val result = ArrayList<DuplicateFile>()
             for ((_, mediaList) in groups) {
                 val toRemove = ArrayList<Medium>()
                 for (medium in mediaList) {
                     // Database rows can outlive their files, so existence is checked again here
                     // rather than trusting the query.
                     if (!File(medium.path).exists()) toRemove.add(medium)
                 }
                 mediaList.removeAll(toRemove)
                 if (mediaList.size > 1) {
                     // After sorting, the first element becomes the representative whose type,
                     // name and path label the group.
                     mediaList.sortWith(ModifiedTimeComparator<Medium>())
                     // Sums every copy including the representative: three copies of 2 MB give a
                     // dirSize of 6 MB.
                     var dirSize = 0L
                     for (m in mediaList) dirSize += m.size
                     val mainMedium = mediaList[0]
                     val selectable = ArrayList<SelectableMedium>()
                     for (m in mediaList) selectable.add(SelectableMedium(m))
                     try {
                         val f = File(mainMedium.path)
                         // The MD5 is recomputed from the representative file; if hashing throws,
                         // the catch below drops the whole group while other groups still go into
                         // the result.
                         val md5 = Md5Helper.instance.fileMd5(f)
                         result.add(DuplicateFile(mainMedium.type, mainMedium.name, dirSize, mainMedium.path, selectable, md5))
                     } catch (e: Exception) { 
                        e.printStackTrace() 
                     }
                 }
             }
             return result
        }
    }

    /**
     * Runs once when instance is first created; without both permissions neither the MediaStore
     * check nor the Android folder walk starts.
     */
    init {
        Logger.debug("init data")
        // Built before any scan because gotDirectories dereferences mediaFetcher with !!.
        mediaFetcher = MediaFetcher(context!!.applicationContext)
        if (context!!.hasPermission(1) && context!!.hasPermission(2)) {
            // Returns at once; its work runs on its own background thread alongside the Android
            // folder walk below.
            setupLatestMediaId()
            val preferences = AppGlobals.configuration
            // The -1 default makes the first run always pass the time check.
            val lastScan = preferences.getLong("last_scan_android_dir", -1L)
            val currentTime = System.currentTimeMillis()
            // Rescan the Android folder at most every two hours
            if (currentTime - lastScan > 2 * 60 * 60 * 1000) {
                // The timestamp is written before the walk starts, so a second call inside the
                // window skips even if this walk is still running or later fails. Example:
                // lastScan 1,000,000 and now 8,300,000 give 7,300,000 ms, above 7,200,000, so the
                // walk runs.
                val editor = preferences.edit()
                editor.putLong("last_scan_android_dir", currentTime)
                editor.apply()
                // scanAndroidPath blocks in a one-second polling loop, so it is kept off the
                // calling thread.
                ensureBackgroundThread {
                    try {
                        scanAndroidPath(androidScanCount)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                Logger.debug("not scan android dir")
            }
        }
    }

    // --- Scan Methods ---

    private fun scanAndroidPath(count: AtomicInteger?) {
        // Counts the root coroutine first; scanDirectory adds one for each subdirectory before
        // launching it, and each coroutine decrements only after its own scanDirectory returns. A
        // parent therefore cannot bring the count to zero while any child is still counted, so
        // zero means the whole tree is done. With a null count nothing waits and reloadAllData is
        // not called.
        val startTime = System.currentTimeMillis()
        count?.let { 
             Logger.debug("scanAndroidPath atomicInteger Increment:%s", it.incrementAndGet()) 
        }
        
        GlobalScope.launch(dispatcher) {
            val androidPath = context!!.internalStoragePath + "/Android"
            Logger.debug("scanAndroidPath:$androidPath")
            val androidDir = File(androidPath)
            // A missing or non-directory Android folder still reaches the decrement below, so the
            // waiting loop can finish.
            if (androidDir.exists() && androidDir.isDirectory) {
                Logger.debug("scanAndroidPath:$androidPath")
                scanDirectory(androidDir, count)
            }
            count?.let {
                val i = it.decrementAndGet()
                Logger.debug("scanAndroidPath atomicInteger decrement:%s", i)
            }
        }

        // The calling thread sleeps in one-second steps. Example: two subfolders each holding one
        // subfolder push the count up to five, and the loop exits only after all five coroutines
        // have decremented.
        count?.let {
            // Wait until every nested directory scan has finished
            while (it.get() != 0) {
                Thread.sleep(1000)
            }
            Logger.debug("finish scanAndroidPath:" + (System.currentTimeMillis() - startTime) / 1000 + "s")
            // Publishes the rows the walk wrote to the database.
            reloadAllData()
        }
    }

    /**
     * Lists one level of the directory; a null listFiles result, which occurs for unreadable paths
     * or non-directories, ends this level silently. Files become rows immediately and each
     * subdirectory gets its own coroutine on the dispatcher.
     */
    private fun scanDirectory(path: File, count: AtomicInteger?) {
        val listFiles = path.listFiles() ?: return
        for (file in listFiles) {
            // Created fresh for each entry, so each saveMediaList call carries at most one row;
            // directories and .nomedia files pass an empty list.
            val fileList = ArrayList<Medium>()
            if (file.isFile) {
                val fileName = file.name
                val fileDir = file.parent
                val absolutePath = file.absolutePath
                val lastModified = file.lastModified()
                val length = file.length()
                // The first match wins: image gives 1, video 2, audio 8, document 16, anything
                // else 32, the same order scanMediaAllFiles uses.
                val type = if (FileTypeUtils.isImage(absolutePath)) 1 else {
                     if (!FileTypeUtils.isVideo(absolutePath)) {
                         if (FileTypeUtils.isAudio(absolutePath)) 8 else if (FileTypeUtils.isDocument(absolutePath)) 16 else 32
                     } else 2
                }
                if (file.name != ".nomedia") {
                    // A null id leaves the row id to the database; the file's lastModified fills
                    // both timestamp fields.
                    fileList.add(Medium(null, fileName, file.absolutePath, fileDir, lastModified, lastModified, length, type, 0, false, 0L, ""))
                } else {
                     Logger.debug("file name:" + file.name)
                }
            } else if (file.isDirectory) {
                // Incrementing before launch keeps the count above zero while the child is queued
                // but not yet started.
                count?.let {
                    Logger.debug("scanDirectory scanDirInteger Increment:%s", it.incrementAndGet())
                }
                GlobalScope.launch(dispatcher) {
                    scanDirectory(file, count)
                    count?.let {
                         val secInt = it.decrementAndGet()
                         Logger.debug("scanDirectory scanDirInteger decrement:%s", secInt)
                    }
                }
            }
            // Runs for every entry, so one synchronized database write happens per file found.
            saveMediaList(fileList)
        }
    }

    /**
     * Repeats the tail of init on a background thread but without init's permission check;
     * setupLatestMediaId checks only permission 1 before querying MediaStore.
     */
    fun checkLastMediaChanged() {
        Logger.debug("checkLastMediaChanged")
        ensureBackgroundThread {
             setupLatestMediaId()
             val preferences = AppGlobals.configuration
             val lastScan = preferences.getLong("last_scan_android_dir", -1L)
             val currentTime = System.currentTimeMillis()
             if (currentTime - lastScan > 2 * 60 * 60 * 1000) {
                 val editor = preferences.edit()
                 editor.putLong("last_scan_android_dir", currentTime)
                 editor.apply()
                 ensureBackgroundThread {
                     try {
                         scanAndroidPath(androidScanCount)
                     } catch (e: Exception) {
                         e.printStackTrace()
                     }
                 }
             } else {
                 Logger.debug("not scan android dir")
             }
        }
    }
    
    // --- Read/Load Methods ---

    fun loadAudioFile() {
        // Publishes the stored type 8 rows, the code the scanners give audio files.
        Logger.debug("loadAudioFile")
        ensureBackgroundThread {
            val files = context!!.mediumDao.getMediaByType(8)
            audioMedia.postValue(files)
        }
    }

    fun loadBigDataFile() {
        // Which rows count as big files is decided by the DAO query.
        Logger.debug("loadBigDataFile")
        ensureBackgroundThread {
            val files = context!!.mediumDao.getBigFiles()
            bigFileMedia.postValue(files)
        }
    }

    fun loadDocumentFile() {
         Logger.debug("loadDocumentFile")
         ensureBackgroundThread {
             val files = context!!.mediumDao.getMediaByType(16)
             documentMedia.postValue(files)
         }
    }
    
    /**
     * Hashes every file in the database one after another, so the cost grows with the total bytes
     * stored. LinkedHashMap keeps first-seen order. Example: A, B, C hashing to x, y, x give
     * {x:[A,C], y:[B]}, and only x passes to buildDuplicateGroups.
     */
    fun loadDuplicateMd5Medias() {
        Logger.debug("loadDuplicateMd5Medias")
        ensureBackgroundThread {
            try {
                val start = System.currentTimeMillis()
                val medias = context!!.mediumDao.getAllMedia()
                val categoryMap = LinkedHashMap<String, ArrayList<Medium>>()
                for (medium in medias) {
                    // An exception from hashing any one file reaches the outer catch, and then
                    // nothing is posted.
                    val md5 = Md5Helper.instance.fileMd5(File(medium.path))
                    if (categoryMap.containsKey(md5)) {
                        categoryMap[md5]!!.add(medium)
                    } else {
                        val list = ArrayList<Medium>()
                        list.add(medium)
                        categoryMap[md5] = list
                    }
                }
                Logger.debug("loadDuplicateMd5Medias category:" + (System.currentTimeMillis() - start))
                val duplicateMap = LinkedHashMap<String, ArrayList<Medium>>()
                for ((md5, list) in categoryMap) {
                    if (list.size > 1) duplicateMap[md5] = list
                }
                duplicateGroups.postValue(buildDuplicateGroups(duplicateMap))
                Logger.debug("loadDuplicateMd5Medias finish:" + (System.currentTimeMillis() - start))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun loadPhotoFile() {
        Logger.debug("loadPhotoFile")
        ensureBackgroundThread {
            // Type 1 is the code the scanners give images.
            val files = context!!.mediumDao.getMediaByType(1)
            photoMedia.postValue(files)
        }
    }

    /**
     * Queries each category in turn and posts each list as soon as it is read, so observers update
     * one category at a time. The duplicate step repeats loadDuplicateMd5Medias but has no catch
     * of its own, so a hashing error stops it after the other lists have been posted.
     */
    fun reloadAllData() {
        Logger.debug("reloadAllData")
        // Background execution
        ensureBackgroundThread {
             // Audio
             val video = context!!.mediumDao.getMediaByType(8)
             // Type 8 rows go to audioMedia, the same query loadAudioFile makes.
             audioMedia.postValue(video)
             
             // Video
             val movies = context!!.mediumDao.getMediaByType(2)
             videoMedia.postValue(movies)
             
             // Photo
             val photos = context!!.mediumDao.getMediaByType(1)
             photoMedia.postValue(photos)
             
             // Download
             downloadMedia.postValue(context!!.mediumDao.getDownloadMedia())
             
             // Document
             val docs = context!!.mediumDao.getMediaByType(16)
             documentMedia.postValue(docs)
             
             // Which photos count as small is decided by the DAO query.
             smallPhotoMedia.postValue(context!!.mediumDao.getSmallPhotos())
             
             // Big file
             val bigFiles = context!!.mediumDao.getBigFiles()
             bigFileMedia.postValue(bigFiles)
             
             // Duplicate
             val allMedia = context!!.mediumDao.getAllMedia()
             val categoryMap = LinkedHashMap<String, ArrayList<Medium>>()
              for (medium in allMedia) {
                    val md5 = Md5Helper.instance.fileMd5(File(medium.path))
                    if (categoryMap.containsKey(md5)) {
                        categoryMap[md5]!!.add(medium)
                    } else {
                        val list = ArrayList<Medium>()
                        list.add(medium)
                        categoryMap[md5] = list
                    }
              }
             val duplicateMap = LinkedHashMap<String, ArrayList<Medium>>()
             for ((md5, list) in categoryMap) {
                 if (list.size > 1) duplicateMap[md5] = list
             }
             duplicateGroups.postValue(buildDuplicateGroups(duplicateMap))
         }
    }

    // --- Database Operations ---

    // Retries the write once after a short pause if the first attempt fails
    @Synchronized
    fun saveMediaList(medias: List<Medium>) {
        // Synchronized on this provider, so it never overlaps another saveMediaList or
        // insertMedium call. On failure it waits 100 ms and tries once more; if the retry fails,
        // the error is only printed and those rows are not stored. An empty list still reaches
        // insertAll.
        try {
            context!!.mediumDao.insertAll(medias)
        } catch (e: Throwable) {
            e.printStackTrace()
            try {
                // The pause happens while holding the lock, so every other writer waits at least
                // this long.
                Thread.sleep(100)
            } catch (e1: InterruptedException) {
                e1.printStackTrace()
            }
            try {
                context!!.mediumDao.insertAll(medias)
             } catch (e2: Throwable) { e2.printStackTrace() }
        }
    }

    /**
     * Shares the monitor with saveMediaList and uses the same one-retry pattern for a single row.
     */
    @Synchronized
    fun insertMedium(medium: Medium) {
        try {
            context!!.mediumDao.insert(medium)
        } catch (e: Throwable) {
             e.printStackTrace()
            try {
                Thread.sleep(100)
            } catch (e1: InterruptedException) {
                e1.printStackTrace()
            }
             try {
                 context!!.mediumDao.insert(medium)
             } catch (e2: Throwable) { e2.printStackTrace() }
        }
    }

    fun loadVideoFile() {
         ensureBackgroundThread {
             // Type 2 is the code the scanners give videos.
             val files = context!!.mediumDao.getMediaByType(2)
             videoMedia.postValue(files)
         }
    }

    fun loadApkFileData() {
        // The callback creates the AppExecutors singleton on demand, then hands the APK list, this
        // provider and the value 2 to TaskRunnable on the compute executor.
        ensureBackgroundThread {
            loadApkFiles(object : ResultCallback<List<ApkData>> {
                override fun onResult(result: List<ApkData>) {
                    if (AppExecutors.instance == null) {
                        synchronized(AppExecutors::class.java) {
                            // The second check inside the lock keeps two callbacks that both saw
                            // null from each creating an AppExecutors.
                            if (AppExecutors.instance == null) {
                                AppExecutors.instance = AppExecutors()
                            }
                        }
                    }
                    val executor = AppExecutors.instance?.computeExecutor
                    executor!!.execute(TaskRunnable(result, this@FileDataProvider, 2))
                }
            })
        }
    }

    fun loadDownloadFile() {
        ensureBackgroundThread {
            // Which rows count as downloads is decided by the DAO query.
            val files = context!!.mediumDao.getDownloadMedia()
            downloadMedia.postValue(files)
        }
    }

    fun loadSmallPhotosFile() {
        ensureBackgroundThread {
            val files = context!!.mediumDao.getSmallPhotos()
            smallPhotoMedia.postValue(files)
        }
    }
    
    private fun setupLatestMediaId() {
        // Reads two MediaStore ids, the highest _ID and the _ID of the row with the newest
        // DATE_TAKEN, and refreshes cached directories only when either differs from the stored
        // pair. The fields are updated before the comparison, but the stored pair changes only
        // after gotDirectories finishes without failure, so an interrupted refresh runs again next
        // time.
        ensureBackgroundThread {
            if (context!!.hasPermission(1)) {
                val uri = MediaStore.Files.getContentUri("external")
                val projection = arrayOf(MediaStore.Files.FileColumns._ID)
                
                // Get max ID (LIMIT 1 desc)
                var latestMediaId = 0L
                try {
                    // The sort string ends in LIMIT 1, so the cursor holds at most one row; an
                    // empty store or a swallowed exception leaves the value at 0.
                    context!!.contentResolver.query(uri, projection, null, null, "${MediaStore.Files.FileColumns._ID} DESC LIMIT 1")?.use {
                         if (it.moveToFirst()) {
                             latestMediaId = it.getLongValue(MediaStore.Files.FileColumns._ID)
                         }
                    }
                } catch (ignored: Exception) {
                }
                lastMediaId = latestMediaId
                
                var latestMediaDateId = 0L
                try {
                    // Ordered by DATE_TAKEN but reading _ID, so this records which row is newest
                    // by date rather than the date itself.
                    context!!.contentResolver.query(uri, projection, null, null, "${MediaStore.Files.FileColumns.DATE_TAKEN} DESC LIMIT 1")?.use {
                         if (it.moveToFirst()) {
                             latestMediaDateId = it.getLongValue(MediaStore.Files.FileColumns._ID)
                         }
                    }
                } catch (ignored: Exception) {
                }
                lastMediaDateId = latestMediaDateId
            }
            
            val preferences = AppGlobals.configuration
            // These locals shadow the fields, which is why the comparison below uses this.
            // Example: on first run the fields may be 0,0 while the stored defaults are -1,-1, so
            // a refresh runs even on an empty store.
            val lastMediaId = preferences.getLong("last_media_id", -1L)
            val lastMediaDateId = preferences.getLong("last_media_date_id", -1L)
            
            Logger.debug("lastMediaId:$lastMediaId lastMediaDateId:$lastMediaDateId")
            
            if (this.lastMediaId == lastMediaId && this.lastMediaDateId == lastMediaDateId) {
                Logger.debug("not load sdcard data")
            } else {
                Logger.debug("loadSDcardData")
                try {
                     scanStartTime = System.currentTimeMillis()
                     // gotDirectories runs from the callback and blocks its thread until
                     // pendingScanCount drops to zero.
                     context!!.getCachedDirectories { directories -> gotDirectories(directories) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun gotDirectories(originalDirs: ArrayList<Directory>) {
        // When a folder is configured, it is prepended as an extra Directory built with zero
        // counts and sizes.
        var directories = originalDirs
        val includedFolders = context!!.config.getOtherFolder()
        if (includedFolders.isNotEmpty()) {
            val otherFoldersDirs = ArrayList<Directory>()
            otherFoldersDirs.add(
                Directory(null, includedFolders, "", includedFolders.getFilenameFromPath(), 0, 0L, 0L, 0L, context!!.getPathLocation(includedFolders), 0, ""))
            otherFoldersDirs.addAll(originalDirs)
            directories = otherFoldersDirs
        }
        
        // The copy lets the removals and additions below change the working list without touching
        // the caller's list.
        val clonedDirectories = ArrayList<Directory>()
        clonedDirectories.addAll(directories)
        
        // These collections are passed to every getFilesFrom call, so each call sees what earlier
        // calls left in them.
        val folderCache = HashMap<String, Long>()
        val excludedFolders = context!!.config.getExcludedFolderPathList()
        val newMedia = ArrayList<Medium>()
        val newFolders = HashMap<String, Long>()
        val destinationFolder = context!!.config.getOtherFolder()
        val dirPathsToRemove = ArrayList<String>()
        val newDirs = ArrayList<String>()
        val folderCovers = context!!.config.getFolderCovers()
        var refreshFailed = false
        
        try {
            for (dir in clonedDirectories) {
                // folderGrouping holds the result of getFolderSorting and fileSorting that of
                // getFolderGrouping.
                val folderGrouping = context!!.config.getFolderSorting(dir.path)
                val fileSorting = context!!.config.getFolderGrouping(dir.path)
                // Any one of the four bit tests turns the option on. Example: a directory sorting
                // value of 10 sets bits 8 and 2, so both getProperGroupBy and getProperSortBy are
                // true whatever the per-folder values are.
                val getProperGroupBy = (context!!.config.getDirectorySorting() and 8) != 0 || (folderGrouping and 8) != 0 || (fileSorting and 4) != 0 || (fileSorting and 128) != 0
                val getProperSortBy = (context!!.config.getDirectorySorting() and 2) != 0 || (folderGrouping and 2) != 0 || (fileSorting and 2) != 0 || (fileSorting and 64) != 0
                
                val refreshMedia = mediaFetcher!!.getFilesFrom(dir.path, getProperGroupBy, getProperSortBy, true, newMedia, newFolders, folderCache)
                
                // An empty fresh listing keeps the old Directory and marks its path for removal,
                // unless it is the configured folder, which is always kept.
                val newDir = if (refreshMedia.isEmpty()) {
                    if (dir.path != destinationFolder) {
                         dirPathsToRemove.add(dir.path)
                    }
                    dir
                } else {
                    context!!.createDirectoryFromMedia(dir.path, refreshMedia, folderCovers, "", excludedFolders, true, newDirs)
                }
                
                // An unchanged directory skips the database update, the task dispatch and the
                // stale-row cleanup below.
                if (Directory.comparableCopy(dir) == newDir) continue
                
                dir.thumbnail = newDir.thumbnail
                dir.name = newDir.name
                dir.mediaCount = newDir.mediaCount
                dir.modified = newDir.modified
                dir.taken = newDir.taken
                dir.size = newDir.size
                dir.types = newDir.types
                // Computed after name and size are copied, because it takes those fields as input.
                dir.sortValue = context!!.getDirectorySortingValue(refreshMedia, dir.path, dir.name, dir.size)
                
                context!!.updateDirectory(dir)
                
                if (!dir.isVirtual()) {
                    // The increment comes before execute, so the wait at the end always covers
                    // this task.
                    val i = pendingScanCount.incrementAndGet()
                    Logger.debug("atomicInteger Increment:%s", i)
                    if (AppExecutors.instance == null) {
                        synchronized(AppExecutors::class.java) {
                            if (AppExecutors.instance == null) {
                                AppExecutors.instance = AppExecutors()
                            }
                        }
                    }
                    AppExecutors.instance?.ioExecutor?.execute(ThorDispatchRunnable(this, refreshMedia, 1))
                }
                
                if (!dir.isVirtual()) {
                    // Removes database rows for this folder that the fresh listing no longer
                    // contains; membership is decided by Medium equality, leaving the row id aside.
                    context!!.getCachedMedia(dir.path) {
                        val files = ArrayList<Medium>()
                        for (m in it) {
                            if (!refreshMedia.contains(m.copy(id = null))) {
                                val medium = m as? Medium
                                if (medium?.path != null) files.add(medium)
                            }
                        }
                        // Called even when nothing is stale, with an empty array.
                        context!!.mediumDao.deleteMedia(*files.toTypedArray())
                    }
                }
            }
            
            // Removed directories leave both the database and the working list; if
            // getFoldersToScan returns their paths again, those paths give empty listings and are
            // not re-added.
            if (dirPathsToRemove.isNotEmpty()) {
                val deletions = ArrayList<Directory>()
                for (dir in clonedDirectories) {
                    if (dirPathsToRemove.contains(dir.path)) deletions.add(dir)
                }
                for (dir in deletions) {
                    context!!.directoryDao.deleteByPath(dir.path)
                }
                clonedDirectories.removeAll(deletions)
            }
        } catch (e: Exception) { e.printStackTrace(); refreshFailed = true }
        
        // Removing every cached path leaves only folders the cache does not yet know about.
        val existingObjectsMap = mediaFetcher!!.getFoldersToScan()
        for (dir in clonedDirectories) {
            existingObjectsMap.remove(dir.path)
        }
        
        for (path in existingObjectsMap) {
            // New folders are listed without grouping or sorting.
            val refreshMedia = mediaFetcher!!.getFilesFrom(path, false, false, true, newMedia, newFolders, folderCache)
            Logger.debug("newMedia:$refreshMedia")
            if (refreshMedia.isNotEmpty()) {
                val dir = context!!.createDirectoryFromMedia(path, refreshMedia, ArrayList(), "", excludedFolders, true, newDirs)
                clonedDirectories.add(dir)
                // Counted before execute for the same reason as above.
                Logger.debug("atomicInteger Increment:%s", pendingScanCount.incrementAndGet())
                if (AppExecutors.instance == null) {
                    synchronized(AppExecutors::class.java) {
                        if (AppExecutors.instance == null) {
                            AppExecutors.instance = AppExecutors()
                        }
                    }
                }
                val executor = AppExecutors.instance?.ioExecutor
                executor!!.execute(InsertFilesTask(this, dir, path, refreshMedia))
            }
        }
        
        // Wait until every queued directory task has finished
        while (pendingScanCount.get() != 0) {
             // Polls every 100 ms; the loop ends only once code outside this method has
             // decremented the counter for every increment made here.
             Thread.sleep(100)
        }
        Logger.debug("finish gotDirectories:" + (System.currentTimeMillis() - scanStartTime) / 1000 + "s")
        
        // The ids are stored only after a pass without failure.
        if (!refreshFailed) {
            val preferences = AppGlobals.configuration
            val editor = preferences.edit()
            editor.putLong("last_media_id", lastMediaId)
            editor.putLong("last_media_date_id", lastMediaDateId)
            editor.apply()
        }
        
        // The reload posts what the database holds now; the three scans below are launched without
        // waiting, so each posts its own list again later.
        reloadAllData()
        
        Logger.debug("scanVideoFiles()")
        scanVideoFiles()
        
        Logger.debug("scanAudioFiles()")
        scanAudioFiles()
        
        Logger.debug("scanImageFiles()")
        scanImageFiles()
    }

    // --- Scan Single Media Type Logic ---
    
    private fun scanVideoFiles() {
        // Reads every row of the external video store and saves the whole batch in one
        // saveMediaList call, then posts type 2 rows from the database. Rows with a zero size are
        // skipped, and any row that throws is skipped by the per-row catch.
        GlobalScope.launch(dispatcher) {
            val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            val cursor = context!!.contentResolver.query(uri, null, null, null, null)
            val start = System.currentTimeMillis()
            if (cursor != null) {
                val id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val mimeType = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val data = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val size = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val date = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val displayName = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val title = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                val files = ArrayList<Medium>()
                while (cursor.moveToNext()) {
                    try {
                        val path: String = cursor.getString(data)
                        val mime = cursor.getString(mimeType)
                        cursor.getString(displayName)
                        val mediaTitle: String = cursor.getString(title)
                        cursor.getInt(id)
                        val fileSize = cursor.getLong(size)
                        // DATE_MODIFIED is in seconds: 1,600,000,000 becomes 1,600,000,000,000 ms.
                        var modified = cursor.getLong(date) * 1000L
                        // Fall back to the file's own timestamp when the stored date looks invalid
                        if (modified <= 315504000000L) {
                            try {
                                modified = File(path).lastModified()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // "/storage/x/a.mp4" gives "/storage/x"; a path without "/" makes
                        // substring throw, and the catch skips that row.
                        val parent = path.substring(0, path.lastIndexOf("/"))
                        if (fileSize == 0L) {
                            Logger.debug("path:$path size == 0")
                            continue
                        }
                        // Type 2 with modified used for both timestamp fields.
                        val medium = Medium(null, mediaTitle, path, parent, modified, modified, fileSize, 2, 0, false, 0L, "")
                        Logger.debug("scanFile $medium $mime")
                        files.add(medium)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                cursor.close()
                // All rows from this query go into the database in a single write.
                saveMediaList(files)
                Logger.debug("scanVideoFiles finish:" + (System.currentTimeMillis() - start) / 1000 + "s")
                videoMedia.postValue(context!!.mediumDao.getMediaByType(2))
            }
        }
    }
    
    private fun scanAudioFiles() {
        // Same flow as scanVideoFiles over the audio store, saving type 8 rows and posting them to
        // audioMedia.
        GlobalScope.launch(dispatcher) {
            val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            val cursor = context!!.contentResolver.query(uri, null, null, null, null)
            val start = System.currentTimeMillis()
            if (cursor != null) {
                val id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val mimeType = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val data = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val size = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val date = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val displayName = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val title = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                val files = ArrayList<Medium>()
                while (cursor.moveToNext()) {
                    try {
                        val path: String = cursor.getString(data)
                        cursor.getString(mimeType)
                        cursor.getString(displayName)
                        val musicName: String = cursor.getString(title)
                        cursor.getInt(id)
                        val fileSize = cursor.getLong(size)
                        var modified = cursor.getLong(date) * 1000L
                        if (modified <= 315504000000L) {
                            try {
                                modified = File(path).lastModified()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val parent = path.substring(0, path.lastIndexOf("/"))
                        if (fileSize == 0L) {
                            Logger.debug("path:$path size == 0")
                            continue
                        }
                        // Unlike the video and image scans, the second timestamp argument here is
                        // 0L rather than modified.
                        files.add(Medium(null, musicName, path, parent, modified, 0L, fileSize, 8, 0, false, 0L, ""))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                cursor.close()
                saveMediaList(files)
                Logger.debug("scanAudioFiles finish:" + (System.currentTimeMillis() - start) / 1000 + "s")
                audioMedia.postValue(context!!.mediumDao.getMediaByType(8))
            }
        }
    }
    
    private fun scanImageFiles() {
        // Same flow as scanVideoFiles over the image store, saving type 1 rows and posting them to
        // photoMedia.
        GlobalScope.launch(dispatcher) {
            val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val cursor = context!!.contentResolver.query(uri, null, null, null, null)
            val start = System.currentTimeMillis()
            if (cursor != null) {
                val id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val mimeType = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val data = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val size = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val date = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val displayName = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val title = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                val files = ArrayList<Medium>()
                while (cursor.moveToNext()) {
                    try {
                        val path: String = cursor.getString(data)
                        val mime = cursor.getString(mimeType)
                        cursor.getString(displayName)
                        val mediaTitle: String = cursor.getString(title)
                        cursor.getInt(id)
                        val fileSize = cursor.getLong(size)
                        var modified = cursor.getLong(date) * 1000L
                        if (modified <= 315504000000L) {
                            try {
                                modified = File(path).lastModified()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val parent = path.substring(0, path.lastIndexOf("/"))
                        if (fileSize == 0L) {
                            Logger.debug("path:$path size == 0")
                            continue
                        }
                        val medium = Medium(null, mediaTitle, path, parent, modified, modified, fileSize, 1, 0, false, 0L, "")
                        Logger.debug("scanFile $medium $mime")
                        files.add(medium)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                cursor.close()
                saveMediaList(files)
                Logger.debug("scanImageFiles finish:" + (System.currentTimeMillis() - start) / 1000 + "s")
                photoMedia.postValue(context!!.mediumDao.getMediaByType(1))
            }
        }
    }

    fun scanMediaAllFiles() {
        // Queries the whole external files table for MIME types starting with image, video, audio,
        // application or text; LIKE does not match rows whose mime_type is null. Each row is
        // written on its own through insertMedium, and its folder is refreshed, before a final
        // reloadAllData.
        GlobalScope.launch(dispatcher) {
            val contentUri = MediaStore.Files.getContentUri("external")
            val selectionArgs = ArrayList<String>()
            // The trailing % makes each pattern a prefix match, so "image%" matches every image
            // subtype.
            selectionArgs.add("image%")
            selectionArgs.add("video%")
            selectionArgs.add("audio%")
            selectionArgs.add("application%")
            selectionArgs.add("text%")
            val cursor = context!!.contentResolver.query(
                contentUri, null,
                "mime_type LIKE ? OR mime_type LIKE ? OR mime_type LIKE ? OR mime_type LIKE ? OR mime_type LIKE ?",
                selectionArgs.toTypedArray(), null
            )
            val start = System.currentTimeMillis()
            if (cursor != null) {
                val id = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID)
                val mimeType = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val data = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val size = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                val date = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                val displayName = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val title = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE)
                while (cursor.moveToNext()) {
                    try {
                        val path: String = cursor.getString(data)
                        val mime = cursor.getString(mimeType)
                        cursor.getString(displayName)
                        val mediaTitle: String = cursor.getString(title)
                        cursor.getInt(id)
                        val fileSize = cursor.getLong(size)
                        var modified = cursor.getLong(date) * 1000L
                        if (modified <= 315504000000L) {
                            try {
                                modified = File(path).lastModified()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val parent = path.substring(0, path.lastIndexOf("/"))
                        // The type comes from the path, not from the MIME type, using the same
                        // order as scanDirectory.
                        val type = if (FileTypeUtils.isImage(path)) 1 else if (FileTypeUtils.isVideo(path)) 2 else if (FileTypeUtils.isAudio(path)) 8 else if (FileTypeUtils.isDocument(path)) 16 else 32
                        if (fileSize == 0L) {
                            Logger.debug("path:$path size == 0")
                            continue
                        }
                        val medium = Medium(null, mediaTitle, path, parent, modified, modified, fileSize, type, 0, false, 0L, "")
                        Logger.debug("scanFile $medium $mime")
                        insertMedium(medium)
                        // Runs once per row, so a folder holding N matching files is refreshed N
                        // times.
                        context!!.refreshFolder(parent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                cursor.close()
                Logger.debug("scanAllFiles finish:" + (System.currentTimeMillis() - start) / 1000 + "s")
                reloadAllData()
            }
        }
    }

    fun scanDownloadFile() {
        // Passes a null counter, so nothing waits for the subdirectory coroutines and no reload
        // follows; their rows reach only the database until a load method publishes them.
        ensureBackgroundThread {
            val downloadPath = context!!.internalStoragePath + "/Download"
            val downloadDir = File(downloadPath)
            if (downloadDir.exists()) {
                Logger.debug("scanDownloadFile")
                scanDirectory(downloadDir, null)
            }
        }
    }

}
