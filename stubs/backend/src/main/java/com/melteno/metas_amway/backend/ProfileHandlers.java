// Stand-in for the app's backend: profile changes (data, zone, photo) and the notification inbox.
package com.melteno.metas_amway.backend;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static com.melteno.metas_amway.backend.Router.Auth.TOKEN;

/**
 * Endpoints #54-56, 59-61 of API.kt (findProfile is in AccessHandlers).
 *
 * Notifications are made by what happens: SALDO_PENDIENTE (a sale left with a balance),
 * CITA_SEGUIMIENTO (an appointment), INVITACION_COMUNIDAD (a community request received) and
 * VENTA_REVENTA (a sold product's repurchase date has come). The inbox lists them as summaries,
 * one per type and day (the app addresses a summary by type + date); a summary's detail lists the
 * people and products behind it.
 */
final class ProfileHandlers {

    private final Store store;
    /** Sale lines whose repurchase reminder was already made (sale id + ":" + product id). */
    private final Set<String> remindersMade = new HashSet<>();

    private ProfileHandlers(Store store) { this.store = store; }

    static void register(Router r, Store store) {
        ProfileHandlers h = new ProfileHandlers(store);
        r.put("users/profile/update/{imcNumber}/{rol}", TOKEN, h::updateProfile);
        r.put("users/profile/update/zone/{imcNumber}/{rol}", TOKEN, h::updateZone);
        r.post("users/profile/update/photo/{imcNumber}/{rol}", TOKEN, h::updatePhoto);
        r.get("users/profile/photo/{imcNumber}/{rol}", TOKEN, h::photo); // not in API.kt: lets tests see the stored photo
        r.get("notification/notificationsummary/{imcNumber}/{rol}", TOKEN, h::notifications);
        r.put("notification/notificationsummary/{imcNumber}/{rol}", TOKEN, h::updateNotification);
        r.put("notification/summary/detail", TOKEN, h::notificationDetail);
    }

    // ------------------------------------------------------------------ profile

    /**
     * PUT users/profile/update/{imc}/{rol}, body UpdateProfile (email, nombres, ubicacion = city id,
     * password, fechaNacimiento, nombreFoto) -> UpdateProfileResponse. A blank password keeps the current one.
     */
    private Resp updateProfile(Req r) {
        JsonObject b = r.json();
        Store.User u = r.user;
        String nombres = Json.str(b, "nombres", "").trim();
        String email = Json.str(b, "email", "").trim();
        String city = Json.str(b, "ubicacion", "").trim();
        String password = Json.str(b, "password", "");
        if (nombres.isEmpty()) return Resp.error("El nombre es obligatorio.");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Resp.error("El correo electrónico no es válido.");
        if (!city.isEmpty() && !store.cities.containsKey(city)) return Resp.error("Selecciona una ciudad válida.");
        if (!password.isEmpty() && password.length() < 6) return Resp.error("La contraseña debe tener al menos 6 caracteres.");
        u.nombres = nombres;
        u.email = email;
        if (!city.isEmpty()) u.ubicacion = city;
        if (!password.isEmpty()) u.password = password;
        String birth = Json.str(b, "fechaNacimiento");
        if (birth != null && !birth.trim().isEmpty()) u.fechaNacimiento = birth.trim();
        String photo = Json.str(b, "nombreFoto");
        if (photo != null && !photo.trim().isEmpty()) u.nombreFoto = photo.trim();
        return Resp.json(Resp.envelope(Resp.OK, "Perfil actualizado.", null));
    }

    /** PUT users/profile/update/zone/{imc}/{rol}, body {"ubicacion": city id} -> UserResponse (payload.user.nombreZona = the country). */
    private Resp updateZone(Req r) {
        String city = Json.str(r.json(), "ubicacion", "").trim();
        Store.City c = store.cities.get(city);
        if (c == null) return Resp.error("Selecciona una ciudad válida.");
        r.user.ubicacion = c.id;
        return Resp.json(Json.obj(
            "access_token", r.token,
            "token_type", "bearer",
            "scope", "read write",
            "code", Resp.OK,
            "message", "Tu zona ahora es " + c.nombre + ", " + c.department.nombre + " (" + c.department.country.nombre + ").",
            "payload", Json.obj("user", AccessHandlers.userJson(store, r.user))));
    }

    /**
     * POST multipart users/profile/update/photo/{imc}/{rol} (part "photoUser") -> UpdateImageProfileResponse
     * (payload.nombreFoto). The photo goes to the blob storage the app shows it from (BlobStore).
     */
    private Resp updatePhoto(Req r) {
        Req.Part part = r.firstFilePart();
        if (part == null || part.data.length == 0) return Resp.error("No se recibió ninguna imagen.");
        Store.User u = r.user;
        String name = "foto_perfil_" + u.imcNumber + "_" + u.rol + ".jpg"; // as the app names the blob (UtilPhotos)
        String type = part.contentType == null ? "image/jpeg" : part.contentType;
        try {
            BlobStore.fromSetting().put(BlobStore.CONTAINER, name, part.data, type);
        } catch (IOException e) {
            return Resp.error("No se pudo guardar la foto de perfil. Intenta de nuevo más tarde.");
        }
        u.photo = part.data;
        u.photoType = type;
        u.nombreFoto = name;
        return Resp.ok("Foto de perfil actualizada.", Json.obj("nombreFoto", u.nombreFoto));
    }

    /** GET users/profile/photo/{imc}/{rol}: the stored photo bytes (404 when there is none). */
    private Resp photo(Req r) {
        if (r.user.photo == null) return Resp.notFound("Sin foto de perfil");
        return Resp.bytes(200, r.user.photo, r.user.photoType);
    }

    // ------------------------------------------------------------------ notifications

    /** GET notification/notificationsummary/{imc}/{rol}?size&page -> ResponseProfileNotification (page counts from 0). */
    private Resp notifications(Req r) {
        makeReminders(r.user);
        List<List<Store.Notification>> groups = groups(r.user.id);
        int size = Math.max(1, r.qInt("size", 20));
        int page = Math.max(0, r.qInt("page", 0));
        List<Object> list = new ArrayList<>();
        for (int i = page * size; i < Math.min(groups.size(), (page + 1) * size); i++) {
            list.add(summary(r.user, groups.get(i)));
        }
        List<String> titles = new ArrayList<>();
        for (List<Store.Notification> g : groups) titles.add(title(g.get(0).type));
        return Resp.ok(groups.isEmpty() ? "No tienes notificaciones" : "Notificaciones", Json.obj(
            "Paginado", InventoryHandlers.pagi(size, page, groups.size(), titles),
            "listNotificationSummary", list));
    }

    /** PUT notification/notificationsummary/{imc}/{rol}, body UpdateNotification (type, date, read, delete) -> BaseResponseSales. */
    private Resp updateNotification(Req r) {
        JsonObject b = r.json();
        List<Store.Notification> g = group(r.user.id, Json.str(b, "type"), Json.str(b, "date"));
        if (g.isEmpty()) return Resp.error("La notificación no existe.");
        boolean read = Json.bool(b, "read", false);
        boolean delete = Json.bool(b, "delete", false);
        for (Store.Notification n : g) {
            if (read || delete) n.read = true;
            if (delete) n.deleted = true;
        }
        return Resp.ok(delete ? "Notificación eliminada." : "Notificación actualizada.");
    }

    /**
     * PUT notification/summary/detail, body TypeNotificationReSales (userId, date, type) ->
     * ResponseTypeNotificationClients: the people of the summary (listDetailNotification) with their products.
     */
    private Resp notificationDetail(Req r) {
        JsonObject b = r.json();
        String userId = Json.str(b, "userId", r.user.id);
        if (!userId.equals(r.user.id)) return Resp.error("La notificación no pertenece a tu cuenta.");
        String type = Json.str(b, "type", "");
        List<Store.Notification> g = group(r.user.id, type, Json.str(b, "date"));
        List<Object> people = new ArrayList<>();
        List<String> names = new ArrayList<>();
        for (Store.Notification n : g) {
            Object[] entry = detail(r.user, n);
            if (entry == null) continue;
            List<Object> products = new ArrayList<>();
            for (Object p : (List<?>) entry[1]) products.add(Json.obj("nombre", p));
            people.add(Json.obj("nombreUsuario", entry[0], "nombreProducto", products));
            names.add((String) entry[0]);
        }
        return Resp.ok(people.isEmpty() ? "Sin detalle" : "Detalle de la notificación", Json.obj(
            "titleNotification", title(type),
            "listDetailNotification", people,
            "Paginado", InventoryHandlers.pagi(Math.max(20, people.size()), 0, people.size(), names),
            "descriptionNotification", g.isEmpty() ? "" : g.size() == 1 ? g.get(0).message : description(type, g.size())));
    }

    // ------------------------------------------------------------------ helpers

    /** VENTA_REVENTA: one reminder per sold line whose repurchase date (reCompra) has come. */
    private void makeReminders(Store.User u) {
        long now = System.currentTimeMillis();
        for (Store.Sale s : store.salesOf(u.id)) {
            if (s.personal) continue;
            for (Store.SaleLine l : s.lines) {
                String key = s.id + ":" + l.productId;
                if (l.reCompra <= 0 || l.reCompra > now || remindersMade.contains(key)) continue;
                remindersMade.add(key);
                Store.Customer c = store.customers.get(s.clientId);
                Store.Notification n = store.notify(u.id, "VENTA_REVENTA", title("VENTA_REVENTA"),
                    (c == null ? "Un cliente" : CustomerHandlers.fullName(c)) + " podría volver a comprar " + l.nombre + ".", key);
                n.created = Math.max(l.reCompra, s.fecha);
            }
        }
    }

    /** Not deleted notifications of a user, grouped by type and day, newest group first. */
    private List<List<Store.Notification>> groups(String userId) {
        Map<String, List<Store.Notification>> byKey = new LinkedHashMap<>();
        List<Store.Notification> mine = new ArrayList<>();
        for (Store.Notification n : store.notifications) if (n.userId.equals(userId) && !n.deleted) mine.add(n);
        mine.sort(Comparator.comparingLong((Store.Notification n) -> n.created).reversed());
        for (Store.Notification n : mine) {
            byKey.computeIfAbsent(n.type + "|" + Store.date(n.created), k -> new ArrayList<>()).add(n);
        }
        return new ArrayList<>(byKey.values());
    }

    private List<Store.Notification> group(String userId, String type, String date) {
        List<Store.Notification> out = new ArrayList<>();
        if (type == null || date == null) return out;
        String day = date.trim().split(" ")[0];
        for (Store.Notification n : store.notifications) {
            if (n.userId.equals(userId) && !n.deleted && n.type.equals(type) && Store.date(n.created).equals(day)) out.add(n);
        }
        return out;
    }

    /** One Notification of the inbox (no @SerializedName in the app's model: its property names are the keys). */
    private Map<String, Object> summary(Store.User u, List<Store.Notification> g) {
        Store.Notification latest = g.get(0);
        boolean read = true;
        for (Store.Notification n : g) read &= n.read;
        return Json.obj(
            "title", title(latest.type),
            "message", g.size() == 1 ? latest.message : description(latest.type, g.size()),
            "date", Store.date(latest.created),
            "hora", Store.time(latest.created),
            "read", read,
            "delete", false,
            "type", latest.type,
            "userId", u.id);
    }

    /** {person's name, list of product lines} behind one notification, or null when what it was about is gone. */
    private Object[] detail(Store.User u, Store.Notification n) {
        List<String> lines = new ArrayList<>();
        switch (n.type) {
            case "SALDO_PENDIENTE": {
                Store.Sale s = store.sales.get(n.ref);
                if (s == null) return null;
                Store.Customer c = store.customers.get(s.clientId);
                for (Store.SaleLine l : s.lines) lines.add(l.cantidad + " x " + l.nombre);
                BigDecimal pending = s.pending();
                lines.add(pending.signum() == 0 ? "Venta pagada" : "Saldo pendiente: " + SaleHandlers.money(store, u, pending));
                return new Object[] {c == null ? "Cliente" : CustomerHandlers.fullName(c), lines};
            }
            case "VENTA_REVENTA": {
                String[] key = n.ref.split(":");
                Store.Sale s = store.sales.get(key[0]);
                if (s == null) return null;
                Store.Customer c = store.customers.get(s.clientId);
                for (Store.SaleLine l : s.lines) if (l.productId.equals(key[1])) lines.add(l.nombre);
                return new Object[] {c == null ? "Cliente" : CustomerHandlers.fullName(c), lines};
            }
            case "CITA_SEGUIMIENTO": {
                Store.Appointment a = store.appointments.get(n.ref);
                if (a == null) return null;
                Store.Customer c = store.customers.get(a.clientId);
                lines.add(CustomerHandlers.appointmentText(a) + ": " + a.fecha + " " + a.hora);
                return new Object[] {c == null ? "Cliente" : CustomerHandlers.fullName(c), lines};
            }
            case "INVITACION_COMUNIDAD": {
                Store.User from = store.users.get(n.ref);
                if (from == null) return null;
                String state = "PENDIENTE";
                for (Store.FriendRequest fr : store.friendRequests) {
                    if (fr.fromUserId.equals(from.id) && fr.toUserId.equals(u.id)) state = fr.state;
                }
                lines.add("IMC " + from.imcNumber + " (" + from.rol.toLowerCase(Locale.ROOT) + ")");
                lines.add("Solicitud " + state.toLowerCase(Locale.ROOT));
                return new Object[] {from.nombres, lines};
            }
            default:
                lines.add(n.message);
                return new Object[] {n.title, lines};
        }
    }

    static String title(String type) {
        switch (type) {
            case "SALDO_PENDIENTE": return "Ventas con saldo pendiente";
            case "VENTA_REVENTA": return "Clientes para volver a comprar";
            case "CITA_SEGUIMIENTO": return "Citas agendadas";
            case "INVITACION_COMUNIDAD": return "Invitaciones a tu comunidad";
            default: return "Notificación";
        }
    }

    private static String description(String type, int n) {
        switch (type) {
            case "SALDO_PENDIENTE": return n + " ventas quedaron con saldo pendiente.";
            case "VENTA_REVENTA": return n + " productos para ofrecer de nuevo.";
            case "CITA_SEGUIMIENTO": return n + " citas agendadas.";
            case "INVITACION_COMUNIDAD": return n + " personas quieren unirse a tu comunidad.";
            default: return n + " notificaciones.";
        }
    }
}
