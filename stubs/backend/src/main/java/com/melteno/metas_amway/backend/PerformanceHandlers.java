// Stand-in for the app's backend: performance figures, healthy behaviours and reports, computed from what is stored.
package com.melteno.metas_amway.backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static com.melteno.metas_amway.backend.Router.Auth.TOKEN;

/**
 * Endpoints #7-9, 62-64 of API.kt. Everything is computed on each call from the stored sales,
 * stock, customers and goals. Money: venta = what customers were charged this month (totalPagar);
 * the seller's cost is 70% of the public price (precioDescTrein), so ganancia = venta - cost and
 * reinversion = cost (what it takes to buy the same goods again).
 */
final class PerformanceHandlers {

    private static final BigDecimal COST_RATE = new BigDecimal("0.70");

    private final Store store;

    private PerformanceHandlers(Store store) { this.store = store; }

    static void register(Router r, Store store) {
        PerformanceHandlers h = new PerformanceHandlers(store);
        r.get("myPerformance/{imcNumber}/{rol}", TOKEN, h::myPerformance);
        r.get("myPerformance/{imcNumber}/{rol}/{year}/{months}", TOKEN, h::month);
        r.get("myPerformance/healthybehavior/{imcNumber}/{rol}", TOKEN, h::healthy);
        r.get("amwayStates/{imcNumber}/{rol}/REPORTE_SECCION", TOKEN, h::sections);
        r.get("amwayStates/Children/{imcNumber}/{rol}/{sectionId}", TOKEN, h::sectionChildren);
        r.post("report/{imcNumber}/{rol}/", TOKEN, h::report);
    }

    /** GET myPerformance/{imc}/{rol} -> AnswerMyPerformance (this month's box, sales, stock and customers). */
    private Resp myPerformance(Req r) {
        Store.User u = r.user;
        int period = Store.currentPeriod();
        List<Store.Sale> month = salesIn(u.id, period);

        BigDecimal venta = BigDecimal.ZERO;
        BigDecimal cost = BigDecimal.ZERO;
        BigDecimal points = BigDecimal.ZERO;
        BigDecimal toCollect = BigDecimal.ZERO;
        Map<String, BigDecimal> byLine = new LinkedHashMap<>();
        for (Store.Sale s : month) {
            points = points.add(s.points());
            if (s.personal) continue;
            venta = venta.add(s.totalPagar);
            toCollect = toCollect.add(s.pending());
            for (Store.SaleLine l : s.lines) {
                Store.Product p = store.products.get(l.productId);
                BigDecimal unitCost = (p == null ? l.precio : p.precioPublico).multiply(COST_RATE);
                cost = cost.add(unitCost.multiply(BigDecimal.valueOf(l.cantidad)));
                byLine.merge(l.linea, l.precio.multiply(BigDecimal.valueOf(l.cantidad)), BigDecimal::add);
            }
        }
        Integer goal = target(u.id, period, "personal_points");
        Map<String, Object> box = Json.obj(
            "metaPuntos", goal == null ? 0 : goal,
            "totalPuntos", round(points),
            "venta", round(venta),
            "ganancia", round(venta.subtract(cost)),
            "reinversion", round(cost));

        List<Object> lines = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> e : byLine.entrySet()) {
            lines.add(Json.obj("nombreLinea", e.getKey(), "totalVentas", round(e.getValue())));
        }
        Map<String, Object> sales = Json.obj(
            "fechasCombos", GoalHandlers.fechasCombos(store, u.id),
            "ventasLinea", lines,
            "ventasMes", round(venta),
            "dineroCobrarMes", round(toCollect));

        Map<String, Object> inventory = Json.obj("inventario", stockByCategory(u.id), "pendienteCompra", pendingByCategory(u.id));

        List<Store.Customer> customers = store.customersOf(u.id, true);
        List<Object> items = new ArrayList<>();
        for (String[] state : store.clientStates) {
            if (state[0].equals("TODOS")) continue;
            int n = 0;
            for (Store.Customer c : customers) if (CustomerHandlers.inState(store, c, state[0])) n++;
            items.add(Json.obj("name", state[1], "amount", n));
        }
        Map<String, Object> clients = Json.obj("totalOfClients", customers.size(), "itemAmountDTOs", items);

        return Resp.ok("Mi desempeño", Json.obj("dataPersonalPerformance", Json.obj(
            "boxAndEnvelopeDTO", box,
            "salePerformanceDTO", sales,
            "inventoryPerformanceDTO", inventory,
            "totalOfTheClientsDTO", clients)));
    }

    /** GET myPerformance/{imc}/{rol}/{year}/{months} -> AnswerMyPerformanceYearMonth (one month's customer sales). */
    private Resp month(Req r) {
        int year = Json.parseInt(r.p("year"), 0);
        int m = Json.parseInt(r.p("months"), 0);
        if (year < 1900 || m < 1 || m > 12) return Resp.error("Selecciona un año y un mes válidos.");
        int period = year * 100 + m;
        int count = 0;
        BigDecimal sold = BigDecimal.ZERO;
        BigDecimal toCollect = BigDecimal.ZERO;
        List<Object> history = new ArrayList<>();
        for (Store.Sale s : salesIn(r.user.id, period)) {
            if (s.personal) continue;
            count++;
            sold = sold.add(s.totalPagar);
            toCollect = toCollect.add(s.pending());
            Store.Customer c = store.customers.get(s.clientId);
            history.add(Json.obj(
                "fechaVenta", Store.date(s.fecha),
                "nombreCliente", c == null ? "" : CustomerHandlers.fullName(c),
                "totalTransaccion", round(s.totalPagar),
                "pendientePago", round(s.pending())));
        }
        BigDecimal all = BigDecimal.ZERO;
        for (Store.Sale s : store.salesOf(r.user.id)) if (!s.personal) all = all.add(s.totalPagar);
        return Resp.ok(count == 0 ? "Sin ventas en " + Store.MONTHS[m - 1] + " " + year : "Ventas de " + Store.MONTHS[m - 1] + " " + year,
            Json.obj("dataPersonalPerformance", Json.obj(
                "transaccionesMes", count,
                "dineroCobrarMes", round(toCollect),
                "ventasMes", round(sold),
                "toltalVentas", round(all),
                "historicalSales", history)));
    }

    /**
     * GET myPerformance/healthybehavior/{imc}/{rol} -> HealthyBehaviorResponse. The five behaviours
     * of HealthyBehaviorAdapter, each with the detail keys it reads.
     */
    private Resp healthy(Req r) {
        Store.User u = r.user;
        int period = Store.currentPeriod();
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR);
        int thisMonth = now.get(Calendar.MONTH) + 1;
        List<Object> list = new ArrayList<>();

        // Loyal customers: per month of this year, the customers who bought ("<month> - <MonthName>" -> count).
        Map<String, String> loyal = new LinkedHashMap<>();
        for (int m = 1; m <= thisMonth; m++) {
            Set<String> buyers = new HashSet<>();
            for (Store.Sale s : salesIn(u.id, year * 100 + m)) if (!s.personal) buyers.add(s.clientId);
            loyal.put(m + " - " + Store.MONTHS[m - 1], String.valueOf(buyers.size()));
        }
        list.add(behaviour("Clientes leales", "Cuenta los clientes distintos que te compraron cada mes. "
            + "Tener clientes que repiten compra cada mes da estabilidad a tu negocio.", loyal, "LoyalClient"));

        // Personal points this month against the personal_points goal.
        BigDecimal[] pts = GoalHandlers.points(store, u.id, period);
        BigDecimal personal = pts[1];
        Integer ppGoal = target(u.id, period, "personal_points");
        int ppGoalValue = ppGoal == null ? 0 : ppGoal;
        list.add(behaviour("Puntos personales", "Puntos de tu consumo personal en el mes frente a tu meta de puntos personales.",
            Json.obj("realPoints", String.valueOf(personal.setScale(0, RoundingMode.DOWN).intValue()),
                "goalPoints", "Meta de " + ppGoalValue), "PersonalPoints"));

        // 300 points in the month (customers + personal).
        BigDecimal total = pts[0].add(pts[1]);
        int real = total.setScale(0, RoundingMode.DOWN).intValue();
        list.add(behaviour("300 puntos al mes", "Suma los puntos de tus ventas y de tu consumo personal del mes.",
            Json.obj("realPoints", String.valueOf(real), "goalPoints", "300",
                "message", real >= 300 ? "¡Lograste los 300 puntos este mes!" : "Te faltan " + (300 - real) + " puntos para llegar a 300."),
            "PersonalGoal300Points"));

        // Three or more lines at 9%: the advances logged for lines_to_9 against the goal (3 when none is set).
        Integer l9 = target(u.id, period, "lines_to_9");
        list.add(behaviour("Tres o más líneas al 9%", "Líneas de tu grupo que llegaron al 9% este mes (registradas en tus metas).",
            Json.obj("realPoints", String.valueOf(advanceSum(u.id, period, "lines_to_9")),
                "goalPoints", String.valueOf(l9 == null || l9 == 0 ? 3 : l9)), "ThreeOrMoreLinesAt9"));

        // Training: events, audios, books, trainings and guests this month against their goals.
        Map<String, String> training = new LinkedHashMap<>();
        String[][] kinds = {{"event", "Eventos"}, {"audio", "Audios"}, {"book", "Lectura"}, {"training", "Capacitaciones"}, {"guest", "Invitados"}};
        for (String[] k : kinds) {
            Integer goal = target(u.id, period, k[0]);
            int done = advanceSum(u.id, period, k[0]);
            int g = goal == null ? 0 : goal;
            training.put(k[0] + "TITLE", k[1]);
            training.put(k[0] + "GOALPOINTS", String.valueOf(g));
            training.put(k[0] + "REALPOINTS", String.valueOf(done));
            training.put(k[0] + "TEXT", done + " de " + g);
        }
        list.add(behaviour("Formación", "Tu avance del mes en eventos, audios, lectura, capacitaciones e invitados.", training, "Training"));

        return Resp.ok("Comportamientos saludables", Json.obj("healthybehavior", Json.obj(
            "title", "Tus comportamientos saludables de " + Store.MONTHS[thisMonth - 1] + " " + year,
            "healthyBehaviorDTOs", list)));
    }

    /** GET amwayStates/{imc}/{rol}/REPORTE_SECCION -> ReportsFiltersResponse (payload.listAmwayStates). */
    private Resp sections(Req r) {
        List<Object> list = new ArrayList<>();
        for (Store.Section s : store.sections) list.add(Json.obj("id", s.id, "nombre", s.nombre));
        return Resp.ok("Secciones de reportes", Json.obj("listAmwayStates", list));
    }

    /** GET amwayStates/Children/{imc}/{rol}/{sectionId} -> ReportsFiltersResponse. */
    private Resp sectionChildren(Req r) {
        Store.Section s = section(r.p("sectionId"));
        if (s == null) return Resp.error("Sección de reporte desconocida: " + r.p("sectionId"));
        List<Object> list = new ArrayList<>();
        for (String[] c : s.children) list.add(Json.obj("id", c[0], "nombre", c[1]));
        return Resp.ok("Reportes de " + s.nombre, Json.obj("listAmwayStates", list));
    }

    /**
     * POST report/{imc}/{rol}/, body RequestReport (fiscalYear "2025 - 2026", month 1-12, section,
     * reportOf) -> ReportResponse (payload.listReport.report = the report's lines). The fiscal year
     * runs September to August, so months 9-12 fall in its first calendar year.
     */
    private Resp report(Req r) {
        JsonObject b = r.json();
        String fiscal = Json.str(b, "fiscalYear", "").trim();
        int m = Json.integer(b, "month", 0);
        Store.Section s = section(Json.str(b, "section"));
        String of = Json.str(b, "reportOf", "");
        if (m < 1 || m > 12) return Resp.error("Selecciona el mes del reporte.");
        if (s == null) return Resp.error("Selecciona la sección del reporte.");
        String[] child = null;
        for (String[] c : s.children) if (c[0].equals(of)) child = c;
        if (child == null) return Resp.error("Selecciona el tipo de reporte.");
        String[] years = fiscal.split("\\D+");
        List<Integer> ys = new ArrayList<>();
        for (String y : years) if (!y.isEmpty()) ys.add(Integer.parseInt(y));
        if (ys.isEmpty()) return Resp.error("Selecciona el año fiscal.");
        int year = ys.size() == 1 ? ys.get(0) : (m >= 9 ? ys.get(0) : ys.get(1));
        int period = year * 100 + m;

        List<String> lines = reportLines(r.user, of, period);
        if (lines.isEmpty()) lines.add("Sin movimientos en " + Store.MONTHS[m - 1] + " " + year + ".");
        return Resp.ok("Reporte generado", Json.obj("listReport", Json.obj(
            "monthName", Store.MONTHS[m - 1],
            "sectionName", s.nombre,
            "reportOfName", child[1],
            "fiscalYear", fiscal,
            "month", m,
            "section", s.id,
            "reportOf", of,
            "report", lines)));
    }

    // ------------------------------------------------------------------ helpers

    private List<String> reportLines(Store.User u, String of, int period) {
        List<String> out = new ArrayList<>();
        List<Store.Sale> month = salesIn(u.id, period);
        switch (of) {
            case "VENTAS_CLIENTE": {
                Map<String, BigDecimal> byClient = new LinkedHashMap<>();
                Map<String, Integer> count = new LinkedHashMap<>();
                for (Store.Sale s : month) {
                    if (s.personal) continue;
                    Store.Customer c = store.customers.get(s.clientId);
                    String name = c == null ? s.clientId : CustomerHandlers.fullName(c);
                    byClient.merge(name, s.totalPagar, BigDecimal::add);
                    count.merge(name, 1, Integer::sum);
                }
                for (Map.Entry<String, BigDecimal> e : byClient.entrySet()) {
                    out.add(e.getKey() + ": " + count.get(e.getKey()) + " venta(s), " + SaleHandlers.money(store, u, e.getValue()));
                }
                break;
            }
            case "VENTAS_LINEA":
            case "VENTAS_PRODUCTO": {
                boolean byLine = of.equals("VENTAS_LINEA");
                Map<String, BigDecimal> amount = new LinkedHashMap<>();
                Map<String, Integer> units = new LinkedHashMap<>();
                for (Store.Sale s : month) {
                    if (s.personal) continue;
                    for (Store.SaleLine l : s.lines) {
                        String key = byLine ? l.linea : l.nombre;
                        amount.merge(key, l.precio.multiply(BigDecimal.valueOf(l.cantidad)), BigDecimal::add);
                        units.merge(key, l.cantidad, Integer::sum);
                    }
                }
                for (Map.Entry<String, BigDecimal> e : amount.entrySet()) {
                    out.add(e.getKey() + ": " + units.get(e.getKey()) + " unidad(es), " + SaleHandlers.money(store, u, e.getValue()));
                }
                break;
            }
            case "COBROS_PENDIENTES":
                for (Store.Sale s : month) {
                    if (s.personal || s.pending().signum() == 0) continue;
                    Store.Customer c = store.customers.get(s.clientId);
                    out.add(Store.date(s.fecha) + " - " + (c == null ? s.clientId : CustomerHandlers.fullName(c))
                        + ": saldo " + SaleHandlers.money(store, u, s.pending()));
                }
                break;
            case "COBROS_ABONOS":
                for (Store.Sale s : store.salesOf(u.id)) {
                    if (s.personal) continue;
                    Store.Customer c = store.customers.get(s.clientId);
                    for (Store.Payment p : s.payments) {
                        if (Store.period(p.fecha) != period) continue;
                        out.add(Store.date(p.fecha) + " - " + (c == null ? s.clientId : CustomerHandlers.fullName(c))
                            + ": abono " + SaleHandlers.money(store, u, p.abona));
                    }
                }
                break;
            case "INVENTARIO_EXISTENCIAS":
                for (Store.StockItem i : store.stockOf(u.id).values()) {
                    Store.Product p = store.products.get(i.productId);
                    out.add((p == null ? i.productId : p.nombre) + ": " + i.cantidad + " unidad(es)");
                }
                break;
            case "INVENTARIO_PENDIENTE": {
                Map<String, Integer> pending = new LinkedHashMap<>();
                for (Store.Sale s : month) {
                    for (Store.SaleLine l : s.lines) if (l.pendienteComprar > 0) pending.merge(l.nombre, l.pendienteComprar, Integer::sum);
                }
                for (Map.Entry<String, Integer> e : pending.entrySet()) out.add(e.getKey() + ": " + e.getValue() + " por comprar");
                break;
            }
            default:
                break;
        }
        return out;
    }

    private static Map<String, Object> behaviour(String title, String seeMore, Map<String, ?> detail, String type) {
        return Json.obj("title", title, "seeMore", seeMore, "detail", detail, "type", type);
    }

    private List<Store.Sale> salesIn(String userId, int period) {
        List<Store.Sale> out = new ArrayList<>();
        for (Store.Sale s : store.salesOf(userId)) if (Store.period(s.fecha) == period) out.add(s);
        return out;
    }

    private Integer target(String userId, int period, String type) {
        Map<Integer, Map<String, Integer>> g = store.goals.get(userId);
        Map<String, Integer> t = g == null ? null : g.get(period);
        return t == null ? null : t.get(type);
    }

    private int advanceSum(String userId, int period, String type) {
        int sum = 0;
        for (Store.Advance a : store.advances) {
            if (a.userId.equals(userId) && a.period == period && a.type.equals(type)) sum += a.avance;
        }
        return sum;
    }

    /** ListCategory rows of the stock: units, value at the stored price, points. */
    private List<Object> stockByCategory(String userId) {
        Map<String, Object[]> acc = new LinkedHashMap<>();
        for (Store.StockItem i : store.stockOf(userId).values()) {
            Store.Product p = store.products.get(i.productId);
            if (p == null || i.cantidad <= 0) continue;
            Object[] a = acc.computeIfAbsent(p.line.category.nombre, k -> new Object[] {0, BigDecimal.ZERO, BigDecimal.ZERO});
            a[0] = (Integer) a[0] + i.cantidad;
            a[1] = ((BigDecimal) a[1]).add(i.precio.multiply(BigDecimal.valueOf(i.cantidad)));
            a[2] = ((BigDecimal) a[2]).add(p.puntos.multiply(BigDecimal.valueOf(i.cantidad)));
        }
        return categoryRows(acc);
    }

    /** ListCategory rows of the units still to buy (from the sales). */
    private List<Object> pendingByCategory(String userId) {
        Map<String, Object[]> acc = new LinkedHashMap<>();
        for (Store.Sale s : store.salesOf(userId)) {
            for (Store.SaleLine l : s.lines) {
                if (l.pendienteComprar <= 0) continue;
                Store.Product p = store.products.get(l.productId);
                BigDecimal points = p == null ? BigDecimal.ZERO : p.puntos;
                Object[] a = acc.computeIfAbsent(l.categoria, k -> new Object[] {0, BigDecimal.ZERO, BigDecimal.ZERO});
                a[0] = (Integer) a[0] + l.pendienteComprar;
                a[1] = ((BigDecimal) a[1]).add(l.precio.multiply(BigDecimal.valueOf(l.pendienteComprar)));
                a[2] = ((BigDecimal) a[2]).add(points.multiply(BigDecimal.valueOf(l.pendienteComprar)));
            }
        }
        return categoryRows(acc);
    }

    private static List<Object> categoryRows(Map<String, Object[]> acc) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, Object[]> e : acc.entrySet()) {
            out.add(Json.obj("categoria", e.getKey(), "cantidad", e.getValue()[0],
                "precio", round((BigDecimal) e.getValue()[1]), "puntos", ((BigDecimal) e.getValue()[2]).doubleValue()));
        }
        return out;
    }

    private Store.Section section(String id) {
        for (Store.Section s : store.sections) if (s.id.equals(id)) return s;
        return null;
    }

    private static double round(BigDecimal b) {
        return b.setScale(2, RoundingMode.HALF_UP).doubleValue();
    }
}
