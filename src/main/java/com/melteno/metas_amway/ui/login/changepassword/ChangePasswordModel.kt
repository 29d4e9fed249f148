/*
 * Sends the new password to the reset endpoint on an IO thread and reports the result to the
 * presenter on the main thread.
 */
package com.melteno.metas_amway.ui.login.changepassword

import android.util.Log
import com.google.gson.annotations.SerializedName
import com.melteno.metas_amway.api.API
import com.melteno.metas_amway.api.RetrofitClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ChangePasswordModel(private val presenter:IChangePassword.Presenter): IChangePassword.Model{

   private val api = RetrofitClient.getInstance().create(API::class.java)
   private var composite = CompositeDisposable()

   /**
    * The parameter order here is token, code, role, password, unlike the presenter's token,
    * password, code, role. Errors are passed on as error.toString(), which gives the exception
    * class name followed by its message.
    */
   override fun changePassword(token:String,codeImc:String,role:String,password:String) {
      Log.wtf("SERVICE","START")


      var jsonObject = JSONObject()

      jsonObject.put("password",password)


      // token already carries the "Bearer " prefix
      composite .add(api.resetPassword(token, codeImc, role,
         pass(password)
      ).subscribeOn(Schedulers.io()).observeOn(
         AndroidSchedulers.mainThread()).subscribe({ response ->
         presenter.changePasswordSuccess(response)},
         { error -> presenter.errorResponse(error.toString())}))




   }

   /**
    * Request body: Gson serializes it as a JSON object with a single password field, for example
    * {"password":"abc123"}.
    */
   data class pass(@SerializedName("password") var password : String)

}
