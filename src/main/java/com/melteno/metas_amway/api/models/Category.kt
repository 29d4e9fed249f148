/*
 * Pairs a string id with a name.
 */
package com.melteno.metas_amway.api.models

data class Category (var id:String, var nombre : String) {

    /**
     * Lowercases nombre, then uppercases its first letter, so "FRUTAS" prints as "Frutas".
     */
    override fun toString(): String {
        return nombre.toLowerCase().capitalize()
    }

}
