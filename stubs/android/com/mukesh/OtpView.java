// Stand-in for com.mukesh.OtpView of the OtpView library (com.github.mukeshsolanki:android-otpview-pinview),
// which no package registry reachable from this build serves. The app uses it only as an EditText
// (ValidationCodeFragment: text, error, requestFocus, click listener; layout fragment_validation_code,
// id otp_view), so this is a plain AppCompatEditText without the per-digit boxes.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Unlike the library's OtpView, this sets no length limit, so input is not capped at the digit
 * count.
 */
public class OtpView extends AppCompatEditText {

    public OtpView(Context context) {
        super(context);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OtpView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
