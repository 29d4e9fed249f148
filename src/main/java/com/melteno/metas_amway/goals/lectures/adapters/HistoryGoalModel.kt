/*
 * Holds one history row's display values: a name, a month, a comment text and an integer progress,
 * which stay empty or zero unless the four-argument constructor sets them.
 */
package com.melteno.metas_amway.goals.lectures.adapters

class HistoryGoalModel {
    var name = ""
    var mes = ""
    var comment = ""
    var progress = 0

    constructor()

    constructor(name: String, mes: String, progress: Int, comment: String) {
        this.name = name
        this.mes = mes
        this.progress = progress
        this.comment = comment
    }
}
