/*
 * Shows one report passed in through the intent, lets the user open it as a PDF or ask for it to
 * be mailed, and acts as the view side of the IDetailReport contract. A download is handled here:
 * it checks the storage write permission, asks for it if needed, and once it is granted saves
 * through SaveReportUtil and hands the saved file to a chooser of PDF viewers. A mail request goes
 * through DetailReportPresenter, which passes it on to its model. The report field is filled in
 * onCreate and must be set before a download reads it.
 */
package com.melteno.metas_amway.ui.profile.navigationTabs.reports.detail

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Report
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.SaveReportUtil
import com.melteno.metas_amway.utils.UtilViews

import kotlinx.android.synthetic.main.activity_detail_report.*

import java.io.File

class DetailReportActivity : AppCompatActivity(), View.OnClickListener, IDetailReport.View {

    private var providerLog = ProviderLog()

    /**
     * Set only when the intent carries EXTRA_OBJECT_REPORT, and reading it while unset throws, so
     * updateView and downloadReport depend on that extra.
     */
    private lateinit var report:Report
    private lateinit var dialogProgress: Dialog

    private lateinit var presenter: DetailReportPresenter

    /**
     * The request code passed to requestPermissions and matched in onRequestPermissionsResult;
     * both sides read this one field, so they always agree.
     */
    private var REQUEST_WRITE_EXTERNAL_STORAGE:Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail_report)

        presenter = DetailReportPresenter(this)
        dialogProgress = UtilViews.dialogProgressDialog(this)

        if (intent.hasExtra("titleeditprofile"))
            toolbar.setTitle(intent.getStringExtra("titleeditprofile"))

        if (intent.hasExtra("EXTRA_OBJECT_REPORT")) {

            // The !! makes a missing or null parcel fail here rather than at a later read of
            // report.
            report = intent.getParcelableExtra<Report>("EXTRA_OBJECT_REPORT")!!

            updateView()
        }

        toolbar.setNavigationIcon(R.drawable.ic_back)
        setSupportActionBar(toolbar)

        toolbar?.setNavigationOnClickListener(View.OnClickListener {
            onBackPressed()
        })

        btDownloadPdf.setOnClickListener(this)
        btSendMail.setOnClickListener(this)

    }

    override fun onClick(view: View?) {

        // A null view or an unknown id matches no branch, and nothing happens.
        when (view?.id) {
            R.id.btDownloadPdf -> {
                downloadReport()
            }

            R.id.btSendMail -> {
                dialogSendMail()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // One denied entry is enough to block the retry. An empty grantResults leaves the flag
        // true, and downloadReport then checks the permission again itself.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            var permissionGranted = true
            for (granted in grantResults) {
                if (granted == PackageManager.PERMISSION_DENIED) {
                    permissionGranted = false
                }
            }
            if (permissionGranted) {
                downloadReport()
            }
        }
    }

    /**
     * Empty input is rejected before the pattern is tried; otherwise the whole text must match
     * Patterns.EMAIL_ADDRESS.
     */
    private fun isValidEmail(target: CharSequence): Boolean {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    private fun dialogSendMail() {
        val builder = AlertDialog.Builder(this)
        val inflater = this.layoutInflater
        val dialogView = inflater.inflate(R.layout.dialog_send_report_mail, null)
        val emailTv = dialogView.findViewById<EditText>(R.id.emailDialog)
        builder.setView(dialogView)
        builder
                .setNegativeButton(R.string.cancel) { dialog, id ->
                }
                .setPositiveButton(R.string.accept) { dialog, id ->
                    if(isValidEmail(emailTv.text.toString())) {
                        // Only an address that matches reaches the presenter's send request.
                        callServiceSendReport()
                    }
                    else {
                        // On a bad address the field is cleared and a toast explains the expected
                        // input.
                        emailTv.setText("")
                        Toast.makeText(applicationContext, R.string.tv_send_report_to_mail_correct, Toast.LENGTH_SHORT).show()
                    }
                }

        val dialog = builder.create()
        // Touches outside the dialog are ignored, so the buttons or the back key close it.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    private fun updateView(){
        tvReport.text = report.reportOfName
        tvFiscalYear.text = report.fiscalYear
        tvMonth.text = report.monthName
    }

    private fun downloadReport(){

        // Without write permission, this call only requests it; the save runs again from
        // onRequestPermissionsResult once the permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // Runtime permission requests exist from API 23; below that nothing is requested and
            // the method returns without saving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        REQUEST_WRITE_EXTERNAL_STORAGE
                )
            }
        }
        else {

            // Holds the activity's monitor while saving and opening, so calls that lock the same
            // object run one after another.
            synchronized(this) {

                showProgress()

                // The progress dialog is closed on both the success and failure paths before any
                // error dialog appears.
                if (SaveReportUtil.saveReport(this, report)){

                    hideProgress()

                    // SaveReportUtil.getFilename() is read after saveReport, so it must hold the path
                    // written by that call.
                    val pdfFile = File(SaveReportUtil.getFilename())

                    // Even after a successful save, the file is checked on disk before an intent
                    // is built for it.
                    if(pdfFile.exists()) {

                        val targetIntent = Intent(Intent.ACTION_VIEW)
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                            targetIntent.setDataAndType(
                                    FileProvider.getUriForFile(this, "com.melteno.metas_amway.android.fileprovider",pdfFile),
                                    "application/pdf")
                        } else {
                            targetIntent.setDataAndType(Uri.fromFile(pdfFile),"application/pdf")
                        }
                        // Lets the viewer picked in the chooser read the content URI.
                        targetIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                        val intent = Intent.createChooser(targetIntent, "Open File")
                        startActivity(intent)
                    }
                    else
                        error("")
                } else {
                    hideProgress()
                    // This resolves to the activity's own error override, which shows a dialog
                    // through UtilViews, not to Kotlin's throwing error().
                    error("")
                }
            }

        }

    }

    private fun callServiceSendReport() {
        presenter.requestSendReport()
    }

    override fun responseDownloadReport() {
    }

    override fun responseSendReport() {
    }


    override fun showProgress() {
        // BadTokenException is thrown when the window can no longer host a dialog, for example
        // after the activity has gone; it is swallowed so that showing progress cannot crash.
        try {
            dialogProgress.show()
        } catch (exception:WindowManager.BadTokenException) {
        }
    }

    override fun hideProgress() {
        // The isShowing check turns extra calls into no-ops.
        if (dialogProgress.isShowing) {
            dialogProgress.dismiss()
        }
    }

    override fun error(message:String) {
        UtilViews.dialogError(message, this)
    }

}
