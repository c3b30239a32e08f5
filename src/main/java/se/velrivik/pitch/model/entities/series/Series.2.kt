package se.velrivik.pitch.model.entities.series

import local.LocalSeries

/**
 * Maps each element in order, so an empty list gives an empty list.
 */
fun List<Series>.toLocalSeriesList(): List<LocalSeries> = map { it.toLocalSeries() }
fun List<Series>.toSeriesResponseList(): List<SeriesResponse> = map { it.toSeriesResponse() }
