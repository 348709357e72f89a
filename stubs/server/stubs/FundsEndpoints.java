/*
 * Answers the fund, NAV, NFO, document and wish routes from the "funds" data held by StubServer,
 * reshaping each scheme record into the JSON the caller reads. register empties the per-ARN
 * tracked-scheme sets before binding each path to a handler, so every registration starts with
 * nothing tracked. Most handlers find a scheme by its code, ignoring case, and several reply with
 * StatusCode "1" when StartupEndpoints.distributor knows no such ARN. Data dates go out through
 * wcf. Track requests, NFO notices and wishes are saved with s.record. documentFile returns a
 * one-page PDF for any file a reply links to and for any .png name.
 */
package stubs;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in server (not part of the app): Funds & Performance (carousel, filter master, scheme
 * lists, fund stats, tracked schemes, fund details, returns, NAVs, portfolio, documents and the
 * small document files themselves, NFOs, campaigns) and birthday wishes (the birthdays
 * themselves: DashboardEndpoints). Data: stubs/data/funds.json; each distributor's tracked
 * schemes, the sent wishes and NFO notifications ("wishes", "nfoNotices") are kept in memory.
 */
final class FundsEndpoints {

    private static final String M = "/v1.0/be/services/mobiles/";
    static final String DOCS = "/documents/";
    private static final DateTimeFormatter NFO_DATE = DateTimeFormatter.ofPattern("MM/dd/yyyy");

    /** Tracked scheme codes per ARN, as the app added and removed them. */
    private static final Map<String, Set<String>> TRACKED = Collections.synchronizedMap(new HashMap<>());

    private FundsEndpoints() {
    }

    static void register(StubServer s) {
        TRACKED.clear();
        s.route(M + "GetBusinessEasyCarousel", r -> carousel(s));
        s.route(M + "GetFilterMaster", r -> filterMaster(s, r));
        s.route(M + "GetFundPerformanceBusinessEasy", r -> schemeList(s, r.param("ARN"), r.param("SearchType"), r.param("FundSubType")));
        s.route(M + "GetAllSchemeBusinessEasy", r -> schemeList(s, r.param("ARN"), r.param("SearchType"), ""));
        s.route(M + "AddAndRemoveBusinessEasyTrackScheme", r -> track(s, r));
        s.route(M + "GetFundStats", r -> fundStats(s, r));
        s.route(M + "GetFundPerformancePageData", r -> page(s, r.param("SchemeCode")));
        s.route(M + "GetFundDetails", r -> details(s, r.param("Schemecode")));
        s.route(M + "GetReturnsData", r -> returns(s, r.param("SchemeCode")));
        s.route(M + "GetNAVPerformance", r -> navPerformance(s, r.param("Schemecode")));
        s.route(M + "GetSectorAllocationData", r -> portfolio(s, r.param("Schemecode"), "Sectors", "Sector", "sectorAllocation", "Asondate"));
        s.route(M + "GetTopTenHolding", r -> portfolio(s, r.param("Schemecode"), "Holdings", "Stocks", "StockAllocation", "AsOnDate"));
        s.route(M + "GetTrackNAVsScheme", r -> trackNavSchemes(s, r.param("CategoryID")));
        s.route(M + "GetTrackNAVs", r -> trackNavs(s, r.param("SchemeIDs"), r.param("NAVPeriod")));
        s.route(M + "GetNFOdetails", r -> nfos(s));
        s.route(M + "GetNFOEmailSMS", r -> nfoNotice(s, r));
        s.route(M + "GetGenericDownload", r -> productDocuments(s, r.param("downloadtype")));
        s.route(M + "GetLatestMarketsForYou", r -> library(s, "marketDocuments", null));
        s.route(M + "GetFactsheetAndOtherPortfolio", r -> library(s, "factsheets", "FactsheetOtherPortfolio"));
        s.route(M + "GetProductNote", r -> productNotes(s, r.param("SchemeCode")));
        s.route("/v1.0/be/services/web/checkSchemeActivateStatus", r -> campaigns(s, r.param("SchemeCode")));
        s.route("/_vti_bin/AMC.Services/MobileAppService.svc/GetDownloadSchemeDocuments", r -> documents(s, r));
        s.route("/documents", r -> documentFile(s, r));
        s.route("/v1.0/be/services/digitals/SendWishesbyEmailOrSMS", r -> wishes(s, r));
    }

    static JsonObject funds(StubServer s) {
        return s.data.get("funds").getAsJsonObject();
    }

    static JsonObject scheme(StubServer s, String code) {
        for (JsonElement e : funds(s).getAsJsonArray("schemes")) {
            if (e.getAsJsonObject().get("SchemeCode").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    private static boolean known(StubServer s, String arn) {
        return StartupEndpoints.distributor(s, arn) != null;
    }

    static Set<String> tracked(String arn) {
        return TRACKED.computeIfAbsent(arn.toUpperCase(), k -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** A date of the data ("yyyy-MM-dd") as the services send it: "/Date(ms+0530)/". */
    static String wcf(String isoDate) {
        return "/Date(" + LocalDate.parse(isoDate).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli() + "+0530)/";
    }

    private static JsonObject status(String code, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("StatusCode", code);
        o.addProperty("ResponseMessage", message);
        return o;
    }

    private static JsonArray list(JsonObject o) {
        JsonArray a = new JsonArray();
        a.add(o);
        return a;
    }

    private static JsonArray carousel(StubServer s) {
        JsonArray out = new JsonArray();
        for (JsonElement e : funds(s).getAsJsonArray("carousel")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("IsActive", 1);
            c.addProperty("EncodedAbsUrl", "https://www.fundhouse.example" + DOCS + "carousel-" + c.get("ID") + ".png");
            out.add(c);
        }
        return out;
    }

    /** Filter choices built from the schemes: categories, risk types, minimums, types, solutions. */
    private static JsonArray filterMaster(StubServer s, StubServer.Request r) {
        if (!known(s, r.param("UserID"))) return list(status("1", "Invalid user"));
        JsonObject o = status("0", "Success");
        Map<String, JsonArray> lists = new HashMap<>();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonElement e : funds(s).getAsJsonArray("schemes")) {
            JsonObject sc = e.getAsJsonObject();
            add(lists, seen, "CategoryMaster", "CategoryID", sc.get("CategoryID").getAsString(), "Category", sc.get("Category").getAsString(), "CategoryDescription");
            add(lists, seen, "RiskCategoryMaster", "RiskID", sc.get("RiskID").getAsString(), "RiskType", sc.get("RiskType").getAsString(), "RiskOrderNo");
            add(lists, seen, "SolutionMaster", "SolutionID", sc.get("SolutionID").getAsString(), "Solution", sc.get("Solution").getAsString(), "SolutionDescription");
            add(lists, seen, "SchemeMaster", "SchemeID", sc.get("SchemeID").getAsString(), "Scheme", sc.get("Scheme").getAsString(), "SchemeCode");
            add(lists, seen, "MinimumInvestmentMaster", "MinimumInvestmentID", sc.get("MinimumInvestmentFilter").getAsString(),
                    "MinimumInvestment", "Rs. " + sc.get("MinimumInvestment").getAsString(), null);
        }
        for (Map.Entry<String, JsonElement> t : funds(s).getAsJsonObject("investmentTypes").entrySet()) {
            add(lists, seen, "InvestmentTypeMaster", "InvestmentTypeID", t.getKey(), "InvestmentType", t.getValue().getAsString(), "InvestmentTypeDescription");
        }
        lists.forEach(o::add);
        return list(o);
    }

    private static void add(Map<String, JsonArray> lists, Set<String> seen, String list, String idKey, String id, String nameKey, String name, String descKey) {
        if (!seen.add(list + "/" + id)) return;
        JsonObject m = new JsonObject();
        m.addProperty(idKey, Integer.parseInt(id));
        m.addProperty(nameKey, name);
        if (descKey != null) m.addProperty(descKey, descKey.equals("RiskOrderNo") ? id : descKey.equals("SchemeCode") ? "" : name);
        lists.computeIfAbsent(list, k -> new JsonArray()).add(m);
    }

    /** One scheme as the scheme lists carry it, with the distributor's track flag. */
    static JsonObject listEntry(StubServer s, JsonObject sc, String arn) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"SchemeCode", "Scheme", "SchemeID", "AMFICode", "Category", "CategoryID", "Solution", "SolutionID", "RiskID",
                "RiskOrderNo", "RiskType", "PlanCode", "PlanName", "OptionCode", "FundSize", "FundSizeUnit", "MinimumInvestment", "MinimumInvestmentFilter"}) {
            o.add(k, sc.get(k));
        }
        JsonArray nav = sc.getAsJsonArray("NavHistory").get(0).getAsJsonArray();
        o.addProperty("NAV", nav.get(1).getAsDouble());
        o.addProperty("NAVDate", wcf(nav.get(0).getAsString()));
        o.addProperty("InceptionDate", wcf(sc.get("InceptionDate").getAsString()));
        JsonObject ret = sc.getAsJsonObject("Returns");
        o.addProperty("ReturnSinceInception", ret.get("SinceInception").getAsString());
        o.addProperty("CAGRReturns", ret.get("1Year").getAsString());
        JsonObject r = new JsonObject();
        r.addProperty("Return1Day", ret.get("1Day").getAsString());
        r.addProperty("Return1Year", ret.get("1Year").getAsString());
        r.addProperty("Return3Years", ret.get("3Years").getAsString());
        r.addProperty("Return5Years", ret.get("5Years").getAsString());
        r.addProperty("SchemeReturnSinceInception", ret.get("SinceInception").getAsString());
        o.add("BusinessEasySchemeReturn", list(r));
        JsonArray types = new JsonArray();
        for (JsonElement t : sc.getAsJsonArray("InvestmentTypes")) {
            JsonObject it = new JsonObject();
            it.addProperty("InvestmentTypeID", t.getAsInt());
            it.addProperty("InvestmentType", funds(s).getAsJsonObject("investmentTypes").get(t.getAsString()).getAsString());
            types.add(it);
        }
        o.add("BusinessEasyInvestmentTypeList", types);
        JsonArray labels = new JsonArray();
        for (JsonElement l : sc.getAsJsonArray("ProductLabels")) {
            JsonObject pl = new JsonObject();
            pl.add("ProductLabel", l);
            labels.add(pl);
        }
        o.add("BusinessEasyProductLabelList", labels);
        o.addProperty("TrackFlag", tracked(arn).contains(sc.get("SchemeCode").getAsString()) ? "True" : "False");
        return o;
    }

    /**
     * AllScheme: every scheme offered for the sub-type (lumpsum = type 1, SIP = type 2, none = all);
     * TrackScheme: only the distributor's tracked schemes; any other search type (TaxSaverFund,
     * GoldFund, RetirementFund): the schemes the data lists under it.
     */
    private static JsonArray schemeList(StubServer s, String arn, String searchType, String subType) {
        if (!known(s, arn)) return list(status("1", "Invalid ARN"));
        int type = subType.equalsIgnoreCase("SIP") ? 2 : subType.toLowerCase().startsWith("lum") ? 1 : 0;
        JsonArray schemes = new JsonArray();
        for (JsonElement e : funds(s).getAsJsonArray("schemes")) {
            JsonObject sc = e.getAsJsonObject();
            boolean in;
            if (searchType.equalsIgnoreCase("AllScheme")) in = true;
            else if (searchType.equalsIgnoreCase("TrackScheme")) in = tracked(arn).contains(sc.get("SchemeCode").getAsString());
            else in = sc.getAsJsonArray("SearchTypes").toString().toLowerCase().contains("\"" + searchType.toLowerCase() + "\"");
            if (in && (type == 0 || sc.getAsJsonArray("InvestmentTypes").toString().contains(String.valueOf(type)))) {
                schemes.add(listEntry(s, sc, arn));
            }
        }
        JsonObject o = status("0", schemes.size() + " schemes");
        o.addProperty("SearchType", searchType);
        o.add("FundPerformanceBusinessEasyScheme", schemes);
        o.add("BusinessEasySchemeList", schemes);
        return list(o);
    }

    /** ADD keeps the scheme in the distributor's tracked list, Delete drops it. */
    private static JsonArray track(StubServer s, StubServer.Request r) {
        JsonObject body = JsonParser.parseString(r.body).getAsJsonObject();
        String arn = body.has("ARN") ? body.get("ARN").getAsString() : "";
        String code = body.has("SchemeCode") ? body.get("SchemeCode").getAsString() : "";
        String action = body.has("TrackStatus") ? body.get("TrackStatus").getAsString() : "";
        JsonObject o;
        if (!known(s, arn)) o = status("1", "Invalid ARN");
        else if (scheme(s, code) == null) o = status("1", "Invalid scheme " + code);
        else if (action.equalsIgnoreCase("ADD")) o = status("0", tracked(arn).add(code) ? "Scheme added to track list" : "Scheme already tracked");
        else if (action.equalsIgnoreCase("Delete")) o = status("0", tracked(arn).remove(code) ? "Scheme removed from track list" : "Scheme was not tracked");
        else o = status("1", "Invalid track status " + action);
        o.addProperty("ARN", arn);
        o.addProperty("SchemeCode", code);
        o.addProperty("TrackStatus", action);
        s.record("track", body);
        return list(o);
    }

    /** Equity schemes with market-cap split, debt schemes with duration, maturity and yield. */
    private static JsonArray fundStats(StubServer s, StubServer.Request r) {
        if (!known(s, r.param("ARN"))) return list(status("1", "Invalid ARN"));
        JsonArray stats = new JsonArray();
        for (JsonElement e : funds(s).getAsJsonArray("schemes")) {
            JsonObject sc = e.getAsJsonObject();
            if (!sc.get("Category").getAsString().equalsIgnoreCase(r.param("Category"))) continue;
            JsonObject o = listEntry(s, sc, r.param("ARN"));
            o.add("AUM", sc.get("FundSize"));
            JsonObject cap = sc.getAsJsonObject("MarketCap"), debt = sc.getAsJsonObject("Debt");
            if (cap != null) {
                o.add("FundStatsLargeCap", cap.get("Large"));
                o.add("FundStatsMidCap", cap.get("Mid"));
                o.add("FundStatsSmallCap", cap.get("Small"));
                o.add("WtAvgMarketCap", cap.get("WtAvg"));
            }
            if (debt != null) {
                o.add("Duration", debt.get("Duration"));
                o.add("WtAvgMaturity", debt.get("Maturity"));
                o.add("WtAvgYTM", debt.get("YTM"));
            }
            stats.add(o);
        }
        JsonObject out = status("0", stats.size() + " schemes");
        out.add("FundStats", stats);
        return list(out);
    }

    private static JsonObject manager(JsonObject m) {
        JsonObject o = m.deepCopy();
        o.addProperty("FundManagerImageURL", "https://www.fundhouse.example" + DOCS + "manager-" + m.get("FMID") + ".png");
        return o;
    }

    /** The fund page: header, loads, managers, product labels, riskometers. */
    private static JsonArray page(StubServer s, String code) {
        JsonObject sc = scheme(s, code);
        JsonObject out = new JsonObject();
        JsonArray schemes = new JsonArray();
        if (sc != null) {
            JsonObject o = listEntry(s, sc, "");
            o.remove("TrackFlag");
            for (String k : new String[]{"SubCategory", "Benchmark", "AdditionalBenchmark", "BenchmarkRiskOrderNo", "BenchmarkRiskType", "MinimumSIP"}) {
                o.add(k, sc.get(k));
            }
            o.add("Nav", o.remove("NAV"));
            o.add("NavDate", o.remove("NAVDate"));
            o.addProperty("InvestmentPhilosophy", sc.get("Philosophy").getAsString());
            o.addProperty("MinimumInvestmentUnit", "Rs.");
            o.addProperty("MinimumSIPUnit", "Rs.");
            o.addProperty("MinimumInvestementNote", "Lumpsum Rs. " + sc.get("MinimumInvestment").getAsString()
                    + ", SIP Rs. " + sc.get("MinimumSIP").getAsString() + " and in multiples of Re. 1 thereafter");
            JsonArray nav = sc.getAsJsonArray("NavHistory");
            double last = nav.get(0).getAsJsonArray().get(1).getAsDouble();
            double prev = nav.size() > 1 ? nav.get(1).getAsJsonArray().get(1).getAsDouble() : last;
            o.addProperty("SinceLastNav", Math.round((last - prev) * 10000) / 10000.0);
            o.addProperty("SinceLastNavPercent", Math.round((last - prev) / prev * 10000) / 100.0);
            o.add("FundPerformancePageEntryLoad", load("Entry", sc.get("EntryLoad").getAsString()));
            o.add("FundPerformancePageExitLoad", load("Exit", sc.get("ExitLoad").getAsString()));
            JsonArray managers = new JsonArray(), labels = new JsonArray(), types = new JsonArray();
            for (JsonElement m : sc.getAsJsonArray("Managers")) managers.add(manager(m.getAsJsonObject()));
            int i = 0;
            for (JsonElement l : sc.getAsJsonArray("ProductLabels")) {
                JsonObject pl = new JsonObject();
                pl.addProperty("SuitableInvestorDescriptionID", ++i);
                pl.add("SuitableInvestorDescription", l);
                labels.add(pl);
            }
            o.add("FundPerformancePageManager", managers);
            o.add("FundPerformancePageProductLabel", labels);
            o.add("FundPerformancePageInvestmentType", o.remove("BusinessEasyInvestmentTypeList"));
            schemes.add(o);
        }
        out.add("FundPerformancePageScheme", schemes);
        return list(out);
    }

    /** The load's heading row, then its detail row (the page lists the rows after the heading). */
    private static JsonArray load(String kind, String text) {
        JsonArray rows = new JsonArray();
        for (String t : new String[]{kind + " Load", text}) {
            JsonObject o = new JsonObject();
            o.addProperty(kind + "LoadDetailID", rows.size() + 1);
            o.addProperty(kind + "Load", t);
            o.addProperty(kind + "LoadDescription", t);
            rows.add(o);
        }
        return rows;
    }

    private static JsonArray details(StubServer s, String code) {
        JsonObject sc = scheme(s, code);
        JsonArray out = new JsonArray();
        if (sc == null) return out;
        JsonObject o = new JsonObject();
        o.add("CurrentInvestmentPhilosophy", sc.get("Philosophy"));
        o.add("EntryLoad", sc.get("EntryLoad"));
        o.add("EntryLoadDescription", sc.get("EntryLoad"));
        o.add("ExitLoad", sc.get("ExitLoad"));
        o.add("ExitLoadDescription", sc.get("ExitLoad"));
        o.addProperty("MinimumInvestment", "Rs. " + sc.get("MinimumInvestment").getAsString());
        o.addProperty("FMName", sc.getAsJsonArray("Managers").get(0).getAsJsonObject().get("FMName").getAsString());
        o.add("RiskType", sc.get("RiskType"));
        o.addProperty("SuitableInvestDescription", String.join("|", strings(sc.getAsJsonArray("ProductLabels"))));
        out.add(o);
        return out;
    }

    private static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsString());
        return l;
    }

    /** Returns of the scheme and its benchmarks, with what 10,000 invested would be worth. */
    private static JsonArray returns(StubServer s, String code) {
        JsonObject sc = scheme(s, code);
        JsonObject out = new JsonObject();
        out.addProperty("StatusCode", sc == null ? 1 : 0);
        out.addProperty("ResponseMessage", sc == null ? "Invalid scheme" : "Success");
        JsonArray entities = new JsonArray(), managers = new JsonArray();
        if (sc != null) {
            JsonObject e = new JsonObject();
            for (String k : new String[]{"SchemeCode", "Scheme", "PlanCode", "PlanName", "OptionCode", "Benchmark", "AdditionalBenchmark", "FundSize", "FundSizeUnit"}) {
                e.add(k, sc.get(k));
            }
            JsonArray nav = sc.getAsJsonArray("NavHistory").get(0).getAsJsonArray();
            e.addProperty("Nav", nav.get(1).getAsDouble());
            e.addProperty("NavDate", wcf(nav.get(0).getAsString()));
            e.addProperty("AsOnDate", wcf(nav.get(0).getAsString()));
            e.addProperty("InceptionDate", wcf(sc.get("InceptionDate").getAsString()));
            e.add("SchemeCAGR", list(periods("Scheme", sc.getAsJsonObject("Returns"))));
            e.add("BenchmarkCAGR", list(periods("Benchmark", sc.getAsJsonObject("BenchmarkReturns"))));
            e.add("AdditionalBenchmarkCAGR", list(periods("AdditionalBenchmark", sc.getAsJsonObject("AdditionalBenchmarkReturns"))));
            e.add("Invested10KValueScheme", list(invested("InvtValScheme", "InvtValSinceInception", sc.getAsJsonObject("Returns"))));
            e.add("Invested10KValueBenchmark", list(invested("InvtValBenchmark", null, sc.getAsJsonObject("BenchmarkReturns"))));
            e.add("Invested10KValueAdditionalBenchmark", list(invested("InvtValAdditionalBenchmark", null, sc.getAsJsonObject("AdditionalBenchmarkReturns"))));
            entities.add(e);
            for (JsonElement m : sc.getAsJsonArray("Managers")) {
                JsonObject fm = new JsonObject(), row = new JsonObject();
                fm.addProperty("FundManagerID", m.getAsJsonObject().get("FMID").getAsInt());
                fm.add("FundManager", m.getAsJsonObject().get("FMName"));
                fm.add("FMTitle", m.getAsJsonObject().get("FMTitle"));
                fm.add("Summary", m.getAsJsonObject().get("Summary"));
                fm.add("Description", m.getAsJsonObject().get("Description"));
                row.add("TSchemeCode", sc.get("SchemeCode"));
                row.add("TScheme", sc.get("Scheme"));
                row.addProperty("TFundManagerHeader", "Managed by " + m.getAsJsonObject().get("FMName").getAsString());
                JsonObject ret = sc.getAsJsonObject("Returns"), bm = sc.getAsJsonObject("BenchmarkReturns");
                for (String p : new String[]{"1Year", "3Year", "5Year"}) {
                    row.add("TScheme" + p, ret.get(p.equals("1Year") ? p : p + "s"));
                    row.add("TBenchmark" + p, bm.get(p.equals("1Year") ? p : p + "s"));
                }
                row.add("TSinceInception", ret.get("SinceInception"));
                row.add("TBenchmarkSinceInception", bm.get("SinceInception"));
                // A manager has a record in the scheme only after a full year of managing it.
                boolean hasRecord = !LocalDate.parse(m.getAsJsonObject().get("Since").getAsString()).isAfter(LocalDate.now().minusYears(1));
                fm.add("FundMangerScheme", hasRecord ? list(row) : new JsonArray());
                managers.add(fm);
            }
        }
        out.add("ReturnsEntity", entities);
        out.add("FundManger", managers);
        return list(out);
    }

    private static JsonObject periods(String prefix, JsonObject r) {
        JsonObject o = new JsonObject();
        for (String p : new String[]{"1Year", "3Years", "5Years"}) {
            if (r.has(p)) o.add(prefix + (p.endsWith("s") ? p.substring(0, p.length() - 1) : p), r.get(p));
        }
        if (r.has("SinceInception")) o.add(prefix.equals("Scheme") ? "SinceInception" : prefix + "SinceInception", r.get("SinceInception"));
        return o;
    }

    /** 10,000 grown at the yearly return over 1, 3 and 5 years (since inception: 1 year). */
    private static JsonObject invested(String prefix, String sinceKey, JsonObject r) {
        JsonObject o = new JsonObject();
        int[] years = {1, 3, 5};
        String[] keys = {"1Year", "3Years", "5Years"};
        for (int i = 0; i < 3; i++) {
            if (r.has(keys[i])) o.addProperty(prefix + years[i] + "Year", String.valueOf(Math.round(10000 * Math.pow(1 + r.get(keys[i]).getAsDouble() / 100, years[i]))));
        }
        if (r.has("SinceInception")) o.addProperty(sinceKey != null ? sinceKey : prefix + "SinceInception",
                String.valueOf(Math.round(10000 * (1 + r.get("SinceInception").getAsDouble() / 100))));
        return o;
    }

    private static JsonArray navPerformance(StubServer s, String code) {
        JsonObject sc = scheme(s, code);
        JsonArray out = new JsonArray();
        if (sc == null) return out;
        JsonArray hist = sc.getAsJsonArray("NavHistory");
        for (int i = 0; i < hist.size(); i++) {
            double nav = hist.get(i).getAsJsonArray().get(1).getAsDouble();
            double prev = i + 1 < hist.size() ? hist.get(i + 1).getAsJsonArray().get(1).getAsDouble() : nav;
            JsonObject o = new JsonObject();
            o.add("PlanName", sc.get("PlanName"));
            o.addProperty("NavDate", wcf(hist.get(i).getAsJsonArray().get(0).getAsString()));
            o.addProperty("Nav", nav);
            o.addProperty("PurchasePrice", nav);
            o.addProperty("SalesPrice", nav);
            o.addProperty("RedemptionPrice", nav);
            o.addProperty("SinceLastNav", Math.round((nav - prev) * 10000) / 10000.0);
            o.addProperty("SinceLastNavPercent", Math.round((nav - prev) / prev * 10000) / 100.0);
            out.add(o);
        }
        return out;
    }

    private static JsonArray portfolio(StubServer s, String code, String key, String name, String value, String date) {
        JsonObject sc = scheme(s, code);
        JsonArray out = new JsonArray();
        if (sc == null) return out;
        String asOn = wcf(sc.getAsJsonArray("NavHistory").get(0).getAsJsonArray().get(0).getAsString());
        for (JsonElement e : sc.getAsJsonArray(key)) {
            JsonObject o = new JsonObject();
            o.add(name, e.getAsJsonArray().get(0));
            o.add(value, e.getAsJsonArray().get(1));
            o.addProperty(date, asOn);
            out.add(o);
        }
        return out;
    }

    private static JsonArray trackNavSchemes(StubServer s, String category) {
        JsonArray schemes = new JsonArray();
        for (JsonElement e : funds(s).getAsJsonArray("schemes")) {
            JsonObject sc = e.getAsJsonObject();
            if (!category.equals("0") && !category.equals(sc.get("CategoryID").getAsString())) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"AMFICode", "Category", "CategoryID", "Scheme", "SchemeCode", "SchemeID"}) o.add(k, sc.get(k));
            schemes.add(o);
        }
        return navReply("TrackNAVsScheme", schemes);
    }

    /** NAVs of the schemes named by id (comma separated): the latest one, or the whole history. */
    private static JsonArray trackNavs(StubServer s, String ids, String period) {
        JsonArray navs = new JsonArray();
        for (JsonElement e : funds(s).getAsJsonArray("schemes")) {
            JsonObject sc = e.getAsJsonObject();
            if (!("," + ids.replace(" ", "") + ",").contains("," + sc.get("SchemeID").getAsString() + ",")) continue;
            JsonArray hist = sc.getAsJsonArray("NavHistory");
            int n = period.equalsIgnoreCase("Latest") ? 1 : hist.size();
            for (int i = 0; i < n; i++) {
                double nav = hist.get(i).getAsJsonArray().get(1).getAsDouble();
                double prev = i + 1 < hist.size() ? hist.get(i + 1).getAsJsonArray().get(1).getAsDouble() : nav;
                JsonObject o = new JsonObject();
                for (String k : new String[]{"AMFICode", "Category", "PlanCode", "PlanName", "Scheme", "SchemeCode", "SchemeID"}) o.add(k, sc.get(k));
                o.addProperty("PlanID", 1);
                o.addProperty("NAV", nav);
                o.addProperty("PrevNAV", prev);
                o.addProperty("SalesPrice", nav);
                o.addProperty("RedemptionPrice", nav);
                o.addProperty("NAVDate", wcf(hist.get(i).getAsJsonArray().get(0).getAsString()));
                o.addProperty("SinceLastNAV", Math.round((nav - prev) * 10000) / 10000.0);
                o.addProperty("SinceLastNAVPercent", Math.round((nav - prev) / prev * 10000) / 100.0);
                navs.add(o);
            }
        }
        return navReply("TrackNAVs", navs);
    }

    private static JsonArray navReply(String key, JsonArray items) {
        JsonObject out = new JsonObject();
        out.addProperty("StatusCode", 0);
        out.addProperty("ResponseMessage", "Success");
        out.add(key, items);
        return list(out);
    }

    /** NFOs open or still to open (not yet closed), with their documents. */
    private static JsonObject nfos(StubServer s) {
        JsonArray open = new JsonArray();
        LocalDate today = LocalDate.now();
        int seq = 0;
        for (JsonElement e : funds(s).getAsJsonArray("nfos")) {
            JsonObject n = e.getAsJsonObject();
            if (today.isAfter(nfoDate(n, "ClosesInDays"))) continue;
            JsonObject o = new JsonObject();
            String code = n.get("SchemeCode").getAsString();
            o.addProperty("ID", ++seq);
            o.addProperty("SequenceNo", seq);
            o.addProperty("IsActive", 1);
            o.add("SchemeCode", n.get("SchemeCode"));
            o.add("Title", n.get("Scheme"));
            o.add("Scheme", n.get("Scheme"));
            o.add("Category", n.get("Category"));
            o.add("AssetClass", n.get("Category"));
            o.add("RiskCategory", n.get("RiskType"));
            o.add("Objective", n.get("Objective"));
            o.add("Tenure", n.get("Tenure"));
            // The NFO list reads these two as "MM/dd/yyyy hh:mm:ss a".
            o.addProperty("StartDate", nfoDate(n, "OpensInDays").format(NFO_DATE) + " 12:00:00 AM");
            o.addProperty("CloseDate", nfoDate(n, "ClosesInDays").format(NFO_DATE) + " 11:59:59 PM");
            o.addProperty("NAVDate", wcf(nfoDate(n, "OpensInDays").toString()));
            o.addProperty("NAV", 10.0);
            o.addProperty("PlanCode", "GP");
            o.addProperty("PlanName", "Growth Plan");
            for (String d : new String[]{"KIM", "SID", "Presentation", "OnePager"}) o.addProperty(d, documentUrl(code, d));
            o.addProperty("ProductNote", documentUrl(code, "ProductNotes"));
            open.add(o);
        }
        JsonObject out = new JsonObject();
        out.addProperty("StatusCode", "0");
        out.addProperty("ResponseMessage", open.size() + " NFOs");
        out.add("NFOEntity", open);
        return out;
    }

    /** The NFO of a scheme code, or null. */
    static JsonObject nfo(StubServer s, String code) {
        for (JsonElement e : funds(s).getAsJsonArray("nfos")) {
            if (e.getAsJsonObject().get("SchemeCode").getAsString().equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    /** An NFO's open or close date: its "OpensInDays" or "ClosesInDays" counted from today. */
    static LocalDate nfoDate(JsonObject nfo, String key) {
        return LocalDate.now().plusDays(nfo.get(key).getAsLong());
    }

    private static JsonArray nfoNotice(StubServer s, StubServer.Request r) {
        JsonObject out = new JsonObject();
        String code = r.param("SchemeCode");
        JsonObject nfo = nfo(s, code);
        JsonObject d = StartupEndpoints.distributor(s, r.param("ARN"));
        out.addProperty("ID", 1);
        out.addProperty("IsActive", nfo != null && d != null ? 1 : 0);
        out.addProperty("SchemeCode", code);
        out.addProperty("Scheme", nfo == null ? "" : nfo.get("Scheme").getAsString());
        if (nfo == null || d == null) {
            out.addProperty("ResponseMessage", nfo == null ? "Invalid scheme" : "Invalid ARN");
        } else {
            out.addProperty("SMSTemplate", nfo.get("Scheme").getAsString() + " is open till " + nfoDate(nfo, "ClosesInDays"));
            out.addProperty("EmailTemplate", "NFO: " + nfo.get("Scheme").getAsString());
            out.addProperty("ResponseMessage", "Details of " + nfo.get("Scheme").getAsString() + " sent to "
                    + d.get("Email").getAsString() + " and " + d.get("Mobile").getAsString());
            s.record("nfoNotices", out);
        }
        return list(out);
    }

    private static JsonArray campaigns(StubServer s, String code) {
        JsonArray out = new JsonArray();
        for (JsonElement e : funds(s).getAsJsonArray("campaigns")) {
            if (e.getAsJsonObject().get("SchemeCode").getAsString().equalsIgnoreCase(code)) out.add(e);
        }
        return out;
    }

    static String documentUrl(String code, String kind) {
        return "https://www.fundhouse.example" + DOCS + code + "-" + kind + ".pdf";
    }

    /** Links to the scheme's documents that the data lists; the others are empty. */
    private static JsonObject documents(StubServer s, StubServer.Request r) {
        JsonObject sc = scheme(s, r.param("SchemeCode"));
        JsonObject o = status(sc == null ? "1" : "0", sc == null ? "Invalid scheme" : "Success");
        for (String d : new String[]{"KIM", "OnePager", "Presentation", "ProductNotes", "SID"}) {
            o.addProperty(d, sc != null && strings(sc.getAsJsonArray("Documents")).contains(d) ? documentUrl(sc.get("SchemeCode").getAsString(), d) : "");
        }
        return o;
    }

    private static final String[] LIBRARIES = {"marketDocuments", "factsheets"};

    /** Every scheme's document of one type (KIM, Presentation, ProductNotes, SID). */
    private static JsonObject productDocuments(StubServer s, String type) {
        JsonArray docs = new JsonArray();
        for (JsonElement e : funds(s).getAsJsonArray("schemes")) {
            JsonObject sc = e.getAsJsonObject();
            if (!strings(sc.getAsJsonArray("Documents")).contains(type)) continue;
            JsonObject o = new JsonObject();
            o.add("ID", sc.get("SchemeID"));
            o.addProperty("Title", sc.get("Scheme").getAsString() + " - " + type);
            o.addProperty("DocumentLibrary", type);
            o.addProperty("EncodedAbsUrl", documentUrl(sc.get("SchemeCode").getAsString(), type));
            o.addProperty("Created", "2026-01-05T10:00:00Z");
            o.addProperty("Modified", "2026-11-20T10:00:00Z");
            docs.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("GenericDownload", docs);
        return out;
    }

    /** A document library of the data with links to its files, as a list or under KEY. */
    private static JsonElement library(StubServer s, String name, String key) {
        JsonArray docs = new JsonArray();
        for (JsonElement e : funds(s).getAsJsonArray(name)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.addProperty("EncodedAbsUrl", "https://www.fundhouse.example" + DOCS + o.remove("File").getAsString());
            o.addProperty("IsActive", "1");
            o.addProperty("Created", "2026-01-05T10:00:00Z");
            o.addProperty("Modified", "2026-11-20T10:00:00Z");
            docs.add(o);
        }
        if (key == null) return docs;
        JsonObject out = status("0", docs.size() + " documents");
        out.add(key, docs);
        return out;
    }

    /** Product notes of the scheme ("" for every scheme that has one). */
    private static JsonArray productNotes(StubServer s, String code) {
        JsonArray notes = new JsonArray();
        for (JsonElement e : funds(s).getAsJsonArray("schemes")) {
            JsonObject sc = e.getAsJsonObject();
            if ((code.isEmpty() || code.equalsIgnoreCase(sc.get("SchemeCode").getAsString()))
                    && strings(sc.getAsJsonArray("Documents")).contains("ProductNotes")) {
                JsonObject n = new JsonObject();
                n.add("Scheme", sc.get("Scheme"));
                n.add("SchemeCode", sc.get("SchemeCode"));
                n.addProperty("ProductNoteURL", documentUrl(sc.get("SchemeCode").getAsString(), "ProductNotes"));
                notes.add(n);
            }
        }
        JsonObject out = status("0", notes.size() + " notes");
        out.add("ProductNote", notes);
        return list(out);
    }

    /**
     * A small PDF naming the document, for any document a reply above links to; other names are
     * not found.
     */
    private static String documentFile(StubServer s, StubServer.Request r) throws Exception {
        String name = r.path.substring(r.path.lastIndexOf('/') + 1);
        boolean found = false;
        for (String library : LIBRARIES) {
            for (JsonElement e : funds(s).getAsJsonArray(library)) {
                found |= e.getAsJsonObject().get("File").getAsString().equals(name);
            }
        }
        int dash = name.indexOf('-');
        JsonObject sc = dash > 0 ? scheme(s, name.substring(0, dash)) : null;
        found |= sc != null && strings(sc.getAsJsonArray("Documents")).contains(name.substring(dash + 1).replace(".pdf", ""));
        if (!found && !name.endsWith(".png")) throw new IllegalArgumentException("no document " + name);
        String text = "BT /F1 12 Tf 72 720 Td (" + name + ") Tj ET";
        return "%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj\n2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj\n"
                + "3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 612 792]/Contents 4 0 R>>endobj\n"
                + "4 0 obj<</Length " + text.length() + ">>stream\n" + text + "\nendstream endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";
    }

    /** Sends by SMS to the investor's phone or by email to the investor's address, if given. */
    private static JsonObject wishes(StubServer s, StubServer.Request r) {
        String type = r.param("SendType");
        String to = type.equalsIgnoreCase("Sms") ? r.param("Investorphone") : type.equalsIgnoreCase("Email") ? r.param("InvestorEmail") : "";
        JsonObject out = new JsonObject();
        if (to.trim().isEmpty() || r.param("Paragraph").trim().isEmpty()) {
            out.addProperty("ReturnCode", "1");
        } else {
            JsonObject w = new JsonObject();
            for (String k : new String[]{"Paragraph", "DistributorName", "Distributorphone", "SendType"}) w.addProperty(k, r.param(k));
            w.addProperty("To", to);
            s.record("wishes", w);
            out.addProperty("ReturnCode", "0");
        }
        return out;
    }
}
