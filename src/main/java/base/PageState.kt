package base

import android.os.Parcel
import android.os.Parcelable

/**
 * How a screen is set up, handed to a fragment under "configure_model": its page type (a page, a
 * tab or a section number), whether it shows a header, pages its list, keeps its items when its
 * view goes (retained), filters, searches, and the offset it starts from.
 */
class PageState(
    val type: Int = 0,
    val kind: Int = 0,
    val header: Boolean = false,
    val pager: Boolean = false,
    val offset: Int = 0,
    val filter: Boolean = true,
    val searchable: Boolean = true,
    val retained: Boolean = false,
    var appending: Boolean = false,
) : Parcelable {

    /**
     * Plain accessors over the constructor values.
     */
    fun pageType(): Int = type
    fun isRetained(): Boolean = retained
    fun isAppending(): Boolean = appending
    fun isPaginated(): Boolean = pager
    /**
     * These are fixed at true and false; no field backs them.
     */
    fun isRefreshEnabled(): Boolean = true
    fun shouldHideEmptyState(): Boolean = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This order is the parcel format: three ints (type, kind, offset), then six flags.
        // CREATOR reads them back by the same indices, so both must change together.
        dest.writeIntArray(intArrayOf(type, kind, offset))
        dest.writeBooleanArray(booleanArrayOf(header, pager, filter, searchable, retained, appending))
    }

    /** Builds a PageState: ConfigFactory.builder.page(13).withHeader(true).withPager(true).build(). */
    class ConfigFactory {
        /**
         * Unlike PageState, the builder defaults pager to true. retained and appending are never
         * set here, so a built state keeps them false.
         */
        private var type = 0
        private var kind = PAGE
        private var header = false
        private var pager = true
        private var offset = 0
        private var filter = true
        private var search = true

        /**
         * page, tab and section each set both type and kind, so the last one called wins.
         */
        fun page(type: Int) = apply { this.type = type; kind = PAGE }
        fun tab(type: Int) = apply { this.type = type; kind = TAB }
        fun section(type: Int) = apply { this.type = type; kind = SECTION }
        fun withHeader(value: Boolean) = apply { header = value }
        fun withPager(value: Boolean) = apply { pager = value }
        fun withOffset(value: Int) = apply { offset = value }
        fun withFilter(value: Boolean) = apply { filter = value }
        fun withSearch(value: Boolean) = apply { search = value }
        /** The settings of this chain; the next chain on the same builder starts from the defaults. */
        fun build() = PageState(type, kind, header, pager, offset, filter, search)
            .also { type = 0; kind = PAGE; header = false; pager = true; offset = 0; filter = true; search = true }

        /**
         * builder is a getter that returns a fresh factory on each read. A configuration must be
         * chained in one expression; two separate reads do not share settings.
         */
        companion object {
            /** A new builder on every read. */
            val builder: ConfigFactory get() = ConfigFactory()
        }
    }

    companion object {
        /**
         * These are the values of kind. PAGE equals PageState's default kind of 0.
         */
        const val PAGE = 0
        const val TAB = 1
        const val SECTION = 2

        @JvmField
        val CREATOR = object : Parcelable.Creator<PageState> {
            override fun createFromParcel(source: Parcel): PageState {
                // The !! throws on a parcel that writeToParcel did not write. ints[2] (offset)
                // goes into the fifth constructor slot.
                val ints = source.createIntArray()!!
                val flags = source.createBooleanArray()!!
                return PageState(ints[0], ints[1], flags[0], flags[1], ints[2], flags[2], flags[3], flags[4], flags[5])
            }

            override fun newArray(size: Int): Array<PageState?> = arrayOfNulls(size)
        }
    }
}
