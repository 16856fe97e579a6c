/*
 * Holds the five lists that Gson maps from the featured_movies, newest_movies, genres, series and
 * editor_choices keys.
 */
package com.app.data.model

import com.google.gson.annotations.SerializedName

class NMHomeModel(@SerializedName("featured_movies") var featuredMovies: ArrayList<NMVideoModel>? = null,
                  @SerializedName("newest_movies") var newestMovies: ArrayList<NMVideoModel>? = null,
                  @SerializedName("genres") var genres: ArrayList<NMCategoryModel>? = null,
                  @SerializedName("series") var series: ArrayList<NMSeriesModel>? = null,
                  @SerializedName("editor_choices") var editorChoices: ArrayList<NMVideoModel>? = null) {

    /**
     * Empties each list before dropping the reference, so any other holder of the same list also
     * sees it empty. The null-checked calls let this run again after the fields are already null.
     */
    fun onDestroy() {
        this.featuredMovies?.clear()
        this.featuredMovies = null
        this.newestMovies?.clear()
        this.newestMovies = null
        this.editorChoices?.clear()
        this.editorChoices = null
        this.series?.clear()
        this.series = null
        this.genres?.clear()
        this.genres = null
    }
}
