/*
 * Requests the next page once a linear list is scrolled to its last item. On each scroll it checks
 * the subclass's isLoading and isLastPage, then raises the page counter in modelPagintator, flags
 * it as loading and calls addMoreDate, which the subclass supplies.
 */
package com.melteno.metas_amway.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.melteno.metas_amway.api.models.ModelPagintator
import com.melteno.metas_amway.api.models.Pagi
import com.melteno.metas_amway.api.models.SizeAndPageListData

abstract class PaginationScrollListener(
    var layoutManager: LinearLayoutManager,
    var pagi: Pagi,
    var sizeAndPageListData: SizeAndPageListData,
    var modelPagintator : ModelPagintator

) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val cantidadMax = sizeAndPageListData.size
        val cantidadRestante = pagi.totalElement
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // carga la siguiente pagina al llegar al final de la lista
        if (!isLoading && !isLastPage) {
            // For example, 10 visible rows from position 40 of 50 gives 50 >= 50 and triggers a
            // load. The position is -1 when no row is visible, which the second check rejects.
            if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {

                // The leading + is unary plus, so this sets pageCount to pageCount + 1, e.g. 2
                // becomes 3.
                modelPagintator.pageCount =+modelPagintator.pageCount + 1
                modelPagintator.isLoadingAddList = true

                addMoreDate()
            }
        }
    }

    abstract val isLoading: Boolean

    abstract val isLastPage: Boolean

    abstract fun addMoreDate()


}
