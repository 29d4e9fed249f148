/*
 * Seven option constants; each name is also what name() returns.
 */
package com.melteno.metas_amway.utils

enum class OptionClient {
    editClient,
    viewClient,
    quote,
    sales,
    date,
    delete,
    express

}
