/*
 * Runs the zone screen's four network calls and returns each result to the presenter. Every call
 * does its work on the io scheduler and delivers on the Android main thread. Success goes to the
 * matching presenter method and any error goes to presenter.error. All subscriptions share one
 * CompositeDisposable until unsubscribe clears it.
 */
package com.melteno.metas_amway.ui.changezone

import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import com.melteno.metas_amway.api.models.BaseRequest

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

class ChangeZoneModel(private val presenter: IChangeZone.Presenter):IChangeZone.Model {

    /**
     * One API proxy per model, created from the shared Retrofit instance.
     */
    private val api: API = RetrofitClient.getInstance().create(API::class.java)
    /**
     * Every subscription is kept here until unsubscribe clears them, so a reply that arrives after
     * the screen is gone no longer reaches the presenter.
     */
    private var composite = CompositeDisposable()

    override fun getCountries(auth: String) {

        // The auth string arrives already prefixed with "bearer".
        composite.add(
            api.getCountries(auth)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe(
                {response->
                    presenter.getCountriesResponse(response)
                },
                {e->
                    presenter.error(e)
                }
            )
        )
    }

    /**
     * The country id selects which departments the server returns.
     */
    override fun getDepartaments(countryId: String) {
        composite.add(
            api.getDepartaments(countryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {response->
                        presenter.getDepartamentsResponse(response)
                    },
                    {e->
                        presenter.error(e)
                    }
                )
        )
    }

    /**
     * The department id selects which cities the server returns.
     */
    override fun getCities(departamentId: String) {
        composite.add(
            api.getCities(departamentId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {response->
                        presenter.getCitiesResponse(response)
                    },
                    {e->
                        presenter.error(e)
                    }
                )
        )
    }

    override fun updateZone(req: BaseRequest,localization: String) {

        val localizationM: HashMap<String, String> = HashMap()
        // The chosen city id is sent in a one-entry map under the key "ubicacion", next to the
        // auth, IMC number and role taken from the request.
        localizationM["ubicacion"]=localization

        composite.add(
            api.updateZone(req.auth,req.imcNumber,req.rol,localizationM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                    {response->
                        presenter.responseUpdateZone(response)
                    },
                    {e->
                        presenter.error(e)
                    }
                )
        )
    }

    override fun unsubscribe() {
        // clear() disposes current subscriptions but, unlike dispose(), leaves the composite open,
        // so later calls can still add new ones.
        composite.clear()
    }
}
