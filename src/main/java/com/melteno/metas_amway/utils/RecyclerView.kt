/*
 * Extends RecyclerView so that either the list or an optional empty-state view is visible,
 * depending on the adapter's item count. The check runs on setAdapter, on setEmptyView, and on
 * change, insert and remove notifications from the current adapter. The observer is moved from the
 * old adapter to the new one on every swap.
 */
package com.melteno.metas_amway.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View

class RecyclerView : androidx.recyclerview.widget.RecyclerView {
    private var emptyView: View? = null
    /**
     * Only notifications that can change the item count trigger a check.
     */
    private val observer: AdapterDataObserver = object : AdapterDataObserver() {
        override fun onChanged() {
            checkIfEmpty()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            checkIfEmpty()
        }
    }

    /**
     * Does nothing until both an empty view and an adapter are set. After that, exactly one of the
     * two views is visible.
     */
    internal fun checkIfEmpty() {
        if (emptyView != null && adapter != null) {
            val emptyViewVisible = adapter!!.itemCount == 0
            emptyView!!.visibility = if (emptyViewVisible) View.VISIBLE else View.GONE
            visibility = if (emptyViewVisible) View.GONE else View.VISIBLE
        }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        val oldAdapter = getAdapter()
        // Unregistering first stops a replaced adapter from toggling the views later.
        oldAdapter?.unregisterAdapterDataObserver(observer)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(observer)
        checkIfEmpty()
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        checkIfEmpty()
    }

    /**
     * These constructors let the view be inflated from XML layouts.
     */
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }
}
