package com.bridaria.smartyard_oem.ui.main.tabListVideoHelpers.cctv_video

import org.threeten.bp.LocalDateTime

/** A stretch of recording in a camera's archive, in the server's wall time. */
data class AvailableRange(val startDate: LocalDateTime, val endDate: LocalDateTime)
