/*
 * Presenter contract that binds a view of type T, plus an empty view marker.
 */
package com.melteno.metas_amway.ui.base

class BaseContract {
    interface Presenter<T> {
        fun attach(view: T)
        fun subscribe()
        fun unsubscribe()
    }

    interface View {
    }
}
