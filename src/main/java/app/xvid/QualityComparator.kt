/*
 * Used by parseSources to put the best link first.
 */
package app.xvid

import com.app.data.repository.lowcost.model.XVidModel
import kotlin.comparisons.compareValues

// Orders models by descending quality.
class QualityComparator : Comparator<XVidModel> {
    override fun compare(lhs: XVidModel, rhs: XVidModel): Int {
        // Arguments are swapped, so 720 sorts before 240 and -1 last.
        return compareValues(rhs.quality, lhs.quality)
    }

}
