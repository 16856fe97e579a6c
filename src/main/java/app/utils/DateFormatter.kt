package app.utils

import android.annotation.SuppressLint
import org.joda.time.format.ISODateTimeFormat
import java.text.SimpleDateFormat
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

object DateFormatter {

    @SuppressLint("SimpleDateFormat")
    fun formatDate(inputDate: String?, formatOut: String): String? {
        return inputDate?.let {
            try {
                // A "T" in any case selects the ISO date-time parser, with output converted to UTC.
                // Otherwise the input must match "yyyy-MM-dd HH:mm:ss" and keeps the default zone.
                val formatter = if (it.contains("T", true)) {
                    val dateTime = ISODateTimeFormat.dateTimeParser().parseDateTime(inputDate)
                    SimpleDateFormat(formatOut).apply { timeZone = DateTimeZone.UTC.toTimeZone() }
                        .format(dateTime.withZone(DateTimeZone.UTC).toDate())
                } else {
                    val dateTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(inputDate)
                    SimpleDateFormat(formatOut).format(dateTime.toDate())
                }
                formatter
            } catch (e: Exception) {
                // Parse failures return null, as does null input.
                e.printStackTrace()
                null
            }
        }
    }
}
