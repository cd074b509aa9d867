// Stand-in backend for the app (no real server can be reached): the friend circle (moments, likes, comments,
// photos), user search, friend remarks and reports.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The friend circle (jobs F1-F11, G8): moments with photos, likes and comments, a user's own moments, a moment's
 * detail, user search by phone, friend remarks (kept in {@link Accounts}) and reports. Comments are kept by the id
 * they belong to (contingency_id), so other areas' comments on a course or topic can use the same store through
 * {@link #addComment}; a comment's replies are the comments whose parent_id is its id.
 */
public final class Circle implements Area {

    /** A moment as seeded and kept; field names are the seed file's keys. */
    public static final class Moment {
        public String id;
        public int user_id;
        public String content;
        public long create_time;
        public String is_top = "0";
        public List<String> pictures = new ArrayList<>();
        public Set<Integer> likes = new LinkedHashSet<>();
    }

    /** A comment as seeded and kept. */
    public static final class Comment {
        public String id;
        public String contingency_id;
        public int user_id;
        public String parent_id;
        public String content;
        public long create_time;
    }

    /** A report as received (ReportParam). */
    public static final class Report {
        public int reporter_id;
        public String type;
        public String passive_phone;
        public String app_location;
        public String associated_id;
        public String content;
    }

    private static final class Seed {
        List<Moment> moments;
        List<Comment> comments;
    }

    private final List<Moment> moments = new ArrayList<>();
    private final List<Comment> comments = new ArrayList<>();
    private final List<Report> reports = new ArrayList<>();
    private int nextId = 1;
    private Server server;
    private Server.Handler otherComments;

    @Override
    public void register(Server server) {
        this.server = server;
        Seed seed = server.seed("circle", new TypeToken<Seed>() { }.getType());
        if (seed != null) {
            for (Moment moment : seed.moments) {
                moments.add(moment);
                nextId = Math.max(nextId, Integer.parseInt(moment.id) + 1);
            }
            for (Comment comment : seed.comments) {
                comments.add(comment);
                nextId = Math.max(nextId, Integer.parseInt(comment.id) + 1);
            }
        }
        server.post("/app_user/ass/friend_circle_list", this::momentList);
        server.post("/app_user/ass/moment_list", this::momentList);
        server.post("/app_user/ass/moment_like", this::like);
        server.post("/app_user/ass/like_moment", this::like);
        server.post("/app_user/ass/moment_delete", this::delete);
        server.post("/app_user/ass/delete_moment", this::delete);
        server.post("/app_user/ass/find_moment", this::findMoment);
        server.post("/app_user/ass/find_comment", this::findComment);
        server.post("/app_user/ass/add_comment", this::addComment);
        server.post("/app_user/ass/publish_dynamic", this::publish);
        server.post("/app_user/ass/search_user", this::searchUser);
        server.post("/app_user/ass/user/update_friend_remark", this::updateRemark);
        server.post("/app_user/ass/user/insert_user_submit_bad_article", this::report);
    }

    // ---- for other areas and tests ----

    /**
     * The handler for the comments on anything but a moment (the same path serves the course topics' comments): an
     * area that has such comments passes its handler here instead of registering the path again.
     */
    public void otherComments(Server.Handler handler) {
        otherComments = handler;
    }

    public Moment moment(String id) {
        for (Moment moment : moments) {
            if (moment.id.equals(id)) {
                return moment;
            }
        }
        return null;
    }

    public List<Moment> moments() {
        return new ArrayList<>(moments);
    }

    /** The comments on {@code contingencyId}, replies included, oldest first. */
    public List<Comment> comments(String contingencyId) {
        List<Comment> result = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.contingency_id.equals(contingencyId)) {
                result.add(comment);
            }
        }
        return result;
    }

    public List<Report> reports() {
        return new ArrayList<>(reports);
    }

    /** Adds a comment (a reply when parentId is a comment's id) by {@code user} on {@code contingencyId}. */
    public Comment addComment(String contingencyId, Accounts.User user, String parentId, String content) {
        Comment comment = new Comment();
        comment.id = String.valueOf(nextId++);
        comment.contingency_id = contingencyId;
        comment.user_id = user.id;
        comment.parent_id = parentId == null || parentId.isEmpty() ? null : parentId;
        comment.content = content;
        comment.create_time = System.currentTimeMillis();
        comments.add(comment);
        return comment;
    }

    // ---- moments ----

    private Accounts accounts() {
        return server.area(Accounts.class);
    }

    private Accounts.User user(Server.Request request) {
        return accounts().requireUser(request);
    }

    /**
     * {page_number, page_size, my_moments[, other_id]}: my_moments 0 is everyone's moments, 1 is other_id's (the
     * caller's own without other_id); pinned ones first, then newest first.
     */
    private Object momentList(Server.Request request) {
        Accounts.User viewer = user(request);
        boolean one = "1".equals(request.text("my_moments"));
        int owner = one ? request.integer("other_id", viewer.id) : 0;
        List<Moment> list = new ArrayList<>();
        for (Moment moment : moments) {
            if (!one || moment.user_id == owner) {
                list.add(moment);
            }
        }
        list.sort(Comparator.comparing((Moment m) -> !"1".equals(m.is_top))
                .thenComparing(m -> -m.create_time));
        Map<String, Object> page = Server.page(list, request.integer("page_number", 1), request.integer("page_size", 10));
        List<Object> rows = new ArrayList<>();
        for (Object moment : (List<?>) page.get("rows")) {
            rows.add(row((Moment) moment, viewer));
        }
        page.put("rows", rows);
        return Server.ok(page);
    }

    /** A moment in the shape of FriendCircleBean.DataBean.RowsBean. */
    private Map<String, Object> row(Moment moment, Accounts.User viewer) {
        Accounts.User author = accounts().userById(moment.user_id);
        List<Object> commentDict = new ArrayList<>();
        for (Comment comment : comments(moment.id)) {
            Accounts.User by = accounts().userById(comment.user_id);
            Comment parent = comment.parent_id == null ? null : comment(comment.parent_id);
            Accounts.User parentUser = parent == null ? null : accounts().userById(parent.user_id);
            commentDict.add(Server.map("id_", comment.id,
                    "name_", Accounts.displayName(by),
                    "picture_", by.picture,
                    "user_id_", String.valueOf(by.id),
                    "parent_user_id_", parentUser == null ? null : String.valueOf(parentUser.id),
                    "create_time_", comment.create_time,
                    "parent_name_", parentUser == null ? null : Accounts.displayName(parentUser),
                    "content_", comment.content,
                    "user_like_status", "0",
                    "parent_id_", comment.parent_id));
        }
        return Server.map("moments_id_", moment.id,
                "comment_like_message", Server.map("total", moment.likes.size()),
                "user_message", Server.map("nickname", author.nickname,
                        "user_id", String.valueOf(author.id),
                        "login_name", author.login_name,
                        "picture", author.picture,
                        "sex", null,
                        "anonymou_name", author.anonymou_name,
                        "signature", author.signature),
                "moment_message", Server.map("content", moment.content,
                        "is_top", moment.is_top,
                        "create_time", moment.create_time,
                        "id", moment.id,
                        "user_like_status", moment.likes.contains(viewer.id) ? "1" : "0",
                        "moment_picture_url", moment.pictures),
                "comment_dict", commentDict);
    }

    private Moment requireMoment(String id) {
        Moment moment = id == null ? null : moment(id);
        if (moment == null) {
            throw Server.fail("动态不存在");
        }
        return moment;
    }

    /** The moment id, sent as id, id_ or moments_id_ by the app's screens. */
    private static String momentId(Server.Request request) {
        for (String key : new String[]{"id", "id_", "moments_id_", "momentsId"}) {
            if (request.has(key)) {
                return request.text(key);
            }
        }
        return null;
    }

    /** {id, action add/remove}: the caller likes the moment, or takes the like back. */
    private Object like(Server.Request request) {
        Accounts.User user = user(request);
        Moment moment = requireMoment(momentId(request));
        String action = request.text("action");
        if ("add".equals(action)) {
            moment.likes.add(user.id);
            return Server.done("点赞成功");
        }
        if ("remove".equals(action)) {
            moment.likes.remove(user.id);
            return Server.done("取消点赞成功");
        }
        throw Server.fail("参数错误：action");
    }

    /** {id}: deletes the caller's own moment and its comments. */
    private Object delete(Server.Request request) {
        Accounts.User user = user(request);
        Moment moment = requireMoment(momentId(request));
        if (moment.user_id != user.id) {
            throw Server.fail("只能删除自己的动态");
        }
        moments.remove(moment);
        comments.removeIf(comment -> comment.contingency_id.equals(moment.id));
        return Server.done("删除成功");
    }

    /** Multipart {content, file...}: a new moment of the caller, its photos stored and served by URL. */
    private Object publish(Server.Request request) {
        Accounts.User user = user(request);
        String content = request.text("content");
        if (content.isEmpty()) {
            throw Server.fail("内容不能为空");
        }
        Moment moment = new Moment();
        moment.id = String.valueOf(nextId++);
        moment.user_id = user.id;
        moment.content = content;
        moment.create_time = System.currentTimeMillis();
        for (Server.Upload upload : request.uploads()) {
            moment.pictures.add(server.storeFile(upload.filename, upload.bytes));
        }
        moments.add(moment);
        return Server.done("发布成功");
    }

    /** {momentsId}: the moment in the shape of FriendCircleDetailBean. */
    private Object findMoment(Server.Request request) {
        Accounts.User viewer = user(request);
        Moment moment = requireMoment(momentId(request));
        Accounts.User author = accounts().userById(moment.user_id);
        List<Object> likers = new ArrayList<>();
        for (int id : moment.likes) {
            Accounts.User liker = accounts().userById(id);
            likers.add(Server.map("user_id_", String.valueOf(liker.id), "picture_", liker.picture));
        }
        List<Object> commentDict = new ArrayList<>();
        for (Comment comment : topLevel(moment.id)) {
            List<Object> sons = new ArrayList<>();
            for (Comment reply : replies(comment)) {
                sons.add(detailComment(reply, comment, null));
            }
            commentDict.add(detailComment(comment, null, sons));
        }
        return Server.ok(Server.map("moments_id_", moment.id,
                "comment_like_message", Server.map("total_", moment.likes.size(), "like_message", likers),
                "user_message", Server.map("anonymou_name_", author.anonymou_name,
                        "login_name_", author.login_name,
                        "user_id_", String.valueOf(author.id),
                        "user_name_", author.nickname,
                        "picture_", author.picture,
                        "signature_", author.signature),
                "moment_message", Server.map("content_", moment.content,
                        "create_time_", String.valueOf(moment.create_time),
                        "user_like_status", moment.likes.contains(viewer.id) ? "1" : "0",
                        "moment_picture_url_", moment.pictures),
                "comment_dict", commentDict));
    }

    private Map<String, Object> detailComment(Comment comment, Comment parent, List<Object> sons) {
        Accounts.User by = accounts().userById(comment.user_id);
        Accounts.User parentUser = parent == null ? null : accounts().userById(parent.user_id);
        Map<String, Object> row = Server.map("id_", comment.id,
                "name_", by.nickname,
                "anonymou_name_", by.anonymou_name,
                "loginname", by.login_name,
                "user_id_", String.valueOf(by.id),
                "picture_", by.picture,
                "content_", comment.content,
                "create_time_", comment.create_time,
                "user_like_status", "0",
                "parent_id_", comment.parent_id,
                "parent_user_id_", parentUser == null ? null : String.valueOf(parentUser.id),
                "parent_name_", parentUser == null ? null : parentUser.nickname,
                "parent_anonymou_name_", parentUser == null ? null : parentUser.anonymou_name);
        if (sons != null) {
            row.put("commonSonResult", sons);
        }
        return row;
    }

    // ---- comments ----

    private Comment comment(String id) {
        for (Comment comment : comments) {
            if (comment.id.equals(id)) {
                return comment;
            }
        }
        return null;
    }

    private List<Comment> topLevel(String contingencyId) {
        List<Comment> result = new ArrayList<>();
        for (Comment comment : comments(contingencyId)) {
            if (comment.parent_id == null) {
                result.add(comment);
            }
        }
        return result;
    }

    private List<Comment> replies(Comment parent) {
        List<Comment> result = new ArrayList<>();
        for (Comment comment : comments) {
            if (parent.id.equals(comment.parent_id)) {
                result.add(comment);
            }
        }
        return result;
    }

    /**
     * FindCommentParam {contingency_id, page_number, page_size}: one page of the top-level comments, newest first,
     * each with its replies (commonSonResult, and comment_son_result in the shape of the course comments' bean).
     */
    private Object findComment(Server.Request request) {
        if (otherComments != null && moment(request.text("contingency_id")) == null) {
            return otherComments.handle(request);
        }
        user(request);
        List<Comment> list = topLevel(request.text("contingency_id"));
        list.sort(Comparator.comparing((Comment c) -> -c.create_time));
        Map<String, Object> page = Server.page(list, request.integer("page_number", 1), request.integer("page_size", 10));
        List<Object> rows = new ArrayList<>();
        for (Object item : (List<?>) page.get("rows")) {
            Comment comment = (Comment) item;
            List<Object> sons = new ArrayList<>();
            for (Comment reply : replies(comment)) {
                sons.add(commentRow(reply, comment));
            }
            Map<String, Object> row = commentRow(comment, null);
            row.put("commonSonResult", sons);
            row.put("comment_son_result", sons);
            rows.add(row);
        }
        page.put("rows", rows);
        return Server.ok(page);
    }

    /** A comment in the shape of CommentDictBean (and of CommentsBean's rows). */
    private Map<String, Object> commentRow(Comment comment, Comment parent) {
        Accounts.User by = accounts().userById(comment.user_id);
        Accounts.User parentUser = parent == null ? null : accounts().userById(parent.user_id);
        return Server.map("id", comment.id,
                "user_id", String.valueOf(by.id),
                "loginname", by.login_name,
                "nickname", by.nickname,
                "anonymou_name", by.anonymou_name,
                "picture", by.picture,
                "isVipMember", "0",
                "content", comment.content,
                "create_time", comment.create_time,
                "parent_nickname", parentUser == null ? null : parentUser.nickname,
                "parent_anonymou_name", parentUser == null ? null : parentUser.anonymou_name,
                "comment_like_total", 0,
                "user_like_status", "0",
                "comment_file_list", new ArrayList<>());
    }

    /** {contingency_id, content, parent_id, type}: a comment on a moment, or a reply to one of its comments. */
    private Object addComment(Server.Request request) {
        Accounts.User user = user(request);
        String content = request.text("content");
        if (content.isEmpty()) {
            throw Server.fail("请输入评论内容");
        }
        Moment moment = requireMoment(request.text("contingency_id"));
        String parentId = request.text("parent_id");
        if (!parentId.isEmpty()) {
            Comment parent = comment(parentId);
            if (parent == null || !parent.contingency_id.equals(moment.id)) {
                throw Server.fail("评论不存在");
            }
        }
        addComment(moment.id, user, parentId, content);
        return Server.done(parentId.isEmpty() ? "评论成功" : "回复成功");
    }

    // ---- users ----

    private Accounts.User requireUserByPhone(String phone) {
        Accounts.User user = accounts().userByPhone(phone);
        if (user == null) {
            throw Server.fail("用户不存在");
        }
        return user;
    }

    /** {name}: the profile of the user with that phone number (MyUserBean). */
    private Object searchUser(Server.Request request) {
        Accounts.User viewer = user(request);
        return Server.ok(accounts().profile(requireUserByPhone(request.text("name")), viewer));
    }

    /** {friend_id (the friend's phone), describe}: the caller's remark for that user. */
    private Object updateRemark(Server.Request request) {
        Accounts.User user = user(request);
        accounts().setRemark(user, requireUserByPhone(request.text("friend_id")), request.text("describe"));
        return Server.done("备注成功");
    }

    /** ReportParam {type, passive_phone, app_location, associated_id, content}: kept for review. */
    private Object report(Server.Request request) {
        Accounts.User user = user(request);
        if (request.text("type").isEmpty()) {
            throw Server.fail("请选择投诉原因");
        }
        Report report = new Report();
        report.reporter_id = user.id;
        report.type = request.text("type");
        report.passive_phone = request.text("passive_phone");
        report.app_location = request.text("app_location");
        report.associated_id = request.text("associated_id");
        report.content = request.text("content");
        reports.add(report);
        return Server.done("举报成功");
    }
}
