/*
 * Holds an id and a name; toString returns just the name.
 */
package com.melteno.metas_amway.api.models

data class Zonas(
    var id: String,
    var nombre: String
    ) {
    override fun toString(): String{
        return  nombre.toString()
    }



}
