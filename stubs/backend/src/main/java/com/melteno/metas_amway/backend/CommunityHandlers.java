// Stand-in for the app's backend: the community (members, shared goals, requests, people search).
package com.melteno.metas_amway.backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.melteno.metas_amway.backend.Router.Auth.TOKEN;

/**
 * Endpoints #10, 11, 49-53 of API.kt. Members are mutual: accepting a request puts each person in
 * the other's community. Whoever accepts shares their goals with the one who asked (asking is
 * following: the "Seguir" button of the people search), who shares theirs only if both had asked;
 * sharing lasts until they stop (letShareGoals with compartirMeta=false, "stop sharing my goals
 * with this person"). In a member list, compartirMeta tells whether that member shares their
 * goals with the caller: the app then offers "see goals", and otherwise the button that stops
 * sharing the caller's goals with them.
 */
final class CommunityHandlers {

    private final Store store;

    private CommunityHandlers(Store store) { this.store = store; }

    static void register(Router r, Store store) {
        CommunityHandlers h = new CommunityHandlers(store);
        r.get("comunidad/{imcNumber}/{rol}", TOKEN, h::members);
        r.put("comunidad/compartir/{imcNumbre}/{rol}", TOKEN, h::share);
        r.get("comunidad/listarmetas/{iduser}/{see}", TOKEN, h::memberGoals);
        r.get("users/list/{imcNumber}/{rol}", TOKEN, h::search);
        r.get("comunidad/listar/solicitud/{imcNumber}/{rol}", TOKEN, h::requests);
        r.put("comunidad/solicitud/{imcNumbre}/{rol}", TOKEN, h::sendRequest);
        r.put("comunidad/resolver/solicitud/{imcNumbre}/{rol}", TOKEN, h::resolve);
    }

    /** GET comunidad/{imc}/{rol}?value -> ResponseMyCommunity: my members, filtered by name when value is given. */
    private Resp members(Req r) {
        String value = r.q("value");
        List<Object> list = new ArrayList<>();
        for (String id : r.user.community) {
            Store.User m = store.users.get(id);
            if (m != null && (value == null || contains(m.nombres, value))) list.add(person(r.user, m));
        }
        String message = !list.isEmpty() ? "Tu comunidad"
            : value == null ? "Aún no tienes personas en tu comunidad." : "Nadie de tu comunidad coincide con \"" + value + "\".";
        return community(message, list);
    }

    /** PUT comunidad/compartir/{imc}/{rol}, body letShareGoals (id = member, compartirMeta) -> BaseResponseSales. */
    private Resp share(Req r) {
        JsonObject b = r.json();
        String id = Json.str(b, "id", "");
        Store.User m = store.users.get(id);
        if (m == null || !r.user.community.contains(id)) return Resp.error("Esa persona no está en tu comunidad.");
        boolean share = Json.bool(b, "compartirMeta", false);
        if (share) {
            r.user.notSharingWith.remove(id);
            return Resp.ok("Ahora compartes tus metas con " + m.nombres + ".");
        }
        r.user.notSharingWith.add(id);
        return Resp.ok("Dejaste de compartir tus metas con " + m.nombres + ".");
    }

    /**
     * GET comunidad/listarmetas/{iduser}/{see} -> WizardResponse with the member's goals of this
     * month (tipos empty when none). Only for members who share their goals with the caller.
     */
    private Resp memberGoals(Req r) {
        String id = r.p("iduser");
        Store.User m = store.users.get(id);
        if (m == null || !(id.equals(r.user.id) || r.user.community.contains(id))) {
            return Resp.error("Esa persona no está en tu comunidad.");
        }
        if (!id.equals(r.user.id) && (m.notSharingWith.contains(r.user.id) || !Boolean.parseBoolean(r.p("see")))) {
            return Resp.error(m.nombres + " no comparte sus metas contigo.");
        }
        GoalHandlers goals = GoalHandlers.of(store);
        int period = Store.currentPeriod();
        boolean has = goals.goalsOf(id).containsKey(period);
        return Resp.ok(has ? "Metas de " + m.nombres : m.nombres + " aún no tiene metas este mes.", Json.obj(
            "showWizard", false,
            "fechasCombos", goals.fechasCombos(id),
            "periodo", period,
            "tipos", has ? goals.types(id, period) : new ArrayList<>()));
    }

    /**
     * GET users/list/{imc}/{rol}?filter -> ResponseMyCommunity: registered people whose name (or
     * IMC number) contains the filter, without the caller. botonActivo = a request can be sent.
     */
    private Resp search(Req r) {
        String filter = r.q("filter");
        if (filter == null) return community("Escribe al menos 3 letras del nombre.", new ArrayList<>());
        List<Object> list = new ArrayList<>();
        for (Store.User u : store.users.values()) {
            if (u.id.equals(r.user.id)) continue;
            if (contains(u.nombres, filter) || u.imcNumber.contains(filter.trim())) list.add(person(r.user, u));
        }
        return community(list.isEmpty() ? "No se encontraron personas con \"" + filter + "\"." : "Personas encontradas", list);
    }

    /** GET comunidad/listar/solicitud/{imc}/{rol} -> ResponseMyCommunity: the pending requests the caller received. */
    private Resp requests(Req r) {
        List<Object> list = pendingFor(r.user);
        return community(list.isEmpty() ? "No tienes solicitudes pendientes." : "Solicitudes pendientes", list);
    }

    /**
     * PUT comunidad/solicitud/{imc}/{rol}, body RequestSolicitud (solicitante = the person asked)
     * -> ResponseMyCommunity. Makes an INVITACION_COMUNIDAD notification for that person.
     */
    private Resp sendRequest(Req r) {
        String to = Json.str(r.json(), "solicitante", "");
        Store.User target = store.users.get(to);
        Store.User me = r.user;
        if (target == null) return Resp.error("La persona no existe.");
        if (target.id.equals(me.id)) return Resp.error("No puedes enviarte una solicitud a ti mismo.");
        if (me.community.contains(target.id)) return Resp.error(target.nombres + " ya está en tu comunidad.");
        for (Store.FriendRequest fr : store.friendRequests) {
            if (fr.state.equals("PENDIENTE") && fr.fromUserId.equals(me.id) && fr.toUserId.equals(target.id)) {
                return Resp.error("Ya enviaste una solicitud a " + target.nombres + ".");
            }
        }
        Store.FriendRequest fr = new Store.FriendRequest();
        fr.fromUserId = me.id;
        fr.toUserId = target.id;
        fr.created = System.currentTimeMillis();
        store.friendRequests.add(fr);
        store.notify(target.id, "INVITACION_COMUNIDAD", ProfileHandlers.title("INVITACION_COMUNIDAD"),
            me.nombres + " quiere unirse a tu comunidad.", me.id);
        List<Object> one = new ArrayList<>();
        one.add(person(me, target));
        return community("Solicitud enviada a " + target.nombres + ".", one);
    }

    /**
     * PUT comunidad/resolver/solicitud/{imc}/{rol}, body RequestSolicitud (solicitante = who asked,
     * efectuado = accept) -> ResponseMyCommunity (message only). Accepting makes each person a
     * member of the other's community, the caller's goals shared with the one who asked.
     */
    private Resp resolve(Req r) {
        JsonObject b = r.json();
        String from = Json.str(b, "solicitante", "");
        boolean accept = Json.bool(b, "efectuado", false);
        Store.FriendRequest found = null;
        for (Store.FriendRequest fr : store.friendRequests) {
            if (fr.state.equals("PENDIENTE") && fr.fromUserId.equals(from) && fr.toUserId.equals(r.user.id)) found = fr;
        }
        if (found == null) return Resp.error("No hay una solicitud pendiente de esa persona.");
        Store.User other = store.users.get(from);
        // a request the other way round is settled by the same answer
        boolean askedBack = false;
        for (Store.FriendRequest fr : store.friendRequests) {
            if (fr.state.equals("PENDIENTE") && ((fr.fromUserId.equals(from) && fr.toUserId.equals(r.user.id))
                || (fr.fromUserId.equals(r.user.id) && fr.toUserId.equals(from)))) {
                askedBack |= fr.fromUserId.equals(r.user.id);
                fr.state = accept ? "ACEPTADA" : "RECHAZADA";
            }
        }
        if (accept) {
            r.user.community.add(other.id);
            other.community.add(r.user.id);
            // the one who asked shares their goals only if the caller had asked them too
            if (!askedBack) other.notSharingWith.add(r.user.id);
        }
        // Usuario stays empty: the app drops the row itself and appends whatever comes back, and an
        // empty list makes it show the message.
        return community(accept ? other.nombres + " ahora es parte de tu comunidad." : "Rechazaste la solicitud de " + other.nombres + ".",
            new ArrayList<>());
    }

    // ------------------------------------------------------------------ helpers

    private List<Object> pendingFor(Store.User u) {
        List<Object> list = new ArrayList<>();
        for (Store.FriendRequest fr : store.friendRequests) {
            if (fr.state.equals("PENDIENTE") && fr.toUserId.equals(u.id)) {
                Store.User from = store.users.get(fr.fromUserId);
                if (from != null) list.add(person(u, from));
            }
        }
        return list;
    }

    private static Resp community(String message, List<Object> people) {
        return Resp.ok(message, Json.obj("Usuario", people));
    }

    /** ListUsuario: a person as seen by the caller. */
    private Map<String, Object> person(Store.User me, Store.User p) {
        boolean member = me.community.contains(p.id);
        boolean pending = false;
        for (Store.FriendRequest fr : store.friendRequests) {
            if (fr.state.equals("PENDIENTE") && ((fr.fromUserId.equals(me.id) && fr.toUserId.equals(p.id))
                || (fr.fromUserId.equals(p.id) && fr.toUserId.equals(me.id)))) {
                pending = true;
            }
        }
        Store.Country c = store.countryOf(p);
        return Json.obj(
            "id", p.id,
            "imcNumber", p.imcNumber,
            "estado", p.estado,
            "rol", p.rol,
            "email", p.email,
            "nombres", p.nombres,
            "compartirMeta", member && !p.notSharingWith.contains(me.id),
            "ubicacion", p.ubicacion,
            "nombrePais", c == null ? "" : c.nombre,
            "botonActivo", !member && !pending,
            "botonMensaje", member ? "En tu comunidad" : pending ? "Solicitud pendiente" : "Enviar solicitud");
    }

    private static boolean contains(String text, String part) {
        return text != null && InventoryHandlers.fold(text).contains(InventoryHandlers.fold(part));
    }
}
