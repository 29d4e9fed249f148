/*
 * Shows the user's profile screen and lets the user replace the profile picture. Each time the
 * fragment starts, it builds a bearer-authorized request from stored preferences and asks a
 * profile presenter for the profile. When the payload arrives, it fills the name, number and
 * avatar. Tapping the avatar, once a profile has loaded, walks through camera and then storage
 * permission requests before offering a gallery-or-camera chooser. The chosen picture returns
 * through onActivityResult, is shown in both the fragment and the navigation drawer header, is
 * stored in the shared Variables object, and is uploaded as a multipart part through the
 * edit-profile presenter, which reports back through this fragment's view callbacks.
 */
package com.melteno.metas_amway.ui.profile

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.android.material.navigation.NavigationView
import com.melteno.metas_amway.R
import com.melteno.metas_amway.api.models.PayloadProfile
import com.melteno.metas_amway.api.models.ProfileResponse
import com.melteno.metas_amway.api.models.RequestProfile
import com.melteno.metas_amway.api.models.UpdateImageProfileResponse
import com.melteno.metas_amway.api.models.UpdateProfileResponse
import com.melteno.metas_amway.ui.profile.editprofile.EditProfileActivity
import com.melteno.metas_amway.ui.profile.editprofile.EditProfilePresenter
import com.melteno.metas_amway.ui.profile.editprofile.IEditProfile
import com.melteno.metas_amway.ui.profile.navigationTabs.NavigationActivity
import com.melteno.metas_amway.ui.profile.notification.NotificationActivity
import com.melteno.metas_amway.ui.profile.personalconsumption.PersonalConsumptionActivity
import com.melteno.metas_amway.utils.CircleImageTransform
import com.melteno.metas_amway.utils.PreferencesHelper
import com.melteno.metas_amway.utils.ProviderLog
import com.melteno.metas_amway.utils.UtilPhotos
import com.melteno.metas_amway.utils.UtilViews
import com.melteno.metas_amway.utils.Variables
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso

import java.io.File
import java.io.IOException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * A simple [androidx.fragment.app.Fragment] subclass.
 *
 */
class ProfileFragment: Fragment(), View.OnClickListener, IProfile.View, IEditProfile.View {

    /**
     * Host callback set in onAttach and cleared in onDetach, used to push a screen title to the
     * host; calls through it are skipped while it is null.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Set only by responseFindProfile, so it stays uninitialized until the first profile lookup
     * returns a payload; the edit and avatar clicks check isInitialized for that reason, and
     * getMultipart reads it directly.
     */
    private lateinit var payload: PayloadProfile
    private lateinit var presenter: IProfile.Presenter
    private lateinit var presenterinfo: IEditProfile.Presenter
    /**
     * The gallery and camera codes double as chooser positions: the dialog's selected index is
     * compared with REQUEST_GALLERY (0) and REQUEST_CAMERA (1), and the same values are then
     * passed to startActivityForResult; codes 2 and 3 route permission results.
     */
    private val REQUEST_CAMERA = 1
    private val REQUEST_PERMISSION_CAMERA = 2
    private val REQUEST_WRITE_EXTERNAL_STORAGE = 3
    private var REQUEST_GALLERY: Int = 0
    /**
     * Created in onCreateView, so showProgress and hideProgress depend on the view having been
     * created first.
     */
    private lateinit var dialogProgress: Dialog
    private val providerLog = ProviderLog()
    private lateinit var rootView: View
    /**
     * Assigned by createImageFile just before the camera launches; the camera branch of
     * onActivityResult checks isInitialized before reading it.
     */
    private lateinit var currentPhotoPath: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    /**
     * The host activity must implement OnFragmentInteractionListener; attaching to any other
     * context throws immediately.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * The title is reported before inflation, and both presenters are created here with this
     * fragment as their view, so their callbacks can reach rootView and dialogProgress.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        listener?.onFragmentInteraction(getString(R.string.title_fragment_my_profile))
        rootView =  inflater.inflate(R.layout.fragment_profile, container, false)
        dialogProgress = UtilViews.dialogProgressDialog(requireContext())
        presenter = ProfilePresenter(this)
        presenterinfo = EditProfilePresenter(this)

        // Toolbar setup is wrapped so that a missing or mismatched toolbar in the host only
        // produces a toast instead of aborting view creation.
        try
        {
            activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationIcon(R.drawable.ic_back)
            activity?.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener{activity?.onBackPressed()}
        }catch (ex: Exception){
            Toast.makeText(context,ex.message, Toast.LENGTH_LONG).show()
        }
        rootView.findViewById<CardView>(R.id.cvModifyProfile).setOnClickListener(this)
        rootView.findViewById<CardView>(R.id.cvMyPerfomance).setOnClickListener(this)
        rootView.findViewById<CardView>(R.id.cvNotifications).setOnClickListener(this)
        rootView.findViewById<CardView>(R.id.cvMyPurchases).setOnClickListener(this)
        rootView.findViewById<ImageView>(R.id.imageProfile).setOnClickListener(this)
        rootView.findViewById<ImageButton>(R.id.buttonUpdateImageProfile).setOnClickListener(this)
        return rootView
    }

    /**
     * Runs on every start, so the profile is fetched again whenever the screen becomes visible,
     * for example after returning from the edit screen; the header value is the stored token
     * prefixed with "bearer ".
     */
    override fun onStart() {
        super.onStart()
        val preferencesHelper = PreferencesHelper(context!!)
        val authorization = "bearer " + preferencesHelper.deviceToken
        val imc = preferencesHelper.deviceImc
        val role = preferencesHelper.deviceRole
        callServiceFindProfile(RequestProfile(authorization, imc, role))
    }

    fun onButtonPressed(title: String) {
        listener?.onFragmentInteraction(title)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(title: String)
    }

    /**
     * Dispatches on the clicked view's id; a null view matches no branch and does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.cvModifyProfile -> {
                // Until a profile has loaded, this click is ignored without feedback, because the
                // edit screen needs the payload as an extra.
                if (this::payload.isInitialized){
                    // Open activity to modify data.
                    val intent: Intent = Intent(context, EditProfileActivity::class.java)
                    intent.putExtra("editprofile", payload)
                    intent.putExtra("titleeditprofile", getString(R.string.title_activity_edit_profile))
                    context?.startActivity(intent)
                }
            }
            R.id.cvMyPerfomance -> {
                val intent: Intent = Intent(context, NavigationActivity::class.java)
                intent.putExtra("titleMyPerformance", getString(R.string.title_activity_my_performace))
                startActivity(intent)
            }
            R.id.cvNotifications -> {
                val intent: Intent = Intent(context, NotificationActivity::class.java)
                intent.putExtra("titlenotification", getString(R.string.title_activity_notification_profile))
                startActivity(intent)
            }
            R.id.cvMyPurchases ->{
                val intent: Intent = Intent(context, PersonalConsumptionActivity::class.java)
                intent.putExtra("titlepersonalconsumption", getString(R.string.my_personal_consumption))
                startActivity(intent)
            }
            // Both the image and the button start the photo flow, but only after a profile has
            // loaded; otherwise an error dialog is shown.
            R.id.imageProfile, R.id.buttonUpdateImageProfile ->
            {
                if (this::payload.isInitialized){
                    // Load photo
                    if(context != null) startListDialog(context!!)
                }else{
                    if(activity != null)  UtilViews.dialogError(getString(R.string.string_error), activity!!)
                }
            }
        }
    }

    /**
     * createTempFile inserts generated characters between the prefix and ".jpg", so repeated
     * captures get distinct files in the app's external pictures directory; the absolute path is
     * kept for the camera result.
     */
    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val imageFileName: String = "2131755342"
        val storageDir: File = if(context == null)
            File("")
        else
            context!!.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!

        return File.createTempFile(imageFileName, ".jpg", storageDir).apply {
                // Save a file: path for use with ACTION_VIEW intents
                currentPhotoPath = absolutePath
            }
    }

    /**
     * Permissions are chained one at a time: a missing camera permission is requested first and
     * the method returns, then a missing storage permission is requested. The dialog appears only
     * when both are already granted; onRequestPermissionsResult calls back into this method after
     * each grant.
     */
    private fun startListDialog(context: Context){
        val permissionCheck = ContextCompat.checkSelfPermission(context,
            Manifest.permission.CAMERA)
        val permissionCheck2 = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        var valid: Boolean = false
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_PERMISSION_CAMERA)
        } else {
            if (permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE)
                }
            } else {
                valid = true
            }
        }

        // valid becomes true only on the branch where both permission checks passed.
        if(valid)
        {
            try
            {
                // Items come from an array resource; position 0 opens the gallery and position 1
                // the camera, while any other position does nothing.
                AlertDialog.Builder(context).setTitle(getString(R.string.txv_selecionar_camara)).setItems(R.array.pick_photo_options_array) {
                        dialog, which ->
                    if(which == REQUEST_GALLERY){
                        val pickPhoto = Intent(Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                        // When no installed app can handle the pick intent, resolveActivity
                        // returns null and nothing starts.
                        if(pickPhoto.resolveActivity(context.packageManager) != null)
                            startActivityForResult(
                                pickPhoto,
                                REQUEST_GALLERY
                            )
                        // Start the Intent
                    }else if (which == REQUEST_CAMERA){
                        // Camera
                        startCamera()
                    }
                }.show()
            }catch (ex: Exception){
                Log.i("ProfileFragment", ex.localizedMessage)
                if(activity != null)  UtilViews.dialogError(getString(R.string.string_error), activity!!)
            }
        }
    }

    /**
     * Proceeds only if some app handles image capture and the target file could be created. The
     * FileProvider content URI is passed as EXTRA_OUTPUT so the camera writes the picture into
     * that file, and the result comes back under REQUEST_CAMERA.
     */
    private fun startCamera(){
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        context?.let { c -> takePictureIntent.resolveActivity(c.getPackageManager())?.also {
            // Create the File where the photo should go
            val photoFile: File? = try {
                createImageFile()
            } catch (ex: IOException) {
                // Error occurred while creating the File
                ex.message?.let { message -> Log.v("Error photoFile", message) }
                // A null file makes the photoFile?.also block below skip, so the camera is not
                // launched.
                null
            }
            // Continue only if the File was successfully created
            photoFile?.also {
                val photoURI: Uri = FileProvider.getUriForFile(
                    c,
                    "com.melteno.metas_amway.android.fileprovider",
                    it
                )
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                startActivityForResult(takePictureIntent, REQUEST_CAMERA)
            }
        }}
    }

    /**
     * Builds the same authorized request as onStart for the upload. The gallery branch uses the
     * returned content URI, and the camera branch uses the saved file path. Both branches load the
     * image with Picasso using MemoryPolicy.NO_CACHE, which skips the memory cache for the read
     * and the store. Both then refresh the drawer header and upload, with type 1 for the gallery
     * and type 2 for the camera.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, imageReturnedIntent: Intent?) {
        super.onActivityResult(requestCode, resultCode, imageReturnedIntent)
        val preferencesHelper = PreferencesHelper(context!!)
        val authorization = "bearer " + preferencesHelper.deviceToken
        val imc = preferencesHelper.deviceImc
        val role = preferencesHelper.deviceRole
        val requestProfile = RequestProfile(authorization,imc,role)
        when (requestCode) {
            REQUEST_GALLERY -> if (resultCode == Activity.RESULT_OK) {
                if (imageReturnedIntent != null) {
                    // The non-null assertion throws if the picker returns an intent without a data
                    // URI.
                    val imageUri = imageReturnedIntent.data!!
                    Variables.imageProfile = imageUri
                    Variables.changedImageProfile = true
                    val builder = Picasso.get().load(imageUri).memoryPolicy(MemoryPolicy.NO_CACHE).transform(
                        CircleImageTransform()
                    )
                    builder.into(rootView.findViewById<ImageView>(R.id.imageProfile))

                    if(activity != null)
                    {
                        val img = activity!!.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<ImageView>(
                            R.id.imageView)
                        UtilPhotos.updateImageProfile(img, activity!!)
                        // The flag was set to true a few lines above, so this check passes here;
                        // responseUpdateImageProfile is what clears it.
                        if (Variables.changedImageProfile){
                            Variables.imageProfile?.let { img ->
                                val multipart = getMultipart(img, 1)
                                callServiceUpdateImageProfile(requestProfile, multipart)
                            }
                        }
                    }
                }
            }
            // This branch never reads the returned intent; the image location comes from
            // currentPhotoPath, which was recorded when the capture file was created.
            REQUEST_CAMERA -> if (resultCode == Activity.RESULT_OK) {
                Variables.changedImageProfile = true
                // The lateinit check guards against a result arriving in an instance where
                // createImageFile never ran.
                if(context != null && this::currentPhotoPath.isInitialized )
                {
                    Variables.imageProfile = UtilPhotos.getUriFromPath(context!!,currentPhotoPath)
                    val builder = Picasso.get().load(Variables.imageProfile).memoryPolicy(MemoryPolicy.NO_CACHE).transform(
                        CircleImageTransform()
                    )
                    builder.into(rootView.findViewById<ImageView>(R.id.imageProfile))

                    if(activity != null)
                    {
                        val img = activity!!.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<ImageView>(R.id.imageView)
                        UtilPhotos.updateImageProfile(img, activity!!)
                        if (Variables.changedImageProfile){
                            Variables.imageProfile?.let { img ->
                                val multipart = getMultipart(img, 2)
                                callServiceUpdateImageProfile(requestProfile, multipart)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Delegates to the edit-profile presenter, whose reply arrives in responseUpdateImageProfile
     * or error.
     */
    private fun callServiceUpdateImageProfile(request: RequestProfile, image: MultipartBody.Part) {
        presenterinfo.requestUpdateImageProfile(request, image)
    }

    /**
     * Type 2 treats the URI's path as a file path (the camera file). Any other type looks up the
     * MediaStore DATA column to find the file behind a gallery content URI. The part is named
     * "photoUser", and the file name repeats the user's number: for number 123 it becomes
     * "foto_perfil_123_123".
     */
    private fun getMultipart(uri: Uri, type: Int): MultipartBody.Part {
        var str = ""
        try{
            if (type == 2) {
                val file = File(uri.path)
                val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
                return MultipartBody.Part.createFormData("photoUser", "foto_perfil_" + payload.user.imcNumber + "_" + payload.user.imcNumber, requestBody)
            } else {
                val uri2 = uri
                val proj = arrayOf(MediaStore.Images.Media.DATA)
                if (activity != null) {
                    val curso = activity!!.contentResolver.query(uri2, proj, null, null, null)
                    if (curso != null) {
                        val columnIndex = curso.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                        // Only the first row is read, and the value is used only when the column
                        // holds a string.
                        curso.moveToFirst()
                        if (curso.getType(columnIndex) == Cursor.FIELD_TYPE_STRING) {
                            str = curso.getString(columnIndex)
                        }
                    }
                }
                val file = File(str)
                val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
                return MultipartBody.Part.createFormData("photoUser", "foto_perfil_" + payload.user.imcNumber + "_" + payload.user.imcNumber, requestBody)
            }
        }catch(ex: Exception){
            // After logging, a part is still built and returned, so callers always receive a
            // value.
            providerLog.exceptionControler(ex)
            val requestBody = RequestBody.create(MediaType.parse("image/*"), File(""))
            return MultipartBody.Part.createFormData("photoUser", "foto_perfil_" + payload.user.imcNumber + "_" + payload.user.imcNumber, requestBody)
        }
    }

    /**
     * Writes the name and number, then replaces a null or empty photo name with an empty string
     * before UtilPhotos refreshes the fragment avatar and the drawer header avatar.
     */
    private fun updateView()
    {
        try{
            rootView.findViewById<TextView>(R.id.tvNameProfile).text = payload.user.nombres
            rootView.findViewById<TextView>(R.id.tvImcProfile).text = payload.user.imcNumber

            if(payload.user.nombreFoto.isNullOrEmpty())
                payload.user.nombreFoto = ""
            if(context != null) UtilPhotos.updateImageProfile(rootView.findViewById(R.id.imageProfile), context!!)
            if(activity != null)  UtilPhotos.updateImageProfile(activity!!.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById(R.id.imageView), activity!!)

        }catch (ex: Exception)
        {
            providerLog.exceptionControler(ex)
            // Inside this class, error resolves to the fragment's own override rather than the
            // standard-library function, so it shows a dialog instead of throwing.
            error("")
        }
    }

    /**
     * Continues the chain started in startListDialog, and any denied entry ends it without a
     * message. After the camera grant, storage is either requested next or already held, in which
     * case startListDialog is reopened and rechecks both permissions.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            REQUEST_PERMISSION_CAMERA -> {
                var allPermissionOk: Boolean = true

                for (grantResult in grantResults) {
                    if(grantResult == PackageManager.PERMISSION_DENIED)
                        allPermissionOk = false
                }
                if (allPermissionOk && context != null) {
                    val permissionCheck2 = ContextCompat.checkSelfPermission(context!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    if (permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), REQUEST_WRITE_EXTERNAL_STORAGE)
                        }
                    } else {
                        startListDialog(context!!)
                    }
                }
            }
            REQUEST_WRITE_EXTERNAL_STORAGE -> {
                var valid = true
                for (grantResult in grantResults) {
                    if (grantResult == PackageManager.PERMISSION_DENIED)
                        valid = false
                }
                // A storage grant reopens startListDialog, which finds both permissions held and
                // shows the chooser.
                if (valid && context != null)
                    startListDialog(context!!)
            }
        }
    }

    private fun callServiceFindProfile(requestProfile: RequestProfile){
        presenter.requestFindProfile(requestProfile)
    }

    /**
     * Shared by both presenters as their failure path; nothing is shown once the fragment is
     * detached from its activity.
     */
    override fun error(message: String) {
        if(activity != null)  UtilViews.dialogError(message, activity!!)
    }

    /**
     * Only a non-null payload is stored; a null payload leaves the previous profile and the view
     * unchanged.
     */
    override fun responseFindProfile(responseProfile: ProfileResponse) {
        try {
            responseProfile.payload?.let {
                payload = it
                updateView()
            }
        }catch (ex: Exception){
            providerLog.exceptionControler(ex)
        }
    }

    /**
     * Required by IEditProfile.View; profile text updates are not handled on this screen.
     */
    override fun responseUpdateProfile(response: UpdateProfileResponse) {
    }

    override fun hideProgress() {
        // The isShowing check makes a hide without a matching show harmless.
        if (dialogProgress.isShowing) dialogProgress.dismiss()
    }

    override fun showProgress() {
        // Any exception from showing the dialog is swallowed, so a progress request never
        // interrupts the caller.
        try{
            dialogProgress.show()
        }catch (ex: Exception){ }
    }

    /**
     * Shows the server's message, then resets the shared image state so a later result starts with
     * no pending picture.
     */
    override fun responseUpdateImageProfile(response: UpdateImageProfileResponse) {
        if(activity != null)  UtilViews.dialogSuccess(response.message, activity!!)
        Variables.imageProfile = null
        Variables.changedImageProfile = false
    }

}
