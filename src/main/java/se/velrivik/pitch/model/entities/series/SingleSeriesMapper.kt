/*
 * Copies series data between SingleSeries and SingleSeriesResponse in both directions, field for
 * field, one item or a whole list at a time. The list methods map each item through the
 * single-item methods.
 */
package se.velrivik.pitch.model.entities.series

object SingleSeriesMapper {

    fun singleSeriesListToSingleSeriesResponseList(singleSeriesList: List<SingleSeries>): List<SingleSeriesResponse> {
        return singleSeriesList.map { singleSeriesToSingleSeriesResponse(it) }
    }

    fun singleSeriesResponseListToSingleSeriesList(singleSeriesResponseList: List<SingleSeriesResponse>): List<SingleSeries> {
        return singleSeriesResponseList.map { singleSeriesResponseToSingleSeries(it) }
    }

    fun singleSeriesResponseToSingleSeries(singleSeriesResponse: SingleSeriesResponse): SingleSeries {
        // The videos list is passed on as the same reference, so both objects share one list.
        return SingleSeries(singleSeriesResponse.id, singleSeriesResponse.name, singleSeriesResponse.videos)
    }

    fun singleSeriesToSingleSeriesResponse(singleSeries: SingleSeries): SingleSeriesResponse {
        return SingleSeriesResponse(singleSeries.id, singleSeries.name, singleSeries.videos)
    }
}
