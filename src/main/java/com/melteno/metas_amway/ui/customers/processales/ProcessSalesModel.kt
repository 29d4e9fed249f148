/*
 * Sends the sales-process and inventory page requests through a Retrofit API interface with
 * RxJava. Each call runs on the IO scheduler and delivers its result on the Android main thread,
 * so presenter callbacks can touch views. Successful responses from both requests go to
 * presenter.responseListProcess, and any failure goes to presenter.error. Each subscription is
 * added to one CompositeDisposable.
 */
package com.melteno.metas_amway.ui.customers.processales

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.RequestListInventory
import com.melteno.metas_amway.api.models.RequestProcess
import com.melteno.metas_amway.api.models.SizeAndPageListData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ProcessSalesModel(private val presenter: IProcessSales.Presenter):IProcessSales.Model {
    /**
     * Created once per model from RetrofitClient.getInstance().
     */
    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    private var composite = CompositeDisposable()
    override fun requestListProcesSales(req: RequestProcess, sizeAndPageListData: SizeAndPageListData) {
        // Size is passed before page here, but after page in the inventory call below.
        composite.add(api.getprocesssales(req.auth,req.imcNumber,req.rol,req.value,sizeAndPageListData.size, sizeAndPageListData.page)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { list ->
                    presenter.responseListProcess(list)
                },
                {e ->
                    presenter.error(e)
                }
            ))
    }

    override fun getListInventory(req: RequestListInventory, sizeAnd: SizeAndPageListData) {
        composite.add(api.getMListProductProcess(
            req.auth,
            req.imcNumber,
            req.rol,
            req.valor,
            req.line,
            req.category,
            sizeAnd.page,
            sizeAnd.size
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { list ->
                    presenter.responseListProcess(list)
                },
                {e ->
                    presenter.error(e)
                }
            ))
    }

}
