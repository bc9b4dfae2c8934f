/*
 * A parcelable date validator for the date picker. isValid turns the picker's UTC milliseconds
 * into a LocalDate, rejects days outside the window from today minus days to today, then accepts
 * the day only if some range overlaps it. writeToParcel and CREATOR carry days and then each
 * range's ends as UTC epoch seconds, in the same order.
 */
package com.bridaria.smartyard_oem.ui.utils

import android.os.Parcel
import android.os.Parcelable
import com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video.AvailableRange
import com.google.android.material.datepicker.CalendarConstraints
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneOffset

/**
 * Lets the date picker choose a day of the last `days` days that has a recording.
 */
class RangesValidator(private val ranges: List<AvailableRange>, private val days: Int) : CalendarConstraints.DateValidator {

    /** date is UTC midnight in milliseconds, as the picker gives it. */
    override fun isValid(date: Long): Boolean {
        val day = LocalDate.ofEpochDay(date / DAY_MS)
        if (day.isBefore(LocalDate.now().minusDays(days.toLong())) || day.isAfter(LocalDate.now())) return false
        // The bounds are half-open: a range from 23:00 to 01:00 counts for both days it touches,
        // but a range ending exactly at midnight does not count for the next day.
        return ranges.any { it.startDate < day.plusDays(1).atStartOfDay() && it.endDate > day.atStartOfDay() }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(days)
        dest.writeInt(ranges.size)
        ranges.forEach {
            // Only whole seconds are written, so any fraction of a second comes back as zero.
            dest.writeLong(it.startDate.toEpochSecond(ZoneOffset.UTC))
            dest.writeLong(it.endDate.toEpochSecond(ZoneOffset.UTC))
        }
    }

    companion object {
        private const val DAY_MS = 86_400_000L

        @JvmField
        val CREATOR = object : Parcelable.Creator<RangesValidator> {
            override fun createFromParcel(source: Parcel): RangesValidator {
                val days = source.readInt()
                val ranges = List(source.readInt()) {
                    AvailableRange(
                        LocalDateTime.ofEpochSecond(source.readLong(), 0, ZoneOffset.UTC),
                        LocalDateTime.ofEpochSecond(source.readLong(), 0, ZoneOffset.UTC)
                    )
                }
                return RangesValidator(ranges, days)
            }

            override fun newArray(size: Int) = arrayOfNulls<RangesValidator>(size)
        }
    }
}
