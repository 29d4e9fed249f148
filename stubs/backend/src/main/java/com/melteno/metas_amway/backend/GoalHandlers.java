// Stand-in for the app's backend: monthly goals (wizard, targets, logged advances, history).
package com.melteno.metas_amway.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static com.melteno.metas_amway.backend.Router.Auth.TOKEN;

/**
 * Endpoints #5, 6, 12-16 of API.kt. A user's goals are kept per period (yyyymm): a target per
 * goal type (the 11 types of the wizard) and the advances logged against each type. A type's
 * progress (avanceTotalMes) is the sum of its advances in the period.
 */
final class GoalHandlers {

    private final Store store;

    private GoalHandlers(Store store) { this.store = store; }

    /** For other handlers that show goals (the community's "see goals"). */
    static GoalHandlers of(Store store) { return new GoalHandlers(store); }

    static void register(Router r, Store store) {
        GoalHandlers h = new GoalHandlers(store);
        r.get("goal/{imcNumber}/{rol}", TOKEN, h::wizardGoals);
        r.get("goal/{imcNumber}/{rol}/{year}/{months}", TOKEN, h::history);
        r.post("goal/{idUser}", TOKEN, h::wizardSave);
        r.put("goal/editarperiodo/{imcNumber}/{rol}", TOKEN, h::editTarget);
        r.put("goal/USERPROGRES/{typeGoal}/{idUser}", TOKEN, h::saveAdvance);
        r.post("goal/editarmeta/{idAdvanceGoal}", TOKEN, h::editAdvance);
        r.post("goal/eliminarmeta/{idAdvanceGoal}", TOKEN, h::deleteAdvance);
    }

    /**
     * GET goal/{imc}/{rol} -> WizardResponse. Goals for this month: periodo = this month and
     * showWizard false. None this month but earlier ones: periodo = the latest earlier period with
     * its goals (MenuPrincipal then offers to carry them over). None at all: this month with
     * showWizard true (the wizard opens).
     */
    private Resp wizardGoals(Req r) {
        Store.User u = r.user;
        Map<Integer, Map<String, Integer>> byPeriod = goalsOf(u.id);
        int now = Store.currentPeriod();
        Integer period = null;
        if (byPeriod.containsKey(now)) {
            period = now;
        } else {
            for (Integer p : byPeriod.keySet()) if (p < now && (period == null || p > period)) period = p;
        }
        Map<String, Object> payload = period == null
            ? Json.obj("showWizard", true, "fechasCombos", fechasCombos(u.id), "periodo", now, "tipos", new ArrayList<>())
            : Json.obj("showWizard", false, "fechasCombos", fechasCombos(u.id), "periodo", period, "tipos", types(u.id, period));
        return Resp.ok(period == null ? "Aún no tienes metas: configúralas" : "Metas del periodo " + period, payload);
    }

    /** GET goal/{imc}/{rol}/{year}/{months} -> NewWizardResponse; tipos empty when that month has no goals. */
    private Resp history(Req r) {
        int year = Json.parseInt(r.p("year"), 0);
        int month = Json.parseInt(r.p("months"), 0);
        if (year < 1900 || month < 1 || month > 12) return Resp.error("Selecciona un año y un mes válidos.");
        int period = year * 100 + month;
        boolean has = goalsOf(r.user.id).containsKey(period);
        return Resp.ok(has ? "Metas de " + Store.MONTHS[month - 1] + " " + year : "No hay metas registradas en ese periodo",
            Json.obj("showWizard", false, "periodo", period, "tipos", has ? types(r.user.id, period) : new ArrayList<>()));
    }

    /**
     * POST goal/{idUser}, body WizardRequest (listWizard: tipometa, avance) -> BaseResponse.
     * Stores this month's targets: the types sent, and only those (the month's goals list no
     * others).
     */
    private Resp wizardSave(Req r) {
        Resp denied = sameUser(r, r.p("idUser"));
        if (denied != null) return denied;
        JsonElement list = r.json().get("listWizard");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return Resp.error("No se recibieron metas.");
        }
        Map<String, Integer> targets = new LinkedHashMap<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            String type = Json.str(o, "tipometa");
            if (type == null || Store.goalLabel(type).equals(type)) return Resp.error("Tipo de meta desconocido: " + type);
            int value = Json.integer(o, "avance", 0);
            if (value < 0) return Resp.error("Las metas no pueden ser negativas.");
            targets.put(type, value);
        }
        goalsOf(r.user.id).put(Store.currentPeriod(), targets);
        return Resp.ok("Tus metas del mes quedaron guardadas.");
    }

    /** PUT goal/editarperiodo/{imc}/{rol}, body EditGoalBody (nombre = type, avance = new target, periodo). */
    private Resp editTarget(Req r) {
        JsonObject b = r.json();
        String type = Json.str(b, "nombre");
        int value = Json.integer(b, "avance", -1);
        int period = Json.integer(b, "periodo", Store.currentPeriod());
        Map<String, Integer> targets = goalsOf(r.user.id).get(period);
        if (targets == null) return Resp.error("No hay metas en el periodo " + period + ".");
        if (!targets.containsKey(type)) return Resp.error("Tipo de meta desconocido: " + type);
        if (value < 0) return Resp.error("La meta debe ser un número mayor o igual a cero.");
        targets.put(type, value);
        return Resp.ok("Meta de " + Store.goalLabel(type).toLowerCase() + " actualizada a " + value + ".");
    }

    /**
     * PUT goal/USERPROGRES/{typeGoal}/{idUser}, body WizardProgress -> WizardProgressResponse whose
     * payload.ListGoals is the type's advances in the advance's period (the period of fecha_registro).
     */
    private Resp saveAdvance(Req r) {
        Resp denied = sameUser(r, r.p("idUser"));
        if (denied != null) return denied;
        String type = r.p("typeGoal");
        if (Store.goalLabel(type).equals(type)) return Resp.error("Tipo de meta desconocido: " + type);
        JsonObject b = r.json();
        Store.Advance a = new Store.Advance();
        a.id = store.newId();
        a.userId = r.user.id;
        a.type = type;
        fill(a, b);
        a.fechaSistema = System.currentTimeMillis();
        store.advances.add(a);
        return Resp.ok("Avance registrado.", Json.obj("ListGoals", advances(r.user.id, type, a.period)));
    }

    /** POST goal/editarmeta/{id}, body WizardProgress -> BaseResponse. */
    private Resp editAdvance(Req r) {
        Store.Advance a = advance(r);
        if (a == null) return Resp.error("El avance " + r.p("idAdvanceGoal") + " no existe.");
        fill(a, r.json());
        return Resp.ok("Avance actualizado.");
    }

    /** POST goal/eliminarmeta/{id} -> BaseResponse. */
    private Resp deleteAdvance(Req r) {
        Store.Advance a = advance(r);
        if (a == null) return Resp.error("El avance " + r.p("idAdvanceGoal") + " no existe.");
        store.advances.remove(a);
        return Resp.ok("Avance eliminado.");
    }

    // ------------------------------------------------------------------ helpers

    private Store.Advance advance(Req r) {
        for (Store.Advance a : store.advances) {
            if (a.id.equals(r.p("idAdvanceGoal")) && a.userId.equals(r.user.id)) return a;
        }
        return null;
    }

    private static void fill(Store.Advance a, JsonObject b) {
        a.nombre = Json.str(b, "nombre", "");
        a.fechaEjecucion = Json.str(b, "fecha_registro", Store.date(System.currentTimeMillis()));
        a.period = Store.periodOf(a.fechaEjecucion);
        a.avance = Json.integer(b, "avance", 1);
        a.desde = Json.str(b, "desde", "");
        a.hasta = Json.str(b, "hasta", "");
    }

    static Resp sameUser(Req r, String idUser) {
        if (!r.user.id.equals(idUser)) {
            return Resp.json(403, Resp.envelope(2003, "La sesión no corresponde al usuario " + idUser, null));
        }
        return null;
    }

    Map<Integer, Map<String, Integer>> goalsOf(String userId) {
        return store.goals.computeIfAbsent(userId, k -> new LinkedHashMap<>());
    }

    /** The Wizard objects of a period's goal types (cantidad = target, avanceTotalMes = sum of advances). */
    List<Object> types(String userId, int period) {
        Map<String, Integer> targets = goalsOf(userId).get(period);
        BigDecimal[] points = points(store, userId, period);
        List<Object> out = new ArrayList<>();
        for (String[] t : Store.GOAL_TYPES) {
            if (targets != null && !targets.containsKey(t[0])) continue;
            List<Object> list = advances(userId, t[0], period);
            int sum = 0;
            for (Store.Advance a : store.advances) {
                if (a.userId.equals(userId) && a.type.equals(t[0]) && a.period == period) sum += a.avance;
            }
            out.add(Json.obj(
                "nombre", t[0],
                "label", t[1],
                "cantidad", targets == null ? 0 : targets.getOrDefault(t[0], 0),
                "periodo", String.valueOf(period),
                "avanceTotalMes", sum,
                "totalPuntosCliente", points[0].doubleValue(),
                "totalPuntospersonales", points[1].doubleValue(),
                "listGoals", list));
        }
        return out;
    }

    /** The ListGoal objects of one type in one period. */
    List<Object> advances(String userId, String type, int period) {
        List<Object> out = new ArrayList<>();
        for (Store.Advance a : store.advances) {
            if (!a.userId.equals(userId) || !a.type.equals(type) || a.period != period) continue;
            Map<String, Object> g = Json.obj(
                "id", a.id,
                "tipometa", a.type,
                "nombre", a.nombre,
                "fecha_sistema", a.fechaSistema,
                "fecha_ejecucion", a.fechaEjecucion,
                "avance", a.avance,
                "periodoMeta", a.period,
                "desde", a.desde,
                "actived", false);
            Integer hasta = a.hasta == null || a.hasta.trim().isEmpty() ? null : Json.parseInt(a.hasta, Integer.MIN_VALUE);
            if (hasta != null && hasta != Integer.MIN_VALUE) g.put("hasta", hasta);
            out.add(g);
        }
        return out;
    }

    /** {points of sales to customers, points of personal consumption} in a period. */
    static BigDecimal[] points(Store store, String userId, int period) {
        BigDecimal customers = BigDecimal.ZERO;
        BigDecimal personal = BigDecimal.ZERO;
        for (Store.Sale s : store.salesOf(userId)) {
            if (Store.period(s.fecha) != period) continue;
            if (s.personal) personal = personal.add(s.points());
            else customers = customers.add(s.points());
        }
        return new BigDecimal[] {customers, personal};
    }

    /** The year and month choices of the history screens: from the first year with goals or sales to this year. */
    Map<String, Object> fechasCombos(String userId) {
        return fechasCombos(store, userId);
    }

    static Map<String, Object> fechasCombos(Store store, String userId) {
        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        TreeSet<Integer> years = new TreeSet<>();
        years.add(thisYear);
        Map<Integer, Map<String, Integer>> g = store.goals.get(userId);
        if (g != null) for (Integer p : g.keySet()) years.add(p / 100);
        for (Store.Sale s : store.salesOf(userId)) years.add(Store.period(s.fecha) / 100);
        List<String> listYears = new ArrayList<>();
        for (int y = years.first(); y <= Math.max(thisYear, years.last()); y++) listYears.add(String.valueOf(y));
        List<Object> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(Json.obj("monthName", Store.MONTHS[m - 1], "monthValue", String.format("%02d", m)));
        }
        return Json.obj("listYears", listYears, "listMonths", months);
    }
}
