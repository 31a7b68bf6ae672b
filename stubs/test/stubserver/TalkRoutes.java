// Stand-in for the app's server (the hosts in AppUrl): company reviews and their likes, and the
// discussion board (talkroom) posts, comments, replies and likes.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubserver.StubServer.check;
import static stubserver.StubServer.ok;
import static stubserver.Store.i;
import static stubserver.Store.s;

final class TalkRoutes {
    private final Store st;

    TalkRoutes(Store st) {
        this.st = st;
    }

    void register(Map<String, StubServer.Route> m) {
        m.put("api/comment/list.do", this::reviews);
        m.put("api/comment/add.do", this::addReview);
        m.put("api/clickpraise/add.do", r -> like(r, "comment", "comments", "commentid", "commentId"));
        m.put("comm/talkroom/get.do", this::post);
        m.put("comm/talkroom/listcommentfirstcls.do", this::comments);
        m.put("comm/talkroom/listcommentsecondcls.do", this::replies);
        m.put("api/trcomment/addSecComment.do", this::addReply);
        m.put("api/trcomment/addSecondCommentClickPraise.do", r -> like(r, "second", "secondComments", "trSecCommentid", "trSeccommentid"));
        m.put("api/talkroom/addTrClickPraise.do", r -> like(r, "talkroom", "talkrooms", "talkroomid", "talkroomid"));
    }

    // A like, once per user, of the row of table whose idKey is the request's field.
    private JsonObject like(StubServer.Req r, String kind, String table, String idKey, String field) {
        JsonObject target = st.find(table, idKey, r.get(field));
        check(target != null, "内容不存在");
        check(st.likeOf(kind, i(target, idKey), r.user) == null, "您已经点过赞了");
        JsonObject like = new JsonObject();
        like.addProperty("kind", kind);
        like.addProperty("targetId", i(target, idKey));
        like.addProperty("sysuserid", r.user);
        st.add("likes", "likeid", like);
        JsonObject d = new JsonObject();
        d.addProperty("clickpraiseid", i(like, "likeid"));
        d.addProperty("dianzannum", st.likes(kind, i(target, idKey)));
        return ok("点赞成功", d);
    }

    private static JsonObject text(StubServer.Req r) {
        check(!r.get("content").isEmpty(), "评论内容不能为空");
        JsonObject o = new JsonObject();
        o.addProperty("content", r.get("content"));
        return o;
    }

    private List<JsonObject> newest(String table, String key, Object value, String dateKey) {
        List<JsonObject> out = new ArrayList<>(st.where(table, key, value));
        out.sort(Store.newest(dateKey));
        return out;
    }

    private JsonObject review(JsonObject c, Integer viewer) {
        JsonObject o = c.deepCopy();
        st.putUser(o, i(c, "sysuserid"));
        o.addProperty("phone", s(st.find("users", "sysuserid", i(c, "sysuserid")), "phone"));
        o.addProperty("dianzannum", st.likes("comment", i(c, "commentid")));
        JsonObject mine = st.likeOf("comment", i(c, "commentid"), viewer);
        o.addProperty("clickpraiseid", mine == null ? null : i(mine, "likeid"));
        return o;
    }

    private JsonObject reviews(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.page(newest("comments", "companyId", r.get("companyId"), "commentDate"))) {
            out.add(review(c, r.user));
        }
        return ok("查询成功", out);
    }

    private JsonObject addReview(StubServer.Req r) {
        JsonObject c = text(r);
        check(st.find("companies", "companyId", r.get("companyId")) != null, "公司不存在");
        c.addProperty("companyId", r.num("companyId"));
        c.addProperty("sysuserid", r.user);
        c.addProperty("commentDate", System.currentTimeMillis());
        c.addProperty("hiddenstatus", 0);
        return ok("评论成功", review(st.add("comments", "commentid", c), r.user));
    }

    private JsonObject post(StubServer.Req r) {
        JsonObject t = st.find("talkrooms", "talkroomid", r.get("talkroomid"));
        check(t != null, "该信息不存在");
        t.addProperty("readNum", i(t, "readNum") + 1);
        JsonObject o = t.deepCopy();
        JsonObject u = st.find("users", "sysuserid", i(t, "sysUserId"));
        o.addProperty("nickname", s(u, "nickname"));
        st.putFile(o, s(u, "head"), "head_Type", "fileType", "head_SavePath", "fileSavePath", "head_fileSaveName", "fileSaveName");
        // Media lists are comma-joined, one entry per file id, in the same order.
        for (String media : new String[]{"img", "video"}) {
            StringBuilder types = new StringBuilder(), paths = new StringBuilder(), names = new StringBuilder();
            String ids = s(t, media + "Ids");
            for (String id : ids == null || ids.isEmpty() ? new String[0] : ids.split(",")) {
                JsonObject f = st.find("files", "fileUuid", id.trim());
                String sep = types.length() > 0 ? "," : "";
                types.append(sep).append(s(f, "fileType"));
                paths.append(sep).append(s(f, "fileSavePath"));
                names.append(sep).append(s(f, "fileSaveName"));
            }
            o.addProperty(media + "Ids", ids == null ? "" : ids);
            o.addProperty(media + "filetypes", types.toString());
            o.addProperty(media + "savepaths", paths.toString());
            o.addProperty(media + "savenames", names.toString());
        }
        o.addProperty("commentNum", st.where("firstComments", "talkroomid", i(t, "talkroomid")).size());
        o.addProperty("trClickPraiseNum", st.likes("talkroom", i(t, "talkroomid")));
        o.addProperty("talkroomStatus", st.likeOf("talkroom", i(t, "talkroomid"), r.user) == null ? 0 : 1);
        return ok("查询成功", o);
    }

    private JsonObject comments(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.page(newest("firstComments", "talkroomid", r.get("talkroomid"), "trFircommentDate"))) {
            JsonObject o = c.deepCopy();
            st.putUser(o, i(c, "trFirsysuserid"));
            o.addProperty("trFirClickPraiseNum", st.likes("first", i(c, "trFircommentid")));
            o.addProperty("trSecCommentNum", String.valueOf(st.where("secondComments", "fircommentid", i(c, "trFircommentid")).size()));
            out.add(o);
        }
        return ok("查询成功", out);
    }

    private JsonObject reply(JsonObject c) {
        JsonObject o = c.deepCopy();
        st.putUser(o, i(c, "trSecsysuserid"));
        o.addProperty("trSecClickPraiseNum", st.likes("second", i(c, "trSecCommentid")));
        return o;
    }

    private JsonObject replies(StubServer.Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : r.page(newest("secondComments", "fircommentid", r.get("firstcommentid"), "trSeccommentDate"))) {
            out.add(reply(c));
        }
        return ok("查询成功", out);
    }

    private JsonObject addReply(StubServer.Req r) {
        String content = text(r).get("content").getAsString();
        JsonObject first = st.find("firstComments", "trFircommentid", r.get("fircommentid"));
        check(first != null, "评论不存在");
        JsonObject c = new JsonObject();
        c.addProperty("fircommentid", i(first, "trFircommentid"));
        c.addProperty("trSecsysuserid", r.user);
        c.addProperty("trSecCommentContent", content);
        c.addProperty("trSeccommentDate", System.currentTimeMillis());
        c.addProperty("trSechiddenStatus", 0);
        return ok("评论成功", reply(st.add("secondComments", "trSecCommentid", c)));
    }
}
