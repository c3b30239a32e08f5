/*
 * Holds one page of a paged list response, with 1-based page numbers, and derives the current
 * offset and the neighbouring pages from its paging fields. mapData turns the items into another
 * type and keeps the paging data. merge joins two pages of different item types into one page
 * through a caller-supplied function.
 */
package se.velrivik.pitch.model.entities.response

import com.google.gson.annotations.SerializedName
import io.reactivex.functions.BiFunction

data class DataResponse<T>(
    @SerializedName("data") val data: List<T>,
    @SerializedName("page_number") val pageNumber: Int,
    @SerializedName("page_size") val pageSize: Int,
    @SerializedName("total_entries") val totalEntries: Int,
    @SerializedName("total_pages") val totalPages: Int,
    @SerializedName("updated_at") val updatedAt: String?
) {

    /**
     * Also true for empty(), because a page number of 1 is not below a total of 0 pages.
     */
    fun isLastPage(): Boolean = nextPage == null

    /**
     * Treats every earlier page as holding pageSize items. For example, page 3 with a page size
     * of 20 gives 40.
     */
    val currentPosition: Int
        get() = (pageNumber - 1) * pageSize

    /**
     * For example, page 1 gives null and page 4 gives 3.
     */
    val prevPage: Int?
        get() = if (pageNumber == 1) null else pageNumber - 1

    /**
     * For example, page 2 of 5 gives 3, and page 5 of 5 gives null.
     */
    val nextPage: Int?
        get() = if (pageNumber >= totalPages) null else pageNumber + 1

    /**
     * The mapper runs once per item, in order, so the page keeps the same number of items.
     */
    fun <R> mapData(mapper: (T) -> R): DataResponse<R> = DataResponse(
        data = data.map(mapper),
        pageNumber = pageNumber,
        pageSize = pageSize,
        totalEntries = totalEntries,
        totalPages = totalPages,
        updatedAt = updatedAt
    )

    companion object{

        // With page size 0, currentPosition is 0 and nextPage is null.
        fun <T> empty() : DataResponse<T> = DataResponse(data = emptyList(),pageNumber = 1, pageSize = 0, totalEntries = 0, totalPages = 0, updatedAt = null)


        // Any exception thrown by dataMergeFunc passes straight to the caller.
        @Throws(Exception::class)
        fun <T,U,R> merge(
            response1: DataResponse<T>,
            response2: DataResponse<U>,
            dataMergeFunc: BiFunction<List<T>, List<U>, List<R>>
        ): DataResponse<R>{
            // The merged list's size becomes the new pageSize. For example, pages 2 and 3 with 40
            // and 15 entries over 2 and 4 pages give page 3, 55 entries and 4 pages.
            val data = dataMergeFunc.apply(response1.data, response2.data)
            // The update stamps are compared as plain strings, so the smaller one comes first in
            // lexicographic order.
            return DataResponse(
                data = data,
                pageNumber = maxOf(response1.pageNumber, response2.pageNumber),
                pageSize = data.size,
                totalEntries = response1.totalEntries + response2.totalEntries,
                totalPages = maxOf(response1.totalPages, response2.totalPages),
                // Keeps the smaller of the two non-blank update stamps
                updatedAt = if(response1.updatedAt.isNullOrBlank())
                    response2.updatedAt
                else if(response2.updatedAt.isNullOrBlank())
                    response1.updatedAt
                else if(response1.updatedAt > response2.updatedAt!!)
                    response2.updatedAt
                else
                    response1.updatedAt
            )
        }

    }
}
