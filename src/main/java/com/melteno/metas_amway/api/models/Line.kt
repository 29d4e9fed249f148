/*
 * Holds a line record whose display text comes from nombre alone.
 */
package com.melteno.metas_amway.api.models

data class Line(var id: String, var categoria: String, var nombre: String){

    override fun toString(): String
    {
        // Only the first character is uppercased, so "CUIDADO PIEL" becomes "Cuidado piel".
        return nombre.toLowerCase().capitalize()
    }
}
