/*
 * Keeps the app's shared keys and labels in a companion object, so callers read them as
 * Constants.NAME without an instance. They cover country names and currency symbols, screen title
 * keys, flow identifiers, role markers, intent extra keys and notification type labels. All are
 * compile-time constants except CALENDAR_ACTUAL_MAXIMUM, a mutable var.
 */
package com.melteno.metas_amway.utils

class Constants {

    companion object {
        /**
         * Declared var, not const, so its starting value of 5 is shared process-wide and any write
         * is seen by every later reader.
         */
        var CALENDAR_ACTUAL_MAXIMUM = 5

        // CONSTANTES PARA LA ADMINISTRACIÓN DE PAIS Y MONEDA
        const val GUATEMALA = "Guatemala"
        const val HONDURAS = "Honduras"
        const val COSTA_RICA = "Costa Rica"
        const val VENEZUELA = "Venezuela"
        const val BRASIL = "Brasil"
        const val BRASIL700 = "Brasil 700"

        /**
         * Currency symbols pair with the country names above by prefix. COSTA_RICA_PESOS is
         * written as the Unicode escape for the cent sign ¢, and BRASIL700 has no symbol of its
         * own.
         */
        const val GUATEMALA_PESOS = "Q"
        const val HONDURAS_PESOS = "L"
        const val COSTA_RICA_PESOS = "\u00a2"
        const val VENEZUELA_PESOS = "Bs.S"
        const val BRASIL_PESOS = "R$"

        const val GENERAL = "$"

        /**
         * Page size kept as a String, so a caller needing a number must parse it, e.g.
         * "20".toInt() gives 20.
         */
        const val VALOR_FIJO_PAGINADOR = "20"

        /**
         * Some values differ from their names, e.g. TITLE_PROCESSSALE holds titleeprocesssale with
         * a doubled e, so refer to these through the constant rather than retyping the text.
         */
        const val TITLE_MESSAGE = "titlemessage" // mensajes
        const val TITLE_SEE_GOALS = "titleseegoals" // ver metas comunidad
        const val TITLE_LIST_AUSPICIADORES = "titleauspiciadores" // Lista de Auspiciadores
        const val TITLE_PROCESSSALE = "titleeprocesssale" // Proceso de venta
        const val TITLE_PROCESSINVOICE = "titleprocessinvoice" // Proceso de factura
        const val TITLE_COMMUNITY = "titleecommunity" // Comunidad
        const val TITLE_EDITCLIENT = "titleeditclient" // Editar Cliente
        const val TITLE_EDITPROFILE = "titleeditprofile" // Editar Perfil
        const val TITLE_CUSTOMERSPROFILE = "titlecustomersprofile" // Perfil cliente
        const val TITLE_INVENTORYPROFILE = "titleinventoryprofile" //Perfil inventario
        const val TITLE_FINALIZESALE = "titlefinalizesale" // Finalizar Venta
        const val TITLE_LIST_PERSON = "titlelistperson" // Lista de Personas
        const val TITLE_NOTIFICATION = "titlenotification" // Notificaciones
        const val TITLE_DETAIL = "titledetail" // detalle de pedido en MIS VENTAS
        const val TITLE_SALES_HISTORY = "titlehistorysales" // Historial de ventas
        const val TITLE_GOAL_HISTORY = "titlegoalsales" // Historial de metas
        const val TITLE_ACCOUNT_CLIENT = "accountclient" // Cuenta del cliente
        const val TITLE_DEATILQUOTE = "titledetailquote" // Detalle de Cotizacion
        /**
         * Holds the same text as TITLE_DETAIL, so any check by value treats the two as one key.
         */
        const val TITLE_DETAILCLIENT = "titledetail" // Detalle del Cliente
        const val TITLE_DETAILSALE = "titledetailsale" // Detalle de la Venta
        const val TITLE_MY_PERFORMANCE = "titleMyPerformance" // Mi desempeno
        const val TITLE_REQUEST = "titlerequest" // Solicitudes
        const val TITLE_QUOTE_PROCESS = "titlequoteprocess" // Proceso Cotizacion
        const val TITLE_PERSONALCONSUMPTION = "titlepersonalconsumption" //Consumo Personal

        const val TITLE_FILERMYSALES = "filtropendientes" //filto mis ventas


        /**
         * Each identifier is matched by its exact text with case kept as written, e.g.
         * quoteProcess is camel case while detailclient is all lowercase.
         */
        const val CONST_QUEOTE_PROCESS = "quoteProcess"
        const val CONST_QUEOTE_PROCESSEXPRESS = "quoteExpress"
        const val CONST_DETAIL_CLIENT = "detailclient"
        const val CONST_DETAIL_CLIENTQUOTE = "detailquoteclient"
        const val CONST_DETAIL_CLIENTSALES = "detailsalesclient"
        const val CONST_DETAIL_DETAILTQUOTE = "detailquote"
        const val CONST_DETAIL_INVOICE = "processInvoice"
        const val CONST_AUSPICES = "auspices"
        const val CONST_EDIT_CLIENT = "editclient"
        const val CONST_EDIT_PROFILE = "editprofile"
        const val CONST_EDIT_SALE = "processSale"
        const val CONST_EDIT_COMMUNITY = "community"
        const val CONST_TRAINING = "training"
        const val CONST_LECTURE = "book"
        const val CONST_LINE_TO_9 = "lines_to_9"
        const val CONST_LINE_TO_21 = "lines_to_21"
        const val CONST_GROUP_VOLUME = "group_volume"
        const val CONST_PERSONAL_POINT = "personal_points"
        const val CONST_MYBOX = "MyCaja_MiSobre"
        const val CONST_CODE = "code"
        /**
         * Both this and CONST_CODE hold code, so a reader of either value cannot tell them apart.
         */
        const val CONST_CODE_VALIDATION = "code"
        const val CONST_AUDIO = "audio"
        const val CONST_DETAIL_HISTORICALSALES = "detailhistoricalsales"
        const val CONST_DETAIL_FINALIZESALES = "detailfinalizesale"
        const val CONST_EVENT = "event"
        const val CONST_PLANS = "plans"
        const val CONST_DETAIL_LISTQUOTE = "listquote"
        const val CONST_DETAIL_LISTSALES = "listsale"
        const val CONST_DETAIL_INVENTORY = "detailInventory"
        const val CONST_DETAIL_QUOTE = "finalizeQuote"
        const val CONST_DETAIL_NOTIFICATION = "notification"
        const val CONST_LISTMYSALES = "listmYsale"
        const val CONST_EDIT_ACCOUNT_CLIENT = "CONST_EDIT_ACCOUNT_CLIENT"
        const val CONST_GUEST = "guest"


        const val CONST_RESPONSE = "response"



        const val CONST_ROLE_IN = "roleIn"
        const val CONST_ACTIVE = "ACTIVE"
        const val CONST_ROLE_OUT = "roleOut"


        const val CONST_SEE_GOALS_COMMIUNITY = "seegoals"


        const val CONST_OPERATIVE_SYSTEM = "ANDROID"

        /**
         * These keys equal their own names; EXTRA_OBJECT_HISTORY_SALESS differs from
         * EXTRA_OBJECT_HISTORY_SALES only by a trailing S, so the two are separate keys.
         */
        const val EXTRA_OBJECT_GOAL_SALES = "EXTRA_OBJECT_GOAL_SALES"
        const val EXTRA_OBJECT_REPORT = "EXTRA_OBJECT_REPORT"
        const val EXTRA_OBJECT_HISTORY_SALES = "EXTRA_OBJECT_HISTORY_SALES"
        const val EXTRA_OBJECT_CUSTOMERS_PROFILE = "EXTRA_OBJECT_CUSTOMERS_PROFILE"
        const val EXTRA_OBJECT_MYBOX = "EXTRA_OBJECT_MYBOX"
        const val EXTRA_OBJECT_INVENTORY = "EXTRA_OBJECT_INVENTORY"
        const val EXTRA_TITLE_DETAILREPORT = "EXTRA_TITLE_DETAILREPORT"
        const val EXTRA_OBJECT_HISTORY_SALESS = "EXTRA_OBJECT_HISTORY_SALESS"

        const val PICK_CONTACT_REQUEST_CONTACTS = 1

        const val VENTA_REVENTA="VENTA_REVENTA"
        const val INVITACION_COMUNIDAD="INVITACION_COMUNIDAD"
        const val MENSAJE_COMUNIDAD="MENSAJE_COMUNIDAD"
        const val CITA_SEGUIMIENTO="CITA_SEGUIMIENTO"
        const val CONST_PASSWORD_RESTART="PASSWORD_RESTART"

        const val REGISTER_MODEL="RegisterModel"


        const val TITULAR="titular"
        const val COTITULAR="cotitular"

        const val EDIT_CLIENT="editarCliente"
        const val VER_CLIENTES="verClientes"
    }

}
