/*
 * Declares the back end's HTTP endpoints as a Retrofit interface, from which Retrofit builds an
 * implementation at run time. Each method maps to one request, and its annotations fix the verb,
 * the relative path and where each argument goes. Most calls take the Authorization header value
 * from the caller and the user's number and role as path segments, so callers keep passing the
 * same pair to every call. Every method returns an RxJava Observable of a response model, and the
 * caller subscribes to get the parsed body or an error. Several methods share a path and differ
 * only in their queries, body or response type.
 */
package com.melteno.metas_amway.api

import com.melteno.metas_amway.api.models.AnswerMyPerformance
import com.melteno.metas_amway.api.models.AnswerMyPerformanceYearMonth
import com.melteno.metas_amway.api.models.BaseResponse
import com.melteno.metas_amway.api.models.BaseResponseIdSale
import com.melteno.metas_amway.api.models.BaseResponsePDF
import com.melteno.metas_amway.api.models.BaseResponseSales
import com.melteno.metas_amway.api.models.BaseResponsequot
import com.melteno.metas_amway.api.models.CodeAmway
import com.melteno.metas_amway.api.models.CountryResponse
import com.melteno.metas_amway.api.models.Departament
import com.melteno.metas_amway.api.models.EditGoalBody
import com.melteno.metas_amway.api.models.FilterListClient
import com.melteno.metas_amway.api.models.HealthyBehaviorResponse
import com.melteno.metas_amway.api.models.InventoryList
import com.melteno.metas_amway.api.models.ListClient
import com.melteno.metas_amway.api.models.ListPending
import com.melteno.metas_amway.api.models.ListProductUserDTOs
import com.melteno.metas_amway.api.models.ListQuoteClient
import com.melteno.metas_amway.api.models.ListSaleClient
import com.melteno.metas_amway.api.models.NewWizardResponse
import com.melteno.metas_amway.api.models.ProcessList
import com.melteno.metas_amway.api.models.ProfileResponse
import com.melteno.metas_amway.api.models.RegisterModel
import com.melteno.metas_amway.api.models.RegisterModelResponse
import com.melteno.metas_amway.api.models.ReportResponse
import com.melteno.metas_amway.api.models.ReportsFiltersResponse
import com.melteno.metas_amway.api.models.RequestInventorySalesEdit
import com.melteno.metas_amway.api.models.RequestInventorySaveAndEdit
import com.melteno.metas_amway.api.models.RequestReport
import com.melteno.metas_amway.api.models.RequestSolicitud
import com.melteno.metas_amway.api.models.ResponseCategory
import com.melteno.metas_amway.api.models.ResponseLine
import com.melteno.metas_amway.api.models.ResponseMyCommunity
import com.melteno.metas_amway.api.models.ResponseProduct
import com.melteno.metas_amway.api.models.ResponseProfileNotification
import com.melteno.metas_amway.api.models.ResponseSaveAppointment
import com.melteno.metas_amway.api.models.ResponseTypeNotificationClients
import com.melteno.metas_amway.api.models.SchedulceAppointment
import com.melteno.metas_amway.api.models.TypeNotificationReSales
import com.melteno.metas_amway.api.models.UpdateImageProfileResponse
import com.melteno.metas_amway.api.models.UpdateNotification
import com.melteno.metas_amway.api.models.UpdateProfile
import com.melteno.metas_amway.api.models.UpdateProfileResponse
import com.melteno.metas_amway.api.models.UserResponse
import com.melteno.metas_amway.api.models.WizardProgress
import com.melteno.metas_amway.api.models.WizardProgressResponse
import com.melteno.metas_amway.api.models.WizardRequest
import com.melteno.metas_amway.api.models.WizardResponse
import com.melteno.metas_amway.api.models.basicInfoClient
import com.melteno.metas_amway.api.models.basicInfoClientQuot
import com.melteno.metas_amway.api.models.clientData
import com.melteno.metas_amway.api.models.clientSave
import com.melteno.metas_amway.api.models.letShareGoals
import com.melteno.metas_amway.api.models.updateAbonos
import com.melteno.metas_amway.ui.login.changepassword.ChangePasswordModel

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface API {

    @FormUrlEncoded
    @POST("oauth/token")
    fun auth(
        @Header("Authorization") auth: String,
        @Field("username") userName: String,
        @Field("password") password: String,
        @Field("grant_type") grantType: String,
        @Field("applianceId") applianceId: String,
        @Field("operativeSystem") operativeSystem: String
    ): Observable<UserResponse>

    @PUT("users/{imcNumber}")
    fun register(
        @Path("imcNumber") id: String?,
        @Body register: RegisterModel
    ): Observable<RegisterModelResponse>

    /**
     * A GET that only puts the number and role into the path; the client sends no body.
     */
    @GET("users/{IMCNumber}/{rol}")
    fun sendEmailChangePassword(
        @Header("Authorization") auth: String,
        @Path("IMCNumber") imcNumber:
        String, @Path("rol") rol: String
    ): Observable<BaseResponse>

    /**
     * The password model goes as the request body, and the reply parses into UserResponse, the
     * same model that auth returns.
     */
    @PUT("users/password/{IMCNumber}/{rol}")
    fun resetPassword(
        @Header("Authorization") auth: String,
        @Path("IMCNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Body password: ChangePasswordModel.pass
    ): Observable<UserResponse>

    /**
     * Reads the goals without a period. listGoals adds year and months segments to select one.
     */
    @GET("goal/{imcNumber}/{rol}")
    fun wizardGoals(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String
    ): Observable<WizardResponse>

    /**
     * Retrofit percent-encodes path values, so a '/' inside year or months becomes %2F and stays
     * within one segment instead of adding a level.
     */
    @GET("goal/{imcNumber}/{rol}/{year}/{months}")
    fun listGoals(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Path("year") year: String,
        @Path("months") months: String
    ): Observable<NewWizardResponse>

    /**
     * The idUser argument fills the {imcNumber} segment, as it does in the other calls that use
     * that name.
     */
    @GET("myPerformance/healthybehavior/{imcNumber}/{rol}")
    fun gethealthybehavior(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String
    ): Observable<HealthyBehaviorResponse>

    /**
     * Same route as myPerformanceData without the year and months segments.
     */
    @GET("myPerformance/{imcNumber}/{rol}")
    fun myPerformance(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String
    ): Observable<AnswerMyPerformance>
    /**
     * The year and months strings go into the path unchanged apart from percent-encoding.
     */
    @GET("myPerformance/{imcNumber}/{rol}/{year}/{months}")
    fun myPerformanceData(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Path("year") year: String,
        @Path("months") months: String
    ): Observable<AnswerMyPerformanceYearMonth>


    /**
     * The Boolean is written as the literal segment true or false, e.g.
     * comunidad/listarmetas/123/true.
     */
    @GET("comunidad/listarmetas/{iduser}/{see}")
    fun listGoalsUser(
        @Header("Authorization") auth: String,
        @Path("iduser") idUser: String,
        @Path("see") see: Boolean
    ): Observable<WizardResponse>

    @PUT("comunidad/compartir/{imcNumbre}/{rol}")
    fun letShareGoals(
        @Header("Authorization") auth: String,
        @Path("imcNumbre") idUser: String,
        @Path("rol") rol: String,
        @Body body: letShareGoals
    ): Observable<BaseResponseSales>

    /**
     * Path value first, then header and body. Only query order affects the URL, so this order is
     * harmless.
     */
    @POST("goal/{idUser}")
    fun wizardSave(
        @Path("idUser") idUser: String,
        @Header("Authorization") auth: String,
        @Body wizardBody: WizardRequest
    ): Observable<BaseResponse>

    /**
     * Uses POST with the advance id in the path and a WizardProgress body, the same body type that
     * wizardSaveProgress sends with PUT.
     */
    @POST("goal/editarmeta/{idAdvanceGoal}")
    fun editGoal(
        @Path("idAdvanceGoal") idAdvanceGoal: String,
        @Body progress: WizardProgress,
        @Header("Authorization") auth: String
    ): Observable<BaseResponse>

    /**
     * The period edit targets the user by number and role, not by advance id as editGoal and
     * deleteGoal do.
     */
    @PUT("goal/editarperiodo/{imcNumber}/{rol}")
    fun editValueGoal(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Body editGoalBody: EditGoalBody
    ): Observable<BaseResponse>

    /**
     * Deletes through POST with no body argument, so Retrofit sends an empty body.
     */
    @POST("goal/eliminarmeta/{idAdvanceGoal}")
    fun deleteGoal(
        @Path("idAdvanceGoal") idAdvanceGoal: String,
        @Header("Authorization") auth: String
    ): Observable<BaseResponse>

    /**
     * USERPROGRES is a literal upper-case segment, and typeGoal fills the segment before the user
     * id.
     */
    @PUT("goal/USERPROGRES/{typeGoal}/{idUser}")
    fun wizardSaveProgress(
        @Path("typeGoal") typeGoal: String,
        @Path("idUser") idUser: String,
        @Header("Authorization") auth: String,
        @Body wizardBody: WizardProgress
    ): Observable<WizardProgressResponse>

    /**
     * Categories are scoped to the number and role in the path.
     */
    @GET("categoria/{imcNumber}/{rol}")
    fun getCategories(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String
    ): Observable<ResponseCategory>

    /**
     * categoria defaults to a single space, and Retrofit skips only null query values, so the
     * parameter is still sent when omitted. With encoded = true Retrofit treats the value as
     * already URL-encoded, so callers must encode reserved characters such as & or = themselves.
     */
    @GET("linea/{imcNumber}/{rol}")
    fun getLines(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Query(value = "categoria", encoded = true) categoria: String = " "
    ): Observable<ResponseLine>

    /**
     * Same GET path as getClients but with only the amwayStates query, giving e.g.
     * client/123/R?amwayStates=... with the caller's values.
     */
    @GET("client/{imcNumber}/{rol}")
    fun filterClientIdFilter(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "amwayStates", encoded = true) amwayStates: String = " "
    ): Observable<ListClient>

    /**
     * Queries are appended as name, lastName, page, size. page and size have no default, so every
     * call must supply them.
     */
    @GET("client/{imcNumber}/{rol}")
    fun getClients(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "name", encoded = true) nombre: String = " ",
        @Query(value = "lastName", encoded = true) apellido: String = " ",
        @Query(value = "page", encoded = true) page: Int,
        @Query(value = "size", encoded = true) size: Int
    ): Observable<ListClient>

    /**
     * PUT on the same client path that getClients reads, with the edited client as the body. The
     * reply parses into ListClient.
     */
    @PUT("client/{imcNumber}/{rol}")
    fun updateClient(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Body updateClient: clientData
    ): Observable<ListClient>

    /**
     * CLIENTE is a literal last segment. listReportsSectionFilters uses the same amwayStates route
     * with REPORTE_SECCION instead.
     */
    @GET("amwayStates/{imcNumber}/{rol}/CLIENTE")
    fun filterClient(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String
    ): Observable<FilterListClient>

    /**
     * clientId defaults to a single space, which is still sent as a query value.
     */
    @GET("quot/{imcNumber}/{rol}")
    fun findQuoteByClient(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "clientId", encoded = true) clientId: String = " "
    ): Observable<ListQuoteClient>

    /**
     * Shares its path with getMySales, which sends no clientId query.
     */
    @GET("sale/{imcNumber}/{rol}")
    fun findSaleByClient(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "clientId", encoded = true) clientId: String = " "
    ): Observable<ListSaleClient>

    /**
     * Takes no user segments, only the header.
     */
    @GET("zone/list")
    fun getCountries(
        @Header("Authorization") auth: String
    ): Observable<CountryResponse>

    /**
     * Sends no Authorization header. PROV is literal and the country id fills the last segment.
     * getCities has the same shape with CIUDAD and parses into the same Departament model.
     */
    @GET("zone/list/PROV/{idCountry}")
    fun getDepartaments(
        @Path("idCountry") id: String
    ): Observable<Departament>

    /**
     * The argument is the id of an entry returned by getDepartaments, placed after the literal
     * CIUDAD.
     */
    @GET("zone/list/CIUDAD/{idDepartament}")
    fun getCities(
        @Path("idDepartament") id: String
    ): Observable<Departament>

    /**
     * Creates with POST on the client path, where updateClient edits with PUT.
     */
    @POST("client/{imcNumber}/{rol}")
    fun SaveClient(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Body body: clientSave
    ): Observable<BaseResponse>

    /**
     * The literal E segment is the only difference from generateQuot; both send
     * basicInfoClientQuot and return BaseResponsequot.
     */
    @POST("quot/{imcNumber}/{rol}/E")
    fun generateQuotExpress(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Body body: basicInfoClientQuot
    ): Observable<BaseResponsequot>

    /**
     * Same route as findSaleByClient without the clientId filter.
     */
    @GET("sale/{imcNumber}/{rol}")
    fun getMySales(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String
    ): Observable<ListSaleClient>

    /**
     * idSale is a path segment here, while getGenerarPDF sends the sale id as a query.
     */
    @GET("sale/sendBillByEmail/{imcNumber}/{rol}/{idSale}")
    fun getBillEmail(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Path("idSale") idSale: String,
        @Query(value = "sendBillEmail", encoded = true) sendBillEmail: String = " "
    ): Observable<BaseResponseSales>

    /**
     * The sale id travels as the idSale query and defaults to a single space.
     */
    @GET("sale/generarPDF/{imcNumber}/{rol}")
    fun getGenerarPDF(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "idSale", encoded = true) idSale: String = " "
    ): Observable<BaseResponsePDF>

    /**
     * Mirrors getGenerarPDF for quotes, with the id in the idQuot query.
     */
    @GET("quot/generarPDF/{imcNumber}/{rol}")
    fun getGenerarPDFQuot(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "idQuot", encoded = true) quotId: String = " "
    ): Observable<BaseResponsePDF>


    /**
     * Retrofit keeps the trailing slash, so the URL ends in quot/123/R/ with no extra segment.
     */
    @POST("quot/{imcNumber}/{rol}/")
    fun generateQuot(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Body body: basicInfoClientQuot
    ): Observable<BaseResponsequot>

    /**
     * Removes through a GET, with both ids as queries appended in the order clientId, saleId.
     */
    @GET("sale/eliminar/{imcNumber}/{rol}")
    fun removeSale(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "clientId", encoded = true) clientId: String = " ",
        @Query(value = "saleId", encoded = true) saleId: String = " "
    ): Observable<BaseResponse>

    /**
     * Same POST path as SaveDescontInventory. Only the body type and the response model differ.
     */
    @POST("sale/{imcNumber}/{rol}")
    fun saveFactureInvoce(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Body basicInfoClient: basicInfoClient
    ): Observable<BaseResponseIdSale>

    /**
     * PUT on the sale path with the payment update as the body.
     */
    @PUT("sale/{imcNumber}/{rol}")
    fun updateSalesDetail(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Body updateSales: updateAbonos
    ): Observable<BaseResponseSales>

    /**
     * The argument fills the {id} segment of producto/detalle.
     */
    @GET("producto/detalle/{id}")
    fun getDetailProduct(
        @Header("Authorization") auth: String,
        @Path("id") idUser: String
    ): Observable<ResponseProduct>

    /**
     * category has no default, but valor and line before it do. Kotlin callers that skip those
     * must therefore name category and the later arguments.
     */
    @GET("producto/{imcNumber}/{rol}")
    fun getMListProductProcess(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "valor", encoded = true) valor: String = " ",
        @Query(value = "linea", encoded = true) line: String = " ",
        @Query(value = "categoria", encoded = true) category: String,
        @Query(value = "page", encoded = true) page: Int,
        @Query(value = "size", encoded = true) size: Int
    ): Observable<ProcessList>

    /**
     * Shares its path with getprocesssales and ProductPersonalConsumption. The three differ in
     * their query sets and response models.
     */
    @GET("inventario/{imcNumber}/{rol}")
    fun getMyInventory(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "valor", encoded = true) valor: String = " ",
        @Query(value = "linea", encoded = true) line: String = " ",
        @Query(value = "categoria", encoded = true) category: String,
        @Query(value = "page", encoded = true) page: Int,
        @Query(value = "size", encoded = true) size: Int
    ): Observable<InventoryList>

    /**
     * Declares size before page, so the URL ends ?valor=...&size=10&page=0 for a size of 10 and a
     * page of 0. It sends no linea or categoria.
     */
    @GET("inventario/{imcNumber}/{rol}")
    fun getprocesssales(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "valor", encoded = true) valor: String = " ",
        @Query(value = "size", encoded = true) size: Int,
        @Query(value = "page", encoded = true) page: Int
    ): Observable<ProcessList>

    /**
     * Same queries as getMyInventory, but size comes before page and the reply parses into
     * ProcessList.
     */
    @GET("inventario/{imcNumber}/{rol}")
    fun ProductPersonalConsumption(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "valor", encoded = true) valor: String = " ",
        @Query(value = "linea", encoded = true) line: String = " ",
        @Query(value = "categoria", encoded = true) category: String,
        @Query(value = "size", encoded = true) size: Int,
        @Query(value = "page", encoded = true) page: Int
    ): Observable<ProcessList>


    /**
     * Only the number and role are sent, with no paging or filters.
     */
    @GET("inventario/pendiente/{imcNumber}/{rol}")
    fun listPending(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String
    ): Observable<ListPending>


    /**
     * Hits the producto route, with its placeholder spelled ImcCode, yet parses into
     * InventoryList. Its query set matches getMListProductProcess.
     */
    @GET("producto/{ImcCode}/{rol}")
    fun inventorylist(
        @Header("Authorization") auth: String,
        @Path("ImcCode") imcNumber: String,
        @Path("rol") rol: String,
        @Query(value = "valor", encoded = true) valor: String = " ",
        @Query(value = "linea", encoded = true) line: String = " ",
        @Query(value = "categoria", encoded = true) category: String,
        @Query(value = "page", encoded = true) page: Int,
        @Query(value = "size", encoded = true) size: Int
    ): Observable<InventoryList>

    /**
     * inventorySaveAEdit sends the same body type to the editar sub-path.
     */
    @POST("inventario/{imcNumber}/{rol}")
    fun inventorySave(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Body inventorySave: RequestInventorySaveAndEdit
    ): Observable<BaseResponse>

    /**
     * Differs from inventorySave only in the editar segment.
     */
    @POST("inventario/editar/{imcNumber}/{rol}")
    fun inventorySaveAEdit(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Body inventorySave: RequestInventorySaveAndEdit
    ): Observable<BaseResponse>

    /**
     * Posts the sales edit body to sale/editar/pendiente.
     */
    @POST("sale/editar/pendiente/{imcNumber}/{rol}")
    fun Edit(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String,
        @Path("rol") rol: String,
        @Body inventorySave: RequestInventorySalesEdit
    ): Observable<BaseResponse>


    /**
     * Reuses the POST sale path of saveFactureInvoce with a product list body.
     */
    @POST("sale/{imcNumber}/{rol}")
    fun SaveDescontInventory(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Body listProductUserDTOs: ListProductUserDTOs
    ): Observable<BaseResponseSales>

    @GET("comunidad/{imcNumber}/{rol}")
    fun getListMyCommunity(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query("value") value: String
    ): Observable<ResponseMyCommunity>

    /**
     * Same response model as getListMyCommunity, but the search text goes in the filter query.
     */
    @GET("users/list/{imcNumber}/{rol}")
    fun getListAuspiciados(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query("filter") value: String
    ): Observable<ResponseMyCommunity>

    /**
     * Sends only the number and role.
     */
    @GET("comunidad/listar/solicitud/{imcNumber}/{rol}")
    fun requestfriend(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String
    ): Observable<ResponseMyCommunity>

    /**
     * Uses the imcNumbre spelling, like letShareGoals. acceptrequest sends the same
     * RequestSolicitud body type to the resolver sub-path.
     */
    @PUT("comunidad/solicitud/{imcNumbre}/{rol}")
    fun sendSolicitud(
        @Header("Authorization") auth: String,
        @Path("imcNumbre") idUser: String,
        @Path("rol") rol: String, @Body requestSolicitud: RequestSolicitud
    ): Observable<ResponseMyCommunity>


    /**
     * Differs from sendSolicitud only in the resolver segment.
     */
    @PUT("comunidad/resolver/solicitud/{imcNumbre}/{rol}")
    fun acceptrequest(
        @Header("Authorization") auth: String,
        @Path("imcNumbre") idUser: String,
        @Path("rol") rol: String, @Body requestSolicitud: RequestSolicitud
    ): Observable<ResponseMyCommunity>

    /**
     * The whole UpdateProfile model is the body, and the reply parses into UpdateProfileResponse.
     */
    @PUT("users/profile/update/{imcNumber}/{rol}")
    fun updateProfile(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Body updateProfile: UpdateProfile
    ): Observable<UpdateProfileResponse>

    /**
     * Each map entry becomes one key of the request body, and the reply parses into UserResponse.
     */
    @PUT("users/profile/update/zone/{imcNumber}/{rol}")
    fun updateZone(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Body ubicacion: HashMap<String, String>
    ): Observable<UserResponse>


    @Multipart
    @POST("users/profile/update/photo/{imcNumber}/{rol}")
    fun updateImageProfile(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Part file: MultipartBody.Part
    ): Observable<UpdateImageProfileResponse>

    /**
     * Reads the profile that updateProfile, updateZone and updateImageProfile write.
     */
    @GET("users/profile/{imcNumber}/{rol}")
    fun findProfile(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String
    ): Observable<ProfileResponse>

    /**
     * Returns the raw ResponseBody, with no model parsing. Only the header identifies the session.
     */
    @GET("users/logout")
    fun logout(@Header("Authorization") token: String): Observable<ResponseBody>

    /**
     * Has no number or role in the path; only the header and body are sent.
     */
    @PUT("notification/summary/detail")
    fun reSalesNotification(
        @Header("Authorization") auth: String,
        @Body typeNotificationReSales: TypeNotificationReSales
    ): Observable<ResponseTypeNotificationClients>

    /**
     * The number and role share a line, but they are still two separate path values.
     */
    @PUT("notification/notificationsummary/{imcNumber}/{rol}")
    fun updateNotificationService(
        @Header("Authorization") auth: String,
        @Path("imcNumber") imcNumber: String, @Path("rol") rol: String,
        @Body updateNotification: UpdateNotification
    ): Observable<BaseResponseSales>

    /**
     * size comes before page in the URL. Neither has a default.
     */
    @GET("notification/notificationsummary/{imcNumber}/{rol}")
    fun getListProfileNotification(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Query(value = "size", encoded = true) size: Int,
        @Query(value = "page", encoded = true) page: Int
    ): Observable<ResponseProfileNotification>

    /**
     * The trailing slash is kept in the request URL.
     */
    @POST("report/{imcNumber}/{rol}/")
    fun generateReport(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Body requestReport: RequestReport
    ): Observable<ReportResponse>

    /**
     * The trailing comma after rol is allowed in Kotlin parameter lists.
     */
    @GET("amwayStates/{imcNumber}/{rol}/REPORTE_SECCION")
    fun listReportsSectionFilters(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
    ): Observable<ReportsFiltersResponse>

    /**
     * sectionId fills the segment after the literal Children placement in the route.
     */
    @GET("amwayStates/Children/{imcNumber}/{rol}/{sectionId}")
    fun listReportsSectionChildrenFilters(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Path("sectionId") sectionId: String,
    ): Observable<ReportsFiltersResponse>

    /**
     * Sends no Authorization header. The Long is written in decimal digits in the path.
     */
    @GET("promoter/validateIMC/{idEmpresario}")
    fun validatecode(
        @Path("idEmpresario") codigo: Long
    ): Observable<CodeAmway>

    /**
     * Saves through PUT with the appointment as the body and parses the reply into
     * ResponseSaveAppointment.
     */
    @PUT("appointment/{imcNumber}/{rol}")
    fun saveAppointment(
        @Header("Authorization") auth: String,
        @Path("imcNumber") idUser: String,
        @Path("rol") rol: String,
        @Body saveAppointment: SchedulceAppointment
    ): Observable<ResponseSaveAppointment>


}
