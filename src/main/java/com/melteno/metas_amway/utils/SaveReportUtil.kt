/*
 * Fills the format_report layout with a Report's name, fiscal year and month, draws it onto one
 * PDF page and saves the page in the public Downloads directory. saveReport returns true only when
 * the file is written. It shows a toast and returns false if external storage is not mounted, and
 * returns false if the directory cannot be created or the write fails.
 */
package com.melteno.metas_amway.utils

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Environment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.Report
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar

class SaveReportUtil {
    companion object {
        private const val PREFIX_REPORT_FILE = "report"
        /**
         * Resolved once, when the companion is first used.
         */
        private val REPORT_DIRECTORY = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).path + "/"

        /**
         * Calendar.MONTH counts from zero, so day 5 of the third month of year Y gives
         * "report_5_2_Y.pdf". Reports saved on the same day share one name, and the later save
         * replaces the earlier file.
         */
        fun getFilename(): String {
            val calendar = Calendar.getInstance()
            return ("$REPORT_DIRECTORY${PREFIX_REPORT_FILE}_${calendar.get(Calendar.DAY_OF_MONTH)}_${calendar.get(Calendar.MONTH)}_${calendar.get(Calendar.YEAR)}.pdf")
        }

        private fun isExternalStorageWritable(): Boolean {
            return Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
        }

        /**
         * mkdirs() returns false when the directory cannot be created, and saveReport then returns
         * false.
         */
        private fun isCreatedDirectory(): Boolean {
            val directory = File(REPORT_DIRECTORY)
            return if (!directory.exists()){
                directory.mkdirs()
            } else {
                true
            }
        }

        fun saveReport(context : Context, report: Report) : Boolean {

            if (isExternalStorageWritable()){
                val pdfDocument = PdfDocument()
                // 595 x 842 points is A4 at 72 points per inch. The last argument is the page
                // number.
                val pageInfo = PdfDocument.PageInfo.Builder(595,842, 1).create()
                val page = pdfDocument.startPage(pageInfo)

                val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // The layout is inflated without a parent, so its size comes only from the exact
                // measure specs below.
                val formatReport = inflater.inflate(R.layout.format_report, null)

                formatReport.findViewById<TextView>(R.id.tvReport).text = report.reportOfName
                formatReport.findViewById<TextView>(R.id.tvFiscalYear).text = report.fiscalYear
                formatReport.findViewById<TextView>(R.id.tvMonth).text = report.monthName

                //scalar el diseño anterior
                formatReport.measure(View.MeasureSpec.makeMeasureSpec(page.canvas.width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(page.canvas.height, View.MeasureSpec.EXACTLY))
                // A detached view has zero size until it is measured and laid out, so without
                // these calls draw() would render nothing.
                formatReport.layout (0, 0, page.canvas.width, page.canvas.height)
                formatReport.draw(page.canvas)

                // The page must be finished before writeTo, or the document cannot be written.
                pdfDocument.finishPage(page)

                var response = true
                if(isCreatedDirectory()){
                    val file = File(getFilename())
                    try {
                        pdfDocument.writeTo(FileOutputStream(file))
                        Log.e("Report", "${getFilename()} done")
                    } catch (e: IOException){
                        Log.e("main", "error $e")
                        response = false
                    }
                } else {
                    response = false
                }

                // Closing the document releases its native resources on both the success and
                // failure paths.
                pdfDocument.close()

                return response
            } else {
                Toast.makeText(context, "isExternalStorageWritable: false", Toast.LENGTH_LONG).show()
            }

            return false
        }
    }
}
