/*
 * Keeps an in-memory map from banner type to parsed banner lists, filled from a JSON file on disk
 * and from network posts. loadForTypes records the requested types and serves the file first
 * through requestBanners. It then posts again when shouldRefresh reports the stored time as stale.
 * Each post response goes through parseBanners into bannerCache and, when the map is not empty, is
 * written back to the file. The isLoading flag, set under the object's monitor, stops overlapping
 * non-forced posts.
 */
package app.promo.cache

import android.content.Context
import android.util.SparseArray
import app.base.common.BasePanel
import app.camera.util.FileUtil
import app.device.CoreSdk
import app.net.client.HttpApiClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import kotlin.math.abs

object Analytics {

    /**
     * Told once banners are available, either from the file or after a post that left the map
     * non-empty.
     */
    interface LoadCallback {
        fun showIndicatorView()
    }

    private val scope = MainScope()
    /**
     * Keyed by each response entry's bannerType; a later parse replaces that type's list, while
     * types missing from a response keep their old list.
     */
    private val bannerCache = SparseArray<List<AppContextHolder2>>()
    /**
     * Last list passed to loadForTypes, guarded by its own lock; preloadBanners fills it with the
     * default list when it is empty.
     */
    private val selectedTypes = mutableListOf<Int>()

    @Volatile
    private var isLoading = false

    /**
     * After the start day, returns true only the first time it sees a new current day, which it
     * stores in BasePanel.lastDay. Before that it compares minutes, e.g. 45 elapsed against a 30
     * interval gives true.
     */
    private fun shouldRefresh(elapsedMinutes: Long, intervalMinutes: Int): Boolean {
        return if (CoreSdk.currentDay() > CoreSdk.startDay()) {
            if (BasePanel.lastDay != CoreSdk.currentDay()) {
                BasePanel.lastDay = CoreSdk.currentDay()
                true
            } else false
        } else {
            elapsedMinutes >= intervalMinutes
        }
    }

    /**
     * With cached true and a readable JSON array in the file, parses it and returns without a
     * post; otherwise it falls through to a post. force skips the isLoading check.
     */
    private fun requestBanners(
        context: Context,
        types: List<Int>,
        cached: Boolean = false,
        force: Boolean = false,
        callback: LoadCallback? = null
    ) {
        if (cached) {
            // Reads are capped at 10 MiB (10 * 1024 * 1024 bytes).
            val content = FileUtil.readFile(context, "promotion_cache_file.json", 10 * 1024 * 1024L)
            val array = try {
                if (content.isNullOrBlank()) null else JSONArray(content)
            } catch (_: Exception) {
                null
            }
            if (array != null) {
                parseBanners(array)
                isLoading = false
                callback?.showIndicatorView()
                return
            }
        }
        if (!force) {
            // Check and set share one block, so two callers cannot both see false and both post.
            synchronized(this) {
                if (isLoading) return
                isLoading = true
            }
        }
        try {
            HttpApiClient.post(
                context = BaseActivity.appContext(),
                paramsBuilder = { params ->
                    params.put("bannerTypeList", JSONArray("[${types.joinToString()}]"))
                },
                callback = {
                    parseBanners(it)

                    if (bannerCache.size() == 0) {
                        // With an empty map, the file is left untouched and no key time is marked.
                        isLoading = false
                        return@post
                    }

                    FileUtil.writeFile(context, it.toString(), "promotion_cache_file.json")
                    val cacheKey = "${types.joinToString("_")}cache_key_all"
                    BasePanel.markKey(cacheKey)
                    callback?.showIndicatorView()
                    isLoading = false
                }
            )
        } catch (_: Exception) {
        }
    }

    fun loadDefaultTypes(context: Context, callback: LoadCallback? = null) {
        // Runs loadForTypes off the main thread with the fixed default type list.
        GlobalScope.launch(Dispatchers.IO) {
            val allTypes = listOf(0, 3, 4, 5, 6, 7, 8, 9, 10, 12, 11)
            loadForTypes(context, allTypes, callback)
        }
    }

    fun preloadBanners(context: Context, callback: ((Boolean) -> Unit)?) {
        // Posts with force true, so it starts even while another load holds isLoading.
        scope.launch(Dispatchers.Main) {
            val success = withContext(Dispatchers.Default) {
                try {
                    // A copy is taken under the lock so the list passed to the post cannot change
                    // meanwhile.
                    val types = synchronized(selectedTypes) {
                        if (selectedTypes.isEmpty()) {
                            selectedTypes.addAll(
                                listOf(0, 3, 4, 5, 6, 7, 8, 9, 10, 12, 11)
                            )
                        }
                        selectedTypes.toList()
                    }
                    requestBanners(context, types, false, true)
                    true
                } catch (_: Exception) {
                    false
                }
            }
            // Receives false only when an exception escapes requestBanners.
            callback?.invoke(success)
        }
    }

    fun getCachedBanners(type: Int): List<AppContextHolder2> {
        return try {
            // Yields an empty list for a type never parsed.
            bannerCache[type, emptyList()]
        } catch (_: Exception) {
            emptyList()
        }
    }

    fun loadBannersByType(context: Context, type: Int): List<AppContextHolder2> {
        return try {
            val types = arrayListOf(type)
            // Uses the value post returns; its callback parses the response and yields this type's
            // cached list, or an empty list when the map is empty.
            val data = HttpApiClient.post(
                context = BaseActivity.appContext(),
                paramsBuilder = { params ->
                    params.put("bannerTypeList", JSONArray("[${types.joinToString()}]"))
                },
                callback = {
                    parseBanners(it)

                    if (bannerCache.size() == 0) return@post listOf()

                    getCachedBanners(type)
                }
            )
            // Null, empty and thrown results all end as an empty list.
            if (!data.isNullOrEmpty()) data else emptyList()
        } catch (_: Exception) {
            null
        } ?: emptyList()
    }

    fun loadForTypes(context: Context, types: List<Int>, callback: LoadCallback?) {
        if (types.isEmpty()) return

        synchronized(selectedTypes) {
            selectedTypes.clear()
            selectedTypes.addAll(types)
        }

        // Joins types with underscores, e.g. [0, 3] gives "0_3cache_key_all", the same key
        // requestBanners marks after a post that left the map non-empty.
        val cacheKey = "${types.joinToString("_")}cache_key_all"
        val lastTime = BasePanel.keyTime(cacheKey)
        val intervalMinutes = BaseActivity.refreshIntervalMinutes()
        // Whole minutes since the marked time; abs keeps a clock set back from giving a negative
        // gap.
        val elapsed = abs((System.currentTimeMillis() - lastTime) / (1000 * 60))

        requestBanners(context, types, true, false, callback)

        // shouldRefresh runs first, so it may update lastDay even when a lastTime of 0 then skips
        // the second post.
        if (shouldRefresh(elapsed, intervalMinutes) && lastTime != 0L) {
            try {
                requestBanners(context, types, false, false, callback)
            } catch (e: Exception) {
                isLoading = false
            }
        }
    }

    private fun parseBanners(result: Any?) {
        // Entries without a "list" array are skipped, and a missing bannerType becomes 0 through
        // optInt.
        if (result !is JSONArray) return

        try {
            val shouldFilter = CoreSdk.shouldFilter()
            for (i in 0 until result.length()) {
                val banners = result.optJSONObject(i) ?: continue
                val list = banners.optJSONArray("list") ?: continue
                val bannerType = banners.optInt("bannerType")
                val bannerList = mutableListOf<AppContextHolder2>()

                for (j in 0 until list.length()) {
                    val element = list.optJSONObject(j) ?: continue
                    val banner = AppContextHolder2(element)
                    if (!banner.isValid()) continue

                    // When shouldFilter is false, banners whose category starts with any of these
                    // three prefixes are dropped.
                    if (!shouldFilter) {
                        if (banner.category?.startsWith("grow_old") == true) continue
                        if (banner.category?.startsWith("function_play") == true) continue
                        if (banner.category?.startsWith("music_album") == true) continue
                    }

                    bannerList.add(banner)
                }

                // Stores the list even when no banner passed, clearing that type's earlier
                // banners.
                bannerCache.put(bannerType, bannerList)
            }
        } catch (_: Exception) {
        }
    }


}
