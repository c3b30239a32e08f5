package repository

import android.content.SharedPreferences
import com.google.gson.Gson
import io.reactivex.Completable

/** Pages of a list kept in preferences, as JSON under their page number and size. */
class PageDao<T>(private val prefs: SharedPreferences, private val gson: Gson) {

    fun savePage(pageNumber: Int, pageSize: Int, data: List<T>): Completable = Completable.fromAction {
        prefs.edit().putString("page_${pageNumber}_$pageSize", gson.toJson(data)).commit()
    }
}
