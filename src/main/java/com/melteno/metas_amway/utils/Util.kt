/*
 * Holds shared key constants, a lookup from country name to currency symbol, and a String
 * extension that capitalizes each word.
 */
package com.melteno.metas_amway.utils

class Util {
    companion object {
        const val CONST_PROFILE_TYPE = "profileType"

        /**
         * CONST_CODE and CONST_CODE_VALIDATION have the same value, so they refer to the same
         * extra.
         */
        const val CONST_CODE = "code"
        const val CONST_RESPONSE = "response"

        const val REGISTER_MODEL = "RegisterModel"
        const val CONST_CODE_VALIDATION = "code"

        /**
         * The match is exact and case-sensitive, so any other spelling or an unlisted country
         * returns "$".
         */
        fun symbolWeights(nameCountry: String): String {
            return when(nameCountry){
                "Brasil" -> "R$"
                "Brasil 700" -> "R$"
                "Costa Rica" -> "¢"
                "Honduras" -> "L"
                "Venezuela" -> "Bs.S"
                "Guatemala" -> "Q"
                else -> "$"
            }
        }

        /**
         * Each word is lowercased and then its first letter is uppercased, so "hELLO wORLD"
         * becomes "Hello World". Splitting on single spaces keeps empty parts, so runs of spaces
         * are preserved.
         */
        fun String.capitalizeWords(): String = split(" ").map { it.toLowerCase().capitalize() }.joinToString(" " ) { it }
    }
}
