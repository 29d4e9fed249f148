/*
 * Lets the user pick a new zone from three linked dropdowns and sends the chosen city's id to the
 * presenter as the new zone. Each dropdown shows an ArrayAdapter built over its own backing list.
 * Picking a country or a state clears the levels below it, shows the progress dialog and asks the
 * presenter for the next level. The View callbacks near the end hide the dialog, refill a list and
 * attach a fresh adapter. Countries are requested once, when the view is created, using the stored
 * device token. A successful update saves the zone name, refreshes the flag images and leaves the
 * screen.
 */
package com.melteno.metas_amway.ui.changezone

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.BaseRequest
import com.melteno.metas_amway.api.models.CountryResponse
import com.melteno.metas_amway.api.models.Departament
import com.melteno.metas_amway.api.models.UserResponse
import com.melteno.metas_amway.api.models.Zonas
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

class ChangeZoneFragment : Fragment(), IChangeZone.View  {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not attached
     * to a host.
     */
    private var listener: OnFragmentInteractionListener? = null
    private lateinit var msCountry: MaterialBetterSpinner
    private lateinit var msCity: MaterialBetterSpinner
    private lateinit var msState: MaterialBetterSpinner

    private lateinit var btChangeZone: Button

    private lateinit var arrayObjectsPais: ArrayAdapter<Zonas>
    private lateinit var arrayObjectsDepartament: ArrayAdapter<Zonas>
    private lateinit var arrayObjectsCities: ArrayAdapter<Zonas>
    private lateinit var presenter: IChangeZone.Presenter

    /**
     * Current picks; the update button only acts on selectedCity, and only when its id is
     * non-empty.
     */
    private var selectedCountry:Zonas? = null
    private var selectedDepartament:Zonas? = null
    private var selectedCity:Zonas? = null
    /**
     * Created in onCreateView, so hideProgress and showProgress must not run before that.
     */
    private lateinit var dialogProgress: Dialog

    /**
     * The adapters wrap these same lists, and the click handlers index into them by the tapped
     * position.
     */
    private val countryList = ArrayList<Zonas>()
    private val departamentList = ArrayList<Zonas>()
    private val cityList = ArrayList<Zonas>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val root = inflater.inflate(R.layout.fragment_change_zone, container, false)
        // The click listener below captures this helper, so the token, IMC number and role are
        // read when the button is pressed.
        val preferencesHelper= PreferencesHelper(activity as Context)

        // onAttach already rejects hosts that don't implement the listener, so this is null only
        // when detached.
        if (listener != null) {
            listener?.onFragmentInteraction(getString((R.string.menu_localization)))
        }

        // Any failure while changing the host toolbar is shown as a toast instead of stopping view
        // creation.
        try {
            activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_back)
            activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        } catch (e:Exception){
            Toast.makeText(context,e.message,Toast.LENGTH_LONG).show()
        }
        // Must exist before any callback runs, because getCountriesResponse and the other
        // callbacks call hideProgress first.
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())

        presenter=ChangeZonePresenter(this)
        // The request goes out before the adapters below exist; getCountriesResponse attaches a
        // new adapter anyway.
        presenter.getCountries("bearer ${preferencesHelper.deviceToken}")

        // All three adapters start over empty lists until the callbacks fill them.
        arrayObjectsPais = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, countryList)
        arrayObjectsCities = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, cityList)
        arrayObjectsDepartament = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, departamentList)

        msCity= root.findViewById(R.id.msCity)
        msState=root.findViewById(R.id.msState)
        msCountry=root.findViewById(R.id.msCountry)
        btChangeZone=root.findViewById(R.id.btChangeZone)

        msCountry.setAdapter(arrayObjectsPais)
        msCity.setAdapter(arrayObjectsCities)
        msState.setAdapter(arrayObjectsDepartament)

        // For example, tapping row 2 picks countryList[2], blanks the state and city text, clears
        // selectedCity and requests the states for that country's id. No request is made when the
        // id is empty.
        msCountry.setOnItemClickListener { _, _, i, _ ->
            selectedCountry = countryList[i]
            selectedCity = null
            msState.text = null
            msCity.text = null
            try {
                showProgress()
                selectedCountry?.let { if (it.id.isNotEmpty()) presenter.getDepartaments(it.id) }
            } catch (e: Exception) {
                UtilViews.dialogError(UtilViews.validateResponse(e), activity as Activity)
            }
        }

        // Same chain one level down: a state pick blanks the city and requests cities for the
        // state's id.
        msState.setOnItemClickListener { _, _, i, _ ->
            selectedDepartament = departamentList[i]
            selectedCity = null
            msCity.text = null
            try {
                showProgress()
                selectedDepartament?.let { if (it.id.isNotEmpty()) presenter.getCities(it.id) }
            } catch (e: Exception) {
                UtilViews.dialogError(UtilViews.validateResponse(e), activity as Activity)
            }
        }

        // A city pick only stores the choice; nothing is sent until the button is pressed.
        msCity.setOnItemClickListener { _, _, i, _ ->
            selectedCity = cityList[i]
        }

        btChangeZone.setOnClickListener{
            val req = BaseRequest(
                auth = "bearer ${preferencesHelper.deviceToken}",
                imcNumber = preferencesHelper.deviceImc,
                rol = preferencesHelper.deviceRole
            )

            // Nothing is sent until a city with a non-empty id has been picked. Picking a new
            // country or state clears both the city text and selectedCity.
            selectedCity?.let { if (it.id.isNotEmpty()) presenter.updateZone(req, it.id) }
        }

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // presenter is lateinit, so this relies on onCreateView having created it.
        presenter.unsubscribe()
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that doesn't implement the listener throws, so the fragment cannot
        // run without one.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun hideProgress() {
        // Dismisses only a visible dialog, so calling this with nothing showing does nothing.
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    override fun showProgress() {
        // show() throws BadTokenException when the window token is no longer valid; the exception
        // is recorded rather than crashing the app.
        try {
            dialogProgress.show()
        } catch (bte: WindowManager.BadTokenException) {
            FirebaseCrashlytics.getInstance().recordException(bte)
        }
    }

    override fun error(message: String?) {
        try {
            // A null message throws at the !!, which is caught and recorded, so no dialog appears.
            UtilViews.dialogSuccess(message!!, activity as Activity)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun getCountriesResponse(responseCountries: CountryResponse) {
        hideProgress()
        try {
            // The same list is reused, and a new adapter is attached so the dropdown shows the
            // added entries.
            countryList.addAll(responseCountries.payload.zonas)
            arrayObjectsPais = ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_item, countryList)
            msCountry.setAdapter(arrayObjectsPais)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

    }

    override fun getCities(cities: Departament) {
        hideProgress()
        try {
            // Clears the old city text and entries so cities from an earlier state cannot be
            // picked.
            msCity.text=null
            cityList.clear()
            cityList.addAll(cities.payload.zonas)
            arrayObjectsCities = ArrayAdapter(requireContext(),
                android.R.layout.simple_spinner_item, cityList)
            msCity.setAdapter(arrayObjectsCities)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun getDepartaments(departament: Departament) {
        hideProgress()
        // Replaces the previous state entries with the new ones before a new adapter is attached.
        departamentList.clear()
        departamentList.addAll(departament.payload.zonas)
        arrayObjectsDepartament = ArrayAdapter(requireContext(),
            android.R.layout.simple_spinner_item, departamentList)
        msState.setAdapter(arrayObjectsDepartament)
    }

    override fun responseUpdateZone(res: UserResponse) {
        UtilViews.dialogSuccess(res.message, activity as Activity)


        val preferencesHelper=PreferencesHelper(requireContext())
        // The stored zone name is changed only when the reply carries one.
        res.responseUser?.user?.nombreZona?.let { preferencesHelper.deviceCountry = it }

        // The !! expects the host layout to hold both image views; if either is missing, this
        // throws.
        val imgFlag: ImageView = activity?.findViewById(R.id.image_flag_country)!!
        val imgProfile: ImageView = activity?.findViewById(R.id.imageView_flag)!!
        // A missing zone name becomes the text "null", which is passed on unchanged.
        val country = res.responseUser?.user?.nombreZona.toString()

        val context: Context = requireContext()
        UtilViews.changeViewFlag(imgFlag, imgProfile, country, context)
        // Leaves this screen once the new zone is applied.
        activity?.onBackPressed()
    }

    /**
     * Hosts implement this to receive a title string, such as the localization menu title sent on
     * view creation.
     */
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

}
