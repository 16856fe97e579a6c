/*
 * Wraps the Room database of stored packages and their M3U entries, and turns their rows into app
 * models. The database is built once, when the class is constructed, and the package and movie
 * DAOs are fetched from it on each access. findBundleId looks a package up by its URI before
 * inserting it, so a URI already stored is not inserted again. getVideosByGroup picks one of three
 * paged queries from its filters and wraps the rows in an HTTP 200 result.
 */
package com.app.data.repository.database

import android.content.Context
import androidx.room.Room
import app.holder.BindingHolder
import com.app.data.model.NMGroupModel
import com.app.data.model.NMVideoModel
import com.app.data.model.PackageModel
import com.app.data.repository.database.model.LocalM3uModel
import com.app.data.repository.database.model.LocalPackageModel
import com.app.domain.entity.AppResult
import java.net.HttpURLConnection
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's Room database (packages and their M3U videos).
 */
@Singleton
class DatabaseRepository @Inject constructor(context: Context) : BindingHolder {
    val database: AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME).build()

    private val packageDao get() = database.getPackageDao()
    private val movieDao get() = database.getMovieDao()

    fun getPackageCount(): Int = packageDao.getCount()

    /**
     * Same query as getPackageCount: both return the number of stored packages.
     */
    fun countAll(): Int = packageDao.getCount()

    fun countByBundle(bundleId: Long): Int = movieDao.countByBundle(bundleId)

    fun findPackageByUri(uri: String): LocalPackageModel? = packageDao.getByUri(uri)

    /**
     * The id of the stored package with the same URI, else of the package stored now.
     */
    fun findBundleId(bundle: LocalPackageModel): Long =
        bundle.uri?.let { packageDao.getByUri(it) }?.id ?: packageDao.insert(bundle)

    fun getPackages(): ArrayList<PackageModel> =
        packageDao.getAll().mapTo(ArrayList()) { it.convertToBundle() }

    fun deletePackage(bundleId: Long): Int = packageDao.deleteById(bundleId)

    fun insert(model: LocalM3uModel): Long = movieDao.insert(model)

    /**
     * Same as insert: both pass the row to the movie DAO and return what its insert gives back.
     */
    fun insertM3u(model: LocalM3uModel): Long = movieDao.insert(model)

    fun deleteByBundle(bundleId: Long): Int = movieDao.deleteByBundle(bundleId)

    /**
     * mapNotNull drops any title whose convertToGroup returns null.
     */
    fun getGroups(bundleId: Long): List<NMGroupModel> =
        movieDao.getGroupTitles(bundleId).mapNotNull { it.convertToGroup() }

    /**
     * One page of a package's videos: those matching the search name, else those of the group,
     * else all of them.
     */
    fun getVideosByGroup(
        bundleId: Long, page: Int, pageCount: Int, name: String?, groupName: String?
    ): AppResult<NMVideoModel> {
        // Pages count from 0: page 2 with pageCount 20 gives offset 40.
        val offset = page * pageCount
        val list = when {
            // A non-empty name wins over the group and is wrapped in % wildcards for a LIKE match,
            // e.g. "cat" becomes "%cat%".
            !name.isNullOrEmpty() -> movieDao.searchMovies(bundleId, offset, pageCount, "%$name%")
            !groupName.isNullOrEmpty() -> movieDao.getMoviesByGroup(bundleId, offset, pageCount, groupName)
            else -> movieDao.getPagedMovies(bundleId, offset, pageCount)
        }
        // Always reports 200 and "Success", so an empty page comes back as an empty list, not as
        // an error.
        return AppResult(HttpURLConnection.HTTP_OK, "Success", datas = list.mapTo(ArrayList()) { it.convertToMovie() })
    }

    companion object {
        const val DATABASE_NAME = "app_database.db"
    }
}
