// Stand-in for the app's server (the hosts in AppUrl): sign-in, categories, postings, saves,
// applications, resumes, hiring, companies and their uploads.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.StubServer.check;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;
import static stubserver.Store.l;
import static stubserver.Store.s;

final class JobRoutes {
    private static final long DAY = 24L * 3600 * 1000;
    private static final String[] POSTING_TEXT = {"customJobTypeName", "jobExperience", "jobDescribe", "jobProvince",
            "jobTown", "jobDistrict", "jobAddress", "salary", "contactPhone"};
    private static final String[] COMPANY_TEXT = {"cpName", "cpProvince", "cpTown", "cpDistrict", "cpAddress", "cpDescribe",
            "cpLeaderName", "cpLeaderIdcard", "cpLogo", "cpLicense", "cpLeaderIdcardImg"};

    private final Store st;

    JobRoutes(Store st) {
        this.st = st;
    }

    void register(Map<String, StubServer.Route> m) {
        m.put("loginApp.do", this::login);
        m.put("comm/dict/listJobClassifyParttime.do", r -> ok("查询成功", st.t("parttime")));
        m.put("comm/dict/listJobClassifyFulltime.do", r -> ok("查询成功", st.t("fulltime")));
        m.put("comm/recruit/listarea.do", this::listArea);
        m.put("comm/recruit/getJobDistrict.do", this::districts);
        m.put("comm/recruit/getone.do", this::getOne);
        m.put("comm/recruit/listJWDArea.do", this::nearby);
        m.put("api/recruit/pub.do", this::publish);
        m.put("api/recruit/edit.do", this::edit);
        m.put("api/recruit/continueDate.do", this::extend);
        m.put("api/recruit/delete.do", this::delete);
        m.put("api/recruit/listme.do", this::myPostings);
        m.put("api/recruit/accus.do", this::report);
        m.put("api/collect/judgeMyCollect.do", r -> ok("查询成功", mine("collects", "sysuserid", r)));
        m.put("api/collect/add.do", this::collect);
        m.put("api/applyjob/judgeApplyJob.do", r -> ok("查询成功", mine("applications", "applyUserId", r)));
        m.put("api/applyjob/add.do", this::apply);
        m.put("api/resume/list.do", r -> ok("查询成功", st.where("resumes", "sysuserid", r.user)));
        m.put("api/resume/get.do", this::resume);
        m.put("api/employ/listenomploy.do", r -> ok("查询成功", r.page(applicants(r, -1, 1, 4))));
        m.put("api/employ/listemploy.do", r -> ok("查询成功", r.page(applicants(r, 2))));
        m.put("api/employ/getoneemploy.do", this::viewApplication);
        m.put("api/employ/add.do", this::decide);
        m.put("api/company/listme.do", this::myCompanies);
        m.put("api/company/add.do", this::addCompany);
        m.put("api/company/edit.do", this::editCompany);
        m.put("api/company/uploadCpLogo.do", upload("cplogo"));
        m.put("api/company/uploadcpLicense.do", upload("cplicense"));
        m.put("api/company/uploadIdCard.do", upload("idcard"));
    }

    private JsonObject login(StubServer.Req r) {
        JsonObject u = st.find("users", "phone", r.get("phone"));
        check(u != null && r.get("password").equals(s(u, "password")), "手机号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        st.tokens.put(token, i(u, "sysuserid"));
        JsonObject d = new JsonObject();
        d.addProperty("token", token);
        d.addProperty("sysuserid", i(u, "sysuserid"));
        return ok("登录成功", d);
    }

    private static boolean visible(JsonObject p) {
        return i(p, "hiddenStatus") == 0 && i(p, "recruitType") != 2;
    }

    private static boolean matches(String filter, String value) {
        return filter.isEmpty() || filter.equals(value);
    }

    private JsonObject listArea(StubServer.Req r) {
        String town = r.decoded("jobTown"), district = r.decoded("jobDistrict"), key = r.get("keyWord");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.t("postings")) {
            if (!visible(p) || !matches(town, s(p, "jobTown")) || !matches(district, s(p, "jobDistrict"))
                    || !matches(r.get("jobTypeId"), s(p, "jobTypeId")) || !matches(r.get("IsFullOrPart"), s(p, "type"))) continue;
            JsonObject row = st.posting(p);
            if (key.isEmpty() || (s(row, "customJobTypeName") + s(row, "jobDescribe") + s(row, "companyName")).contains(key)) {
                out.add(row);
            }
        }
        out.sort(Store.newest("releaseDate"));
        return ok("查询成功", r.page(out));
    }

    private JsonObject districts(StubServer.Req r) {
        Set<String> names = new LinkedHashSet<>();
        for (JsonObject p : st.where("postings", "jobTown", r.decoded("jobTown"))) {
            if (visible(p)) names.add(s(p, "jobDistrict"));
        }
        JsonArray out = new JsonArray();
        for (String n : names) {
            JsonObject d = new JsonObject();
            d.addProperty("jobDistrict", n);
            out.add(d);
        }
        return ok("查询成功", out);
    }

    private JsonObject posting(StubServer.Req r) {
        JsonObject p = st.find("postings", "eprecruitid", r.get("eprecruitid"));
        check(p != null && i(p, "hiddenStatus") == 0, "该招聘信息不存在");
        return p;
    }

    private JsonObject getOne(StubServer.Req r) {
        JsonObject p = posting(r);
        JsonObject row = st.posting(p);
        JsonObject c = st.find("companies", "companyId", i(p, "companyId"));
        for (String k : new String[]{"Describe", "Address", "District", "Province", "Town"}) {
            row.addProperty("jcCp" + k, s(c, "cp" + k));
        }
        row.addProperty("jcCommentNum", st.where("comments", "companyId", i(p, "companyId")).size());
        return ok("查询成功", row);
    }

    private JsonObject nearby(StubServer.Req r) {
        double lat, lon;
        try {
            lat = Double.parseDouble(r.get("latitude"));
            lon = Double.parseDouble(r.get("longitude"));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("无法获取您的位置");
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : st.t("postings")) {
            if (!visible(p)) continue;
            JsonObject row = st.posting(p);
            row.addProperty("spacelen", (int) Math.round(metres(lat, lon, p.get("latitude").getAsDouble(), p.get("longitude").getAsDouble())));
            out.add(row);
        }
        out.sort((a, b) -> i(a, "spacelen") - i(b, "spacelen"));
        return ok("查询成功", r.page(out));
    }

    // Great-circle (haversine) distance.
    private static double metres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private JsonObject publish(StubServer.Req r) {
        JsonObject c = st.company(r.user);
        check(c != null, "请先认证公司");
        check(i(c, "hasAuthen") == 1, "公司认证审核中，暂不能发布招聘");
        JsonObject p = new JsonObject();
        fill(p, r);
        long now = System.currentTimeMillis();
        p.addProperty("companyId", i(c, "companyId"));
        p.addProperty("sysUserId", r.user);
        p.addProperty("recruitType", 1);
        p.addProperty("hiddenStatus", 0);
        p.addProperty("releaseDate", now);
        p.addProperty("expireDate", now + 30 * DAY);
        return ok("发布招聘成功", st.posting(st.add("postings", "eprecruitid", p)));
    }

    private void fill(JsonObject p, StubServer.Req r) {
        check(r.get("type").equals("1") || r.get("type").equals("2"), "请选择工作类型");
        for (String k : POSTING_TEXT) {
            check(!r.get(k).isEmpty(), "请填写完整招聘信息");
            p.addProperty(k, r.get(k));
        }
        for (String k : new String[]{"type", "jobTypeId", "recruitUserNum", "educationRequire"}) {
            p.addProperty(k, r.num(k));
        }
        // Without coordinates (the app's geocoding failed) the district's seeded ones are used.
        double[] at = {0, 0};
        try {
            at = new double[]{Double.parseDouble(r.get("latitude")), Double.parseDouble(r.get("longitude"))};
        } catch (NumberFormatException e) {
            JsonObject city = st.find("cities", "town", r.get("jobTown"));
            if (city != null) {
                for (com.google.gson.JsonElement d : city.getAsJsonArray("districts")) {
                    JsonObject o = d.getAsJsonObject();
                    if (at[0] == 0 || r.get("jobDistrict").equals(s(o, "name"))) {
                        at = new double[]{o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()};
                    }
                }
            }
        }
        p.addProperty("latitude", at[0]);
        p.addProperty("longitude", at[1]);
    }

    private JsonObject own(StubServer.Req r) {
        JsonObject p = posting(r);
        JsonObject c = st.company(r.user);
        check(c != null && i(c, "companyId") == i(p, "companyId"), "只能操作自己公司的招聘信息");
        return p;
    }

    private JsonObject edit(StubServer.Req r) {
        JsonObject p = own(r);
        fill(p, r);
        return ok("更新成功", st.posting(p));
    }

    private JsonObject extend(StubServer.Req r) {
        JsonObject p = own(r);
        p.addProperty("expireDate", Math.max(System.currentTimeMillis(), l(p, "expireDate")) + 30 * DAY);
        return ok("延期成功", st.posting(p));
    }

    private JsonObject delete(StubServer.Req r) {
        own(r).addProperty("hiddenStatus", 1);
        return ok("删除成功", null);
    }

    private JsonObject myPostings(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject c = st.company(r.user);
        for (JsonObject p : st.where("postings", "companyId", c == null ? -1 : i(c, "companyId"))) {
            if (i(p, "hiddenStatus") == 0) out.add(st.posting(p));
        }
        out.sort(Store.newest("releaseDate"));
        return ok("查询成功", r.page(out));
    }

    private JsonObject report(StubServer.Req r) {
        JsonObject p = posting(r);
        check(!r.get("content").isEmpty(), "请选择举报原因");
        JsonObject a = new JsonObject();
        a.addProperty("eprecruitid", i(p, "eprecruitid"));
        a.addProperty("sysuserid", r.user);
        a.addProperty("content", r.get("content"));
        a.addProperty("accusDate", System.currentTimeMillis());
        return ok("举报成功", st.add("reports", "accusid", a));
    }

    // The signed-in user's record about the posting eprecruitid, or null.
    private Object mine(String table, String userKey, StubServer.Req r) {
        for (JsonObject o : st.where(table, "eprecruitid", r.get("eprecruitid"))) {
            if (i(o, userKey) == r.user) return o;
        }
        return null;
    }

    private JsonObject collect(StubServer.Req r) {
        JsonObject p = posting(r);
        check(mine("collects", "sysuserid", r) == null, "请勿重复收藏");
        JsonObject c = new JsonObject();
        c.addProperty("eprecruitid", i(p, "eprecruitid"));
        c.addProperty("sysuserid", r.user);
        c.addProperty("collectDate", System.currentTimeMillis());
        return ok("收藏成功", st.add("collects", "collectid", c));
    }

    private JsonObject apply(StubServer.Req r) {
        JsonObject p = posting(r);
        check(visible(p), "该招聘已下架");
        JsonObject res = st.find("resumes", "resumeId", r.get("resumeId"));
        check(res != null && i(res, "sysuserid") == r.user, "请先填写简历");
        check(mine("applications", "applyUserId", r) == null, "您已申请过该职位");
        JsonObject a = new JsonObject();
        a.addProperty("eprecruitid", i(p, "eprecruitid"));
        a.addProperty("resumeId", i(res, "resumeId"));
        a.addProperty("applyUserId", r.user);
        a.addProperty("applyDate", System.currentTimeMillis());
        a.addProperty("applyStatus", -1);
        a.addProperty("userCancel", 0);
        a.addProperty("hiddenStatus", 0);
        return ok("申请已提交", st.add("applications", "applyJobId", a));
    }

    // Applications to the signed-in user's company, as BeemployPerson rows.
    private JsonObject application(JsonObject a) {
        JsonObject p = st.find("postings", "eprecruitid", i(a, "eprecruitid"));
        JsonObject res = st.find("resumes", "resumeId", i(a, "resumeId"));
        JsonObject o = a.deepCopy();
        o.addProperty("ap_districtName", s(p, "jobDistrict"));
        o.addProperty("ap_educationRequire", String.valueOf(i(p, "educationRequire")));
        o.addProperty("ap_jobExperience", s(p, "jobExperience"));
        o.addProperty("ap_jobTypeName", s(p, "customJobTypeName"));
        o.addProperty("ap_recruitUserNum", String.valueOf(i(p, "recruitUserNum")));
        o.addProperty("ap_releaseDate", l(p, "releaseDate"));
        o.addProperty("ap_salary", s(p, "salary"));
        o.addProperty("ap_townName", s(p, "jobTown"));
        o.addProperty("companyId", i(p, "companyId"));
        o.addProperty("applyUserName", s(res, "actualName"));
        o.addProperty("sex", i(res, "sex"));
        if (!o.has("employDate")) o.add("employDate", JsonNull.INSTANCE);
        return o;
    }

    private List<JsonObject> applicants(StubServer.Req r, Integer... statuses) {
        JsonObject c = st.company(r.user);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : st.t("applications")) {
            JsonObject row = application(a);
            if (c != null && i(row, "companyId") == i(c, "companyId") && i(a, "userCancel") == 0
                    && Arrays.asList(statuses).contains(i(a, "applyStatus"))) out.add(row);
        }
        out.sort(Store.newest("applyDate"));
        return out;
    }

    private JsonObject companyApplication(StubServer.Req r, String key) {
        JsonObject a = st.find("applications", "applyJobId", r.get(key));
        JsonObject c = st.company(r.user);
        check(a != null && c != null && i(application(a), "companyId") == i(c, "companyId"), "该申请不存在");
        return a;
    }

    private JsonObject viewApplication(StubServer.Req r) {
        // The app spells this field "applyJobid" here.
        JsonObject a = companyApplication(r, r.get("applyJobid").isEmpty() ? "applyJobId" : "applyJobid");
        if (i(a, "applyStatus") == -1) a.addProperty("applyStatus", 1);
        return ok("查询成功", application(a));
    }

    private JsonObject decide(StubServer.Req r) {
        JsonObject a = companyApplication(r, "applyJobId");
        check(i(a, "applyStatus") != 2 && i(a, "applyStatus") != 3, "该申请已处理");
        String[] done;
        switch (r.get("employStatus")) {
            case "yes": done = new String[]{"2", "已录用该求职者"}; break;
            case "no": done = new String[]{"3", "已拒绝该求职者"}; break;
            case "offer": done = new String[]{"4", "已邀请该求职者面试"}; break;
            default: throw new StubServer.Fail("参数错误：employStatus");
        }
        a.addProperty("applyStatus", Integer.parseInt(done[0]));
        a.addProperty("examineUserId", r.user);
        a.addProperty("employDate", System.currentTimeMillis());
        return ok(done[1], application(a));
    }

    private JsonObject resume(StubServer.Req r) {
        JsonObject res = st.find("resumes", "resumeId", r.get("resumeId"));
        boolean allowed = res != null && i(res, "sysuserid") == r.user;
        JsonObject c = st.company(r.user);
        for (JsonObject a : st.where("applications", "resumeId", r.get("resumeId"))) {
            allowed |= c != null && i(application(a), "companyId") == i(c, "companyId");
        }
        check(allowed, "简历不存在");
        return ok("查询成功", res);
    }

    private JsonObject myCompanies(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : st.where("companies", "sysUserId", r.user)) out.add(st.companyRow(c));
        return ok("查询成功", out);
    }

    private void fillCompany(JsonObject c, StubServer.Req r) {
        check(!r.get("cpName").isEmpty(), "请填写公司名称");
        for (String k : COMPANY_TEXT) c.addProperty(k, r.get(k));
    }

    private JsonObject addCompany(StubServer.Req r) {
        check(st.company(r.user) == null, "您已提交过公司认证");
        JsonObject c = new JsonObject();
        fillCompany(c, r);
        c.addProperty("sysUserId", r.user);
        c.addProperty("hasAuthen", 0);
        c.addProperty("createDate", System.currentTimeMillis());
        return ok("提交成功，请等待审核", st.companyRow(st.add("companies", "companyId", c)));
    }

    private JsonObject editCompany(StubServer.Req r) {
        JsonObject c = st.find("companies", "companyId", r.get("companyId"));
        check(c != null && i(c, "sysUserId") == r.user, "公司不存在");
        fillCompany(c, r);
        return ok("提交成功", st.companyRow(c));
    }

    private StubServer.Route upload(String fileType) {
        return r -> {
            check(r.file != null && r.file.length > 0, "请选择要上传的图片");
            String uuid = UUID.randomUUID().toString();
            String name = r.fileName == null ? "" : r.fileName;
            JsonObject f = new JsonObject();
            f.addProperty("fileUuid", uuid);
            f.addProperty("fileType", fileType);
            f.addProperty("fileSavePath", new SimpleDateFormat("yyyyMMdd").format(new Date()));
            f.addProperty("fileSaveName", uuid + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg"));
            f.addProperty("fileActualName", name);
            f.addProperty("fileCreateDate", System.currentTimeMillis());
            st.t("files").add(f);
            st.bytes.put(uuid, r.file);
            return ok("上传成功", f);
        };
    }
}
