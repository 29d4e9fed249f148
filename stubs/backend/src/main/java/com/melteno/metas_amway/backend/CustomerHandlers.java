// Stand-in for the app's backend: customers (list, search, state filter, save, edit, deactivate) and appointments.
package com.melteno.metas_amway.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.melteno.metas_amway.backend.Router.Auth.TOKEN;

/** Endpoints #19-22, 28, 66 of API.kt. A deactivated customer (clientActive=false) is deleted for the app. */
final class CustomerHandlers {

    private final Store store;

    private CustomerHandlers(Store store) { this.store = store; }

    static void register(Router r, Store store) {
        CustomerHandlers h = new CustomerHandlers(store);
        r.get("client/{imcNumber}/{rol}", TOKEN, h::list);
        r.post("client/{imcNumber}/{rol}", TOKEN, h::save);
        r.put("client/{imcNumber}/{rol}", TOKEN, h::update);
        r.get("amwayStates/{imcNumber}/{rol}/CLIENTE", TOKEN, h::states);
        r.put("appointment/{imcNumber}/{rol}", TOKEN, h::appointment);
    }

    /**
     * GET client/{imc}/{rol}: with ?amwayStates = the customers in that state (filterClientIdFilter);
     * otherwise ?name&lastName (the app sends the search text in both: a customer matches when its
     * name or last name contains it) &page&size (page counts from 0) -> ListClient, sorted by name.
     */
    private Resp list(Req r) {
        List<Store.Customer> all = store.customersOf(r.user.id, true);
        all.sort(Comparator.comparing((Store.Customer c) -> InventoryHandlers.fold(c.nombre))
            .thenComparing(c -> InventoryHandlers.fold(c.apellido)));
        String state = r.q("amwayStates");
        List<Store.Customer> found = new ArrayList<>();
        if (state != null) {
            boolean known = false;
            for (String[] s : store.clientStates) known |= s[0].equals(state);
            if (!known) return Resp.error("Filtro de clientes desconocido: " + state);
            for (Store.Customer c : all) if (inState(store, c, state)) found.add(c);
            return clients(found, found.size() == 0 ? 20 : found.size(), 0, found,
                found.isEmpty() ? "Ningún cliente en ese estado" : "Clientes filtrados");
        }
        String name = r.q("name");
        String lastName = r.q("lastName");
        for (Store.Customer c : all) {
            if (name == null && lastName == null) {
                found.add(c);
            } else if ((name != null && (contains(c.nombre, name) || contains(c.apellido, name) || contains(fullName(c), name)))
                || (lastName != null && contains(c.apellido, lastName))) {
                found.add(c);
            }
        }
        int size = Math.max(1, r.qInt("size", 20));
        int page = Math.max(0, r.qInt("page", 0));
        List<Store.Customer> rows = new ArrayList<>();
        for (int i = page * size; i < Math.min(found.size(), (page + 1) * size); i++) rows.add(found.get(i));
        return clients(rows, size, page, found, found.isEmpty() ? "No se encontraron clientes" : "Clientes");
    }

    /** POST client/{imc}/{rol}, body clientSave -> BaseResponse. */
    private Resp save(Req r) {
        JsonObject b = r.json();
        String nombre = Json.str(b, "nombre", "").trim();
        if (nombre.isEmpty()) return Resp.error("El nombre del cliente es obligatorio.");
        Store.Customer c = new Store.Customer();
        c.id = store.newId();
        c.userId = r.user.id;
        c.nombre = nombre;
        c.apellido = Json.str(b, "apellido", "").trim();
        c.direccion = Json.str(b, "direccion", "").trim();
        c.telefono = Json.str(b, "telefono", "").trim();
        c.correo = Json.str(b, "correo", "").trim();
        c.nota = Json.str(b, "nota", "").trim();
        c.created = System.currentTimeMillis();
        store.customers.put(c.id, c);
        return Resp.ok("Cliente " + fullName(c) + " registrado.", Json.obj("id", c.id));
    }

    /** PUT client/{imc}/{rol}, body clientData -> ListClient. clientActive=false deletes (deactivates) the customer. */
    private Resp update(Req r) {
        JsonObject b = r.json();
        Store.Customer c = customer(store, r.user, Json.str(b, "id"));
        if (c == null) return Resp.error("El cliente " + Json.str(b, "id") + " no existe.");
        if (!Json.bool(b, "clientActive", true)) {
            c.active = false;
            List<Store.Customer> one = List.of(c);
            return clients(one, 1, 0, one, "Cliente " + fullName(c) + " eliminado.");
        }
        String nombre = Json.str(b, "nombre");
        if (nombre != null && nombre.trim().isEmpty()) return Resp.error("El nombre del cliente es obligatorio.");
        if (nombre != null) c.nombre = nombre.trim();
        if (Json.str(b, "apellido") != null) c.apellido = Json.str(b, "apellido").trim();
        if (Json.str(b, "direccion") != null) c.direccion = Json.str(b, "direccion").trim();
        if (Json.str(b, "telefono") != null) c.telefono = Json.str(b, "telefono").trim();
        if (Json.str(b, "correo") != null) c.correo = Json.str(b, "correo").trim();
        if (Json.str(b, "nota") != null) c.nota = Json.str(b, "nota").trim();
        List<Store.Customer> one = List.of(c);
        return clients(one, 1, 0, one, "Cliente " + fullName(c) + " actualizado.");
    }

    /** GET amwayStates/{imc}/{rol}/CLIENTE -> FilterListClient (payload.listAmwayStates). */
    private Resp states(Req r) {
        List<Object> list = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (String[] s : store.clientStates) {
            list.add(Json.obj("id", s[0], "nombre", s[1]));
            names.add(s[1]);
        }
        return Resp.ok("Filtros de clientes", Json.obj(
            "Paginado", InventoryHandlers.pagi(list.size(), 0, list.size(), names),
            "listAmwayStates", list));
    }

    /**
     * PUT appointment/{imc}/{rol}, body SchedulceAppointment (fechaCita, tipo, clienteId,
     * descripcionOtro, hora) -> ResponseSaveAppointment; also makes a CITA_SEGUIMIENTO notification.
     */
    private Resp appointment(Req r) {
        JsonObject b = r.json();
        Store.Customer c = customer(store, r.user, Json.str(b, "clienteId"));
        if (c == null || !c.active) return Resp.error("Selecciona un cliente registrado para la cita.");
        String fecha = Json.str(b, "fechaCita", "").trim();
        String hora = Json.str(b, "hora", "").trim();
        String tipo = Json.str(b, "tipo", "").trim();
        if (fecha.isEmpty() || hora.isEmpty()) return Resp.error("Indica la fecha y la hora de la cita.");
        if (tipo.isEmpty()) return Resp.error("Selecciona el tipo de cita.");
        Store.Appointment a = new Store.Appointment();
        a.id = store.newId();
        a.userId = r.user.id;
        a.clientId = c.id;
        a.fecha = fecha;
        a.hora = hora;
        a.tipo = tipo;
        a.descripcionOtro = Json.str(b, "descripcionOtro", "");
        a.created = System.currentTimeMillis();
        store.appointments.put(a.id, a);
        store.notify(r.user.id, "CITA_SEGUIMIENTO", "Cita agendada",
            appointmentText(a) + " con " + fullName(c) + " el " + fecha + " a las " + hora + ".", a.id);
        return Resp.json(Json.obj("code", Resp.OK, "message", "Cita agendada con " + fullName(c) + " el " + fecha + " a las " + hora + "."));
    }

    // ------------------------------------------------------------------ helpers

    private Resp clients(List<Store.Customer> rows, int size, int page, List<Store.Customer> all, String message) {
        List<Object> list = new ArrayList<>();
        for (Store.Customer c : rows) list.add(clientJson(c));
        List<String> names = new ArrayList<>();
        for (Store.Customer c : all) names.add(fullName(c));
        return Resp.ok(message, Json.obj("Paginado", InventoryHandlers.pagi(size, page, all.size(), names), "listClient", list));
    }

    /** Whether a customer is in one of the client states of data.json (computed from the sales). */
    static boolean inState(Store store, Store.Customer c, String state) {
        int count = 0;
        boolean pending = false;
        for (Store.Sale s : store.sales.values()) {
            if (s.personal || !c.id.equals(s.clientId)) continue;
            count++;
            pending |= s.pending().signum() > 0;
        }
        switch (state) {
            case "CON_SALDO": return pending;
            case "AL_DIA": return count > 0 && !pending;
            case "SIN_COMPRAS": return count == 0;
            case "FRECUENTE": return count >= 2;
            default: return true;
        }
    }

    static Map<String, Object> clientJson(Store.Customer c) {
        return Json.obj(
            "id", c.id,
            "nombre", c.nombre,
            "apellido", c.apellido,
            "direccion", c.direccion,
            "telefono", c.telefono,
            "correo", c.correo,
            "nota", c.nota,
            "clientActive", c.active);
    }

    static Store.Customer customer(Store store, Store.User u, String id) {
        Store.Customer c = id == null ? null : store.customers.get(id.trim());
        return c != null && c.userId.equals(u.id) ? c : null;
    }

    static String fullName(Store.Customer c) {
        return (c.nombre + " " + (c.apellido == null ? "" : c.apellido)).trim();
    }

    static String appointmentText(Store.Appointment a) {
        switch (a.tipo) {
            case "DEMOSTRACION_PRODUCTO": return "Demostración de producto";
            case "PRESENTACION_OPORTUNIDAD_NEGOCIOS": return "Presentación de la oportunidad de negocio";
            case "SEGUIMIENTO_PAGOS": return "Seguimiento de pagos";
            default: return a.descripcionOtro == null || a.descripcionOtro.trim().isEmpty() ? "Cita" : a.descripcionOtro.trim();
        }
    }

    private static boolean contains(String text, String part) {
        return text != null && InventoryHandlers.fold(text).contains(InventoryHandlers.fold(part));
    }
}
