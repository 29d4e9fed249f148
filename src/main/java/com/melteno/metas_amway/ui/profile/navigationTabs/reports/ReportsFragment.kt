/*
 * Drives a report form with fiscal year, month, section and report-type dropdowns, and opens a
 * detail screen with the generated report. onCreateView creates the presenter with this fragment
 * as its view, then init fills the year and month lists and requests sections. Choosing a section
 * resets the report-type dropdown and requests that section's children; the response fills it and
 * preselects the first entry. The button validates the form, maps the shown names back to ids and
 * requests the report. listSections and listSectionChildrens are filled only by responses, so
 * lookups by name rely on those responses having arrived.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.reports

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter

import androidx.fragment.app.Fragment

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.ReportResponse
import com.melteno.metas_amway.api.models.ReportsFiltersResponse
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.RequestReport
import com.melteno.metas_amway.api.models.SimpleResponse
import com.melteno.metas_amway.ui.profile.ReportsPresenter
import com.melteno.metas_amway.ui.profile.navigationTabs.reports.detail.DetailReportActivity
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.UtilViews
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner
import kotlinx.android.synthetic.main.fragment_reports.view.*

import java.util.ArrayList
import java.util.Calendar

class ReportsFragment : Fragment(), View.OnClickListener, IReports.View {
    /**
     * All synthetic view lookups go through rootView, so it is assigned before init() runs.
     */
    private lateinit var rootView: View
    private lateinit var dialogProgress: Dialog
    /**
     * Assigned only in responseGetSectionFilters; the section click listener and getSetion read
     * it.
     */
    private lateinit var listSections: List<SimpleResponse>
    /**
     * Assigned only in responseGetSectionChildrenFilters; getSectionChildren reads it when the
     * button is pressed.
     */
    private lateinit var listSectionChildrens: List<SimpleResponse>
    private lateinit var presenter: IReports.Presenter
    private var providerLog: ProviderLog = ProviderLog()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_reports, container, false)
        presenter = ReportsPresenter(this)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        // init runs after presenter and dialogProgress are set, because it issues the first
        // presenter request.
        init()
        rootView.btGenerateReport.setOnClickListener(this)
        return rootView
    }

    override fun onClick(v: android.view.View?) {
        when (v?.id) {
            R.id.btGenerateReport -> {
                if (validateForm()) {
                    // The year is sent as its displayed text (for example "2023 - 2024"), the
                    // month as a number, and the section and report type as ids looked up by their
                    // displayed names.
                    val rq = RequestReport(rootView.msFiscalYear.text.toString(), getMonth(), getSetion(), getSectionChildren())
                    val prefs = PreferencesHelper(context!!)
                    // The auth token is prefixed with "bearer ", built the same way as in
                    // callServiceGetSectionFilters and callServiceGetSectionChildrenFilters.
                    val token = "bearer " + prefs.deviceToken
                    val img = prefs.deviceImc
                    val role = prefs.deviceRole
                    val requestProfile = RequestProfile(token, img, role)
                    callServiceGenerateReport(requestProfile, rq)
                }
            }
        }
    }

    private fun init() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val listYears: ArrayList<String> = ArrayList()
        // Lists three fiscal years, the newest ending in the current year: in 2024 the list is
        // "2023 - 2024", "2022 - 2023", "2021 - 2022".
        listYears.add("${year - 1} - $year")
        listYears.add("${year - 2} - ${year - 1}")
        listYears.add("${year - 3} - ${year - 2}")
        val adapterYears = ArrayAdapter<String>(requireContext(), R.layout.custom_spinner_item, listYears)
        adapterYears.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        rootView.msFiscalYear.setAdapter(adapterYears)

        val months = ArrayAdapter.createFromResource(requireContext(), R.array.months_options_array, R.layout.custom_spinner_item)
        months.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        rootView.msMonth.setAdapter(months)

        callServiceGetSectionFilters()

        // Matching is by displayed text, not position. Each item whose nombre equals the text
        // resets msReport and sends its own children request, so duplicate names send several
        // requests.
        rootView.msSection.setOnItemClickListener { parent, view, position, id ->
            if (listSections.isNotEmpty()) {
                for (item in listSections) {
                    if (item.nombre == rootView.msSection.text.toString()) {
                        // Clears any children from an earlier section before the new ones arrive.
                        setStatusSpinner(rootView.msReport, true)
                        callServiceGetSectionChildrenFilters(item.id)
                    }
                }
            }
        }

    }

    /**
     * Always swaps in the default_empty_array adapter first. true makes the dropdown openable at
     * wrap-content height, and false disables it with a zero-height dropdown.
     */
    private fun setStatusSpinner(spinner: MaterialBetterSpinner, status: Boolean) {
        val adapterEmpty = ArrayAdapter.createFromResource(requireContext(), R.array.default_empty_array, R.layout.custom_spinner_item)
        adapterEmpty.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
        spinner.setAdapter(adapterEmpty)
        if (status) {
            spinner.dropDownHeight = ViewGroup.LayoutParams.WRAP_CONTENT
            spinner.isEnabled = true
        } else {
            spinner.dropDownHeight = 0
            spinner.isEnabled = false
        }

    }

    /**
     * Checks the fields top to bottom and stops at the first empty one, so only that field gets an
     * error; returns true only when all four have text.
     */
    fun validateForm(): Boolean {
        return when {
            rootView.msFiscalYear.text.toString().isEmpty() -> {
                rootView.msFiscalYear.error = getString(R.string.error_fiscal_year_required)
                false
            }
            rootView.msMonth.text.toString().isEmpty() -> {
                rootView.msMonth.error = getString(R.string.error_month_required)
                false
            }
            rootView.msSection.text.toString().isEmpty() -> {
                rootView.msSection.error = getString(R.string.error_section_required)
                false
            }
            rootView.msReport.text.toString().isEmpty() -> {
                rootView.msReport.error = getString(R.string.error_type_report_required)
                false
            }
            else -> {
                true
            }
        }
    }


    /**
     * Index i of months_options_array maps to month i + 1: text equal to stringArray[2] gives 3,
     * and text matching no entry gives 0.
     */
    private fun getMonth(): Int {
        val stringArray = resources.getStringArray(R.array.months_options_array)
        return when {
            rootView.msMonth.text.toString() == stringArray[0] -> 1
            rootView.msMonth.text.toString() == stringArray[1] -> 2
            rootView.msMonth.text.toString() == stringArray[2] -> 3
            rootView.msMonth.text.toString() == stringArray[3] -> 4
            rootView.msMonth.text.toString() == stringArray[4] -> 5
            rootView.msMonth.text.toString() == stringArray[5] -> 6
            rootView.msMonth.text.toString() == stringArray[6] -> 7
            rootView.msMonth.text.toString() == stringArray[7] -> 8
            rootView.msMonth.text.toString() == stringArray[8] -> 9
            rootView.msMonth.text.toString() == stringArray[9] -> 10
            rootView.msMonth.text.toString() == stringArray[10] -> 11
            rootView.msMonth.text.toString() == stringArray[11] -> 12
            else -> 0
        }
    }

    /**
     * Returns the id of the last section whose name matches the shown text, or an empty string if
     * none matches.
     */
    private fun getSetion(): String {
        var id = ""
        for (item in listSections) {
            if (item.nombre == rootView.msSection.text.toString()) {
                id = item.id
            }
        }
        return id
    }

    /**
     * Same lookup as getSetion, but against the report-type list and msReport's text.
     */
    private fun getSectionChildren(): String {
        var id = ""
        for (item in listSectionChildrens) {
            if (item.nombre == rootView.msReport.text.toString()) {
                id = item.id
            }
        }
        return id
    }

    private fun callServiceGetSectionFilters() {
        // context!! needs the fragment to be attached when this runs.
        val prefs = PreferencesHelper(context!!)
        val token = "bearer " + prefs.deviceToken
        val img = prefs.deviceImc
        val role = prefs.deviceRole
        val requestProfile = RequestProfile(token, img, role)
        presenter.requestGetSectionFilters(requestProfile)
    }

    private fun callServiceGetSectionChildrenFilters(id: String) {
        val prefs = PreferencesHelper(context!!)
        val token = "bearer " + prefs.deviceToken
        val img = prefs.deviceImc
        val role = prefs.deviceRole
        val requestProfile = RequestProfile(token, img, role)
        presenter.requestGetSectionChildrenFilters(requestProfile, id)

    }

    private fun callServiceGenerateReport(token: RequestProfile, request: RequestReport) {
        presenter.requestGenerateReport(token, request)
    }

    override fun showProgress() {
        try {
            dialogProgress.show()
        } catch (e: WindowManager.BadTokenException) {
            // Host activity is no longer valid; skip showing the dialog
        }
    }

    /**
     * The isShowing check lets hideProgress run even when show() was skipped by the catch above.
     */
    override fun hideProgress() {
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    override fun error(message: String) {
        // When the fragment is detached, activity is null and no dialog appears.
        activity?.let { UtilViews.dialogError(message, it) }
    }

    override fun responseGetSectionFilters(response: ReportsFiltersResponse) {
        try {
            val result: ReportsFiltersResponse? = response
            // A null payload or list leaves the form unchanged. Any exception in this block is
            // logged and shown as an error dialog with an empty message.
            if (result?.payload?.listAmwayStates != null) {
                listSections = result.payload?.listAmwayStates ?: ArrayList()
                val listSectionsString: ArrayList<String> = ArrayList()
                for (item in listSections) {
                    listSectionsString.add(item.nombre)
                }
                val adapterSections = ArrayAdapter<String>(requireContext(), R.layout.custom_spinner_item, listSectionsString)
                adapterSections.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
                rootView.msSection.setAdapter(adapterSections)
                // Report type stays disabled until the user picks a section.
                setStatusSpinner(rootView.msReport, false)
            }
        } catch (e: Exception) {
            providerLog.exceptionControler(e)
            error("")
        }
    }

    override fun responseGetSectionChildrenFilters(response: ReportsFiltersResponse) {
        try {
            val result = response
            if (result.payload?.listAmwayStates != null) {
                listSectionChildrens = result.payload?.listAmwayStates ?: ArrayList()
                val listSectionChildrensString: ArrayList<String> = ArrayList()
                for (item in listSectionChildrens) {
                    listSectionChildrensString.add(item.nombre)
                }
                val adapterSectionChildrens = ArrayAdapter<String>(requireContext(), R.layout.custom_spinner_item, listSectionChildrensString)
                adapterSectionChildrens.setDropDownViewResource(R.layout.custom_spinner_dropdown_item)
                rootView.msReport.setAdapter(adapterSectionChildrens)
                // Preselects the first child. An empty list makes [0] throw, which the catch below
                // turns into logging and error("").
                rootView.msReport.setText(listSectionChildrens[0].nombre)
            }
        } catch (e: Exception) {
            providerLog.exceptionControler(e)
            error("")
        }
    }

    override fun responseGenerateReport(response: ReportResponse) {
        try {
            val result = response
            // A missing listReport shows the error dialog instead of opening the detail screen.
            if (result.payload?.listReport != null) {
                val report = result.payload?.listReport
                // Copies the shown month, section and report-type names onto the report so the
                // detail screen can display them.
                report?.monthName = rootView.msMonth.text.toString()
                report?.sectionName = rootView.msSection.text.toString()
                report?.reportOfName = rootView.msReport.text.toString()
                val i = Intent(context, DetailReportActivity::class.java)
                i.putExtra("titleeditprofile", getString(R.string.title_activity_detail_report))
                // The report is passed as a Parcelable extra, so its type must implement
                // Parcelable or the cast throws and lands in the catch below.
                i.putExtra("EXTRA_OBJECT_REPORT", report as Parcelable?)
                startActivity(i)
            } else {
                error("")
            }
        } catch (e: Exception) {
            providerLog.exceptionControler(e)
            error("")
        }
    }
}
