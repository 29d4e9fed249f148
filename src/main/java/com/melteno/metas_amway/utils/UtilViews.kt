/*
 * Provides UI helpers shared across screens: date and time pickers that write formatted text into
 * a TextInputEditText, success and error dialogs built from one shared layout, a counter badge
 * rendered to a bitmap drawable, keyboard hiding, tinting, and flag lookup. It also maps network
 * failures to messages for the user. Every helper lives in the companion object, so callers need
 * no instance and nothing is kept between calls. The pickers and dialogs return nothing and catch
 * and log their own exceptions. The response mappers read strings through BaseApp's application
 * context, and validateResponse's 401 branch also clears the stored session and relaunches
 * registration.
 */
package com.melteno.metas_amway.utils

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import android.widget.Toast

import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonParser
import com.melteno.metas_amway.BaseApp
import com.melteno.metas_amway.R
import com.melteno.metas_amway.ui.BaseRegistroActivity
import com.weiwangcn.betterspinner.library.material.MaterialBetterSpinner

import java.io.IOException
import java.net.UnknownHostException
import java.text.Normalizer
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeoutException

import retrofit2.HttpException

class UtilViews {
    companion object {

        /**
         * Builds the progress dialog without showing it, so the caller decides when to show and
         * dismiss it.
         */
        fun dialogProgressDialog(context: Context): Dialog {
            val dialog = Dialog(context)
            val view = LayoutInflater.from(context).inflate(R.layout.fragment_custom_progress, null)
            dialog.setContentView(view)
            // With cancelable off, Back does not close the spinner, so the caller must dismiss it
            // when the work finishes.
            dialog.setCancelable(false)
            return dialog
        }

        /**
         * Opens a date picker limited to past dates up to today and writes the chosen date into
         * tiDate using the format_date pattern.
         */
        fun setupCalendar(activity: FragmentActivity, tiDate: TextInputEditText) {
            try {
                val newCalendar = Calendar.getInstance()

                // The listener reuses newCalendar, so the time of day captured when the picker
                // opened stays on the chosen date.
                val listener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    newCalendar.set(Calendar.YEAR, year)
                    newCalendar.set(Calendar.MONTH, month)
                    newCalendar.set(Calendar.DATE, dayOfMonth)


                    val calendar = Calendar.getInstance()


                    // Choosing today passes this check, because the time of day kept from when the
                    // picker opened is earlier than the moment of selection.
                    if (newCalendar.timeInMillis > calendar.time.time) {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.string_selected_date_invalid),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {

                        val dateFormat =
                            SimpleDateFormat(activity.getString(R.string.format_date), Locale.US)
                        tiDate.setText(dateFormat.format(newCalendar.time))
                    }
                }

                val maxDate = Calendar.getInstance()
                val maxyearDay = maxDate.get(Calendar.DATE)

                // Moves newCalendar back by today's day of month minus the minimum of the
                // Constants.CALENDAR_ACTUAL_MAXIMUM field, and the result becomes the earliest
                // selectable date.
                newCalendar.add(
                    Calendar.DATE,
                    newCalendar.getMinimum(Constants.CALENDAR_ACTUAL_MAXIMUM) - maxyearDay
                )


                // The picker opens on the current year, with the month and day taken from the
                // shifted start date.
                val datePickerdialog = DatePickerDialog(
                    activity, listener,
                    Calendar.getInstance().get(Calendar.YEAR),
                    newCalendar.get(Calendar.MONTH),
                    newCalendar.get(Calendar.DATE)
                )

                // maxDate is still today, so the picker caps selection at today, and the listener
                // check above only repeats that limit.
                datePickerdialog.datePicker.maxDate = maxDate.timeInMillis
                datePickerdialog.datePicker.minDate = newCalendar.timeInMillis
                datePickerdialog.show()

            } catch (e: Exception) {
                Log.wtf(UtilViews::class.java.simpleName, e)
            }
        }

        /**
         * A 24-hour picker that opens at the current time and writes the chosen time as "HH:mm".
         */
        fun Time(context: Context, timeInputText: TextInputEditText) {
            try {
                val mCurrentTime = Calendar.getInstance()
                val hour = mCurrentTime.get(Calendar.HOUR_OF_DAY)
                val minute = mCurrentTime.get(Calendar.MINUTE)
                val time = TimePickerDialog(
                    context,
                    TimePickerDialog.OnTimeSetListener { timePicker: TimePicker, i: Int, i1: Int ->
                        // Display Selected time in textbox
                        mCurrentTime.set(Calendar.HOUR_OF_DAY, i)
                        mCurrentTime.set(Calendar.MINUTE, i1)
                        // 24-hour clock, as AccountClientActivity parses it ("HH:mm"): 13:05 stays
                        // 13:05.
                        val desiredTimeFormat = SimpleDateFormat("HH:mm")
                        val sdf = desiredTimeFormat
                        timeInputText.setText(sdf.format(mCurrentTime.time))
                    }, hour, minute, true
                )// 24-hour view
                time.show()


            } catch (e: Exception) {
                Log.wtf(UtilViews::class.java.simpleName, e)
            }
        }

        /**
         * Opens a date picker for today or later dates with Accept and Cancel labels, and writes
         * the chosen date without any range check in the listener.
         */
        fun newCalendar(activity: FragmentActivity, tiDate: TextInputEditText) {
            try {
                val newCalendar = Calendar.getInstance()

                val listener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    newCalendar.set(Calendar.YEAR, year)
                    newCalendar.set(Calendar.MONTH, month)
                    newCalendar.set(Calendar.DATE, dayOfMonth)

                    val dateFormat =
                        SimpleDateFormat(activity.getString(R.string.format_date), Locale.US)
                    tiDate.setText(dateFormat.format(newCalendar.time))
                }

                val maxDate = Calendar.getInstance()
                val maxyearDay = maxDate.get(Calendar.DATE)

                newCalendar.add(
                    Calendar.DATE,
                    newCalendar.getMinimum(Constants.CALENDAR_ACTUAL_MAXIMUM) - maxyearDay
                )

                val datePickerdialog = DatePickerDialog(
                    activity, listener,
                    Calendar.getInstance().get(Calendar.YEAR),
                    newCalendar.get(Calendar.MONTH),
                    newCalendar.get(Calendar.DATE)
                )

                // Despite the variable's name, this is today's instant used as the lower bound, so
                // past days cannot be picked.
                datePickerdialog.datePicker.minDate = maxDate.timeInMillis


                // Passing the dialog itself as the button listener relabels the buttons while
                // keeping DatePickerDialog's own handling of the two buttons.
                datePickerdialog.setButton(
                    DialogInterface.BUTTON_POSITIVE,
                    activity.getString(R.string.accept),
                    datePickerdialog
                )
                datePickerdialog.setButton(
                    DialogInterface.BUTTON_NEGATIVE,
                    activity.getString(R.string.cancel),
                    datePickerdialog
                )
                datePickerdialog.show()
            } catch (e: java.lang.Exception) {
                Log.wtf(UtilViews::class.java.simpleName, e)
            }
        }

        /**
         * Does nothing when activity is null, and only logs when it is finishing, because showing
         * a dialog on a finishing activity can fail.
         */
        fun dialogSuccess(text: String, activity: Activity?) {
            if (activity != null) {
                try {
                    if (!activity.isFinishing) {

                        val inflater =
                            LayoutInflater.from(activity)
                        val view = inflater.inflate(R.layout.fragment_custom_dialog, null)
                        val sTextDialog = view.findViewById<TextView>(R.id.tvDescription)
                        view.findViewById<View>(R.id.lyBackgroundDialog)


                        sTextDialog.text = text


                        // The dialog cannot be cancelled, so only the Accept button, whose null
                        // listener just dismisses, can close it.
                        AlertDialog.Builder(activity)
                            .setView(view)
                            .setCancelable(false)
                            .setPositiveButton(activity.getString(R.string.accept), null)
                            .create()
                            .show()

                    } else
                        Log.wtf("UtilViews", "Acitivty is finishing")
                } catch (e: java.lang.Exception) {
                    Log.wtf("UtilViews", e)
                }
            }
        }

        /**
         * Reuses the success dialog's layout but gives it a red background, an alert icon, a fixed
         * title and a hidden spinner.
         */
        fun dialogError(text: String?, activity: Activity?) {
            if (activity != null) {
                try {
                    if (!activity.isFinishing) {

                        val inflater =
                            LayoutInflater.from(activity)
                        val view = inflater.inflate(R.layout.fragment_custom_dialog, null)
                        val ivBackgroundIcon = view.findViewById<View>(R.id.lyBackgroundDialog)
                        val sTitleDialog = view.findViewById<TextView>(R.id.tvTitle)
                        val sTextDialog = view.findViewById<TextView>(R.id.tvDescription)
                        val ivEtapaIcon = view.findViewById<MaterialBetterSpinner>(R.id.msRoleModal)
                        val ivIcon = view.findViewById<ImageView>(R.id.ivIcon)
                        ivBackgroundIcon.setBackgroundResource(R.color.amway_red)
                        ivIcon.setImageDrawable(activity.getDrawable(R.drawable.ic_alert))
                        ivEtapaIcon.visibility = View.GONE


                        sTitleDialog.text = "Invalido"
                        sTextDialog.text = text


                        // Unlike dialogSuccess, this dialog can also be closed with Back or a tap
                        // outside.
                        AlertDialog.Builder(activity)
                            .setView(view)
                            .setCancelable(true)
                            .setPositiveButton(activity.getString(R.string.accept), null)
                            .create()
                            .show()

                    } else
                        Log.wtf("UtilViews", "Acitivty is finishing")
                } catch (e: java.lang.Exception) {
                    Log.wtf("UtilViews", e)
                }
            }
        }
        /**
         * Renders the notification_count layout, with the count in its badge, into a bitmap
         * drawable that can be used as an icon.
         */
        fun buildCounterDrawable(context: Context, count: Int, backgroundImageId: Int): Drawable {
            val inflater = LayoutInflater.from(context)
            val view = inflater.inflate(R.layout.notification_count, null)
            view.setBackgroundResource(R.drawable.ic_person_multiple)


            val countView = view.findViewById<View>(R.id.count)
            val countText: TextView = countView as TextView
            // A zero count hides the badge; any other value, negative included, is shown as plain
            // text, so 5 displays "5".
            if (count == 0) {
                countText.visibility = View.GONE
            } else {
                countText.visibility = View.VISIBLE
                countText.text = count.toString()
            }
            // An unattached view has no size, so measuring with UNSPECIFIED lets it take its
            // natural size, and layout then gives it bounds before it is drawn.
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                ), View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            view.isDrawingCacheEnabled = true
            view.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
            // The bitmap is copied before the drawing cache is disabled, because disabling the
            // cache frees the cache bitmap.
            val bitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
            return BitmapDrawable(context.resources, bitmap)
        }

        /**
         * Sets the input type to 0, meaning no text input type, and leaves it that way after the
         * call, then hides the keyboard tied to the field's window.
         */
        fun hideSoftKeyboard(context: Context, input: EditText) {
            input.inputType = 0
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(input.windowToken, 0)
        }

        /**
         * Wraps the drawable so tinting works on older APIs as well. Callers should use the
         * returned drawable rather than the argument.
         */
        fun getDrawable(buttonDrawable: Drawable, context: Context, color: Int): Drawable {
            val drawable = DrawableCompat.wrap(buttonDrawable)
            DrawableCompat.setTint(drawable, color)
            return drawable

        }

        /**
         * Turns a request failure into a message for the user, defaulting to the generic error
         * string for any unmatched type or HTTP code.
         */
        fun validateResponse(it: Throwable): String {
            var errorMessage = BaseApp.instance.context.getString(R.string.string_error)

            if (it is HttpException) {

                when (it.code()) {
                    // A 401 clears every stored session field and sends the user back to
                    // registration.
                    401 -> {
                        val preferencesHelper =
                            PreferencesHelper(BaseApp.instance.context)
                        preferencesHelper.deviceToken = ""
                        preferencesHelper.deviceCountry = ""
                        preferencesHelper.deviceIdUser = ""
                        preferencesHelper.deviceImc = ""
                        preferencesHelper.deviceMail = ""
                        preferencesHelper.deviceNames = ""
                        preferencesHelper.deviceRole = ""

                        val intent = Intent(
                            BaseApp.instance.context,
                            BaseRegistroActivity::class.java
                        )
                        // NEW_TASK is needed because the application context is not an activity,
                        // and CLEAR_TASK drops the existing back stack, so Back cannot return to
                        // the signed-in screens.
                        intent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        BaseApp.instance.context.startActivity(intent)
                        object : CountDownTimer(5000, 5000) {
                            override fun onTick(millisUntilFinished: Long) {}
                            override fun onFinish() {}
                        }.start()

                        // The empty message tells callers that the user has already been
                        // redirected, so no error text needs to be shown.
                        errorMessage =
                            ""
                    }
                    500 -> errorMessage = BaseApp.instance.context.getString(R.string.string_error)
                    // Here a 404 maps to its own message string, whereas validateResponseLogin
                    // treats 404 as the generic error.
                    404 -> {
                        errorMessage =
                            BaseApp.instance.context.getString(R.string.msj_baja_APP_final)
                    }
                }
            }
            if (it is UnknownHostException) {
                errorMessage =
                    BaseApp.instance.context.getString(R.string.string_error_check_internet)
            }
            if (it is TimeoutException) {
                errorMessage = BaseApp.instance.context.getString(R.string.string_error)
            }
            return errorMessage
        }

        /**
         * Same mapping as validateResponse but without clearing the session. A 401 shows the
         * server's own message, and reading the error body can throw IOException.
         */
        @Throws(IOException::class)
        fun validateResponseLogin(it: Throwable): String {
            var errorMessage = BaseApp.instance.context.getString(R.string.string_error)

            if (it is HttpException) {
                when (it.code()) {

                    401 -> {
                        // The error body can be read only once, and its JSON object must hold a
                        // string field named "message".
                        val root = JsonParser().parse(it.response()?.errorBody()?.string())
                        errorMessage = root.asJsonObject.get("message").asString
                    }
                    500 -> errorMessage = BaseApp.instance.context.getString(R.string.string_error)
                    404 -> errorMessage = BaseApp.instance.context.getString(R.string.string_error)
                }
            }
            if (it is UnknownHostException) {
                errorMessage =
                    BaseApp.instance.context.getString(R.string.string_error_check_internet)
            }
            if (it is TimeoutException) {
                errorMessage = BaseApp.instance.context.getString(R.string.string_error)
            }
            return errorMessage
        }

        /**
         * Derives a drawable name from the country name and shows that flag in both image views.
         */
        fun changeViewFlag(
            flag1: ImageView,
            flag2: ImageView,
            country: String,
            context: Context
        ) {
            // Lowercases the name, turns spaces into underscores, then decomposes accented letters
            // and strips the combining marks, so "Costa Rica" becomes "costa_rica" and the lookup
            // name becomes ic_flag_costa_rica.
            val countryName =
                Normalizer.normalize(
                    country.toLowerCase().replace(" ", "_"),
                    Normalizer.Form.NFD
                )
                    .replace("[\\p{InCombiningDiacriticalMarks}]".toRegex(), "").trim()

            val uri = "ic_flag_$countryName"
            // getIdentifier returns 0 when no drawable has that name.
            var idimage = context.resources.getIdentifier(
                uri,
                "drawable",
                context.packageName
            )
            flag1.setImageResource(idimage)
            flag2.setImageResource(idimage)
        }

    }
}
