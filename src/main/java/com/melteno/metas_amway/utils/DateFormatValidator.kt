package com.melteno.metas_amway.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Checks a date typed as day/month/year, the form the birthday picker writes (e.g. "05/03/1990",
 * see EditProfileActivity). Day and month may have one or two digits, the year four; the date
 * must exist (no 31/02/2000).
 */
class DateFormatValidator {

    fun validate(date: String): Boolean {
        val text = date.trim()
        // The regex is needed because parse ignores text after the year, so "5/3/1990x" would
        // otherwise pass.
        if (!DATE_PATTERN.matches(text)) {
            return false
        }
        val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        // Strict parsing makes 31/02/2000 throw instead of rolling into March.
        format.isLenient = false
        return try {
            format.parse(text) != null
        } catch (e: ParseException) {
            false
        }
    }

    companion object {
        private val DATE_PATTERN = Regex("""^(0?[1-9]|[12][0-9]|3[01])/(0?[1-9]|1[012])/\d{4}$""")
    }
}
