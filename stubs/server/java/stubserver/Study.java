// Stand-in backend for the app (no real server can be reached): interview question types, employment Q&A, daily
// thinking topics and their comments.
package stubserver;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Study (jobs I1-I5, Q1-Q8, D1-D8): the interview questions of each question type (dict_id) with their model answers,
 * collected per user, and marked as shown once the user has looked at the answer; the employment questions users ask
 * (with photos), their comments and likes; the daily thinking topics, one a day (seeded as so many days before today,
 * released at 08:00), with share materials, an expert review, and the users' comments (with a photo), replies, likes
 * and deletion of one's own comments.
 */
public final class Study implements Area {

    /** An interview question of a question type; field names are the seed file's keys. */
    public static final class DigestTopic {
        public String id;
        public String dict_id;
        public String title;
        public String key_point;
        public String topic_from;
        public List<String> topic_file_list = new ArrayList<>();
        public String parsing;
    }

    /** An employment question a user asked. */
    public static final class Problem {
        public String id;
        public int user_id;
        public String problem_desc;
        public List<String> image_list = new ArrayList<>();
        public long create_time;
        public Set<Integer> likes = new HashSet<>();
        public List<ProblemComment> comments = new ArrayList<>();
    }

    /** A comment on an employment question. */
    public static final class ProblemComment {
        public String id;
        public int user_id;
        public String content;
        public long create_time;
        public Set<Integer> likes = new HashSet<>();
    }

    /** A daily thinking topic; days_ago (seed) gives its release date, today 08:00 less that many days. */
    public static final class DailyTopic {
        public String id;
        public int days_ago;
        public long release_date;
        public String key_value;
        public String topic;
        public String review;
        public List<Map<String, String>> share_list = new ArrayList<>();
        public List<DailyComment> comments = new ArrayList<>();
    }

    /** A comment on a daily topic, or (in replies) a reply to one. */
    public static final class DailyComment {
        public String id;
        public int user_id;
        public String content;
        public long create_time;
        public String status = "1";
        public List<String> pictures = new ArrayList<>();
        public List<String> teacher_list = new ArrayList<>();
        public Set<Integer> likes = new HashSet<>();
        public List<DailyComment> replies = new ArrayList<>();
    }

    private static final class Seed {
        List<DigestTopic> digest_topics = new ArrayList<>();
        List<Problem> problems = new ArrayList<>();
        List<DailyTopic> daily_topics = new ArrayList<>();
    }

    private static final String PICTURE_COMMENT = "/app_user/ass/insert_picture_comment";

    private final List<DigestTopic> digestTopics = new ArrayList<>();
    /** Per user: the questions collected, and those whose model answer the user has looked at. */
    private final Map<Integer, Set<String>> collected = new HashMap<>();
    private final Map<Integer, Set<String>> shown = new HashMap<>();
    private final List<Problem> problems = new ArrayList<>();
    private final List<DailyTopic> dailyTopics = new ArrayList<>();
    private Server.Handler otherPictureComments;
    private Server server;
    private int nextId = 1000;

    @Override
    public void register(Server server) {
        this.server = server;
        Seed seed = server.seed("study", Seed.class);
        if (seed != null) {
            digestTopics.addAll(seed.digest_topics);
            problems.addAll(seed.problems);
            long today8 = LocalDate.now().atTime(8, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
            for (DailyTopic topic : seed.daily_topics) {
                topic.release_date = LocalDate.now().minusDays(topic.days_ago).atTime(8, 0)
                        .atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
                for (DailyComment comment : topic.comments) {
                    comment.create_time = Math.min(topic.release_date + 3_600_000L, today8);
                }
                dailyTopics.add(topic);
            }
        }
        server.post("/app_user/interview/find_digest_topic_list", this::findDigestTopicList);
        server.post("/app_user/interview/find_digest_topic", this::findDigestTopic);
        server.post("/app_user/interview/collect_digest_topic", this::collectDigestTopic);
        server.post("/app_user/job/select_job_problems", this::selectJobProblems);
        server.post("/app_user/job/select_job_problems_detail", this::selectJobProblemsDetail);
        server.post("/app_user/job/job_problem_like", this::likeProblem);
        server.post("/app_user/job/job_problem_comment_like", this::likeProblemComment);
        server.post("/app_user/job/add_job_problem_comment", this::addProblemComment);
        server.post("/app_user/job/add_job_problem_slove", this::addProblem);
        server.post("/app_user/ability/find_train", this::findTrain);
        server.post("/app_user/ability/find_train_list", this::findTrainList);
        server.post("/app_user/ability/like_comment", this::likeDailyComment);
        server.post("/app_user/delete_comment", this::deleteDailyComment);
        server.post(PICTURE_COMMENT, this::insertPictureComment);
    }

    // ---- for other areas and tests ----

    /**
     * The handler for comments with photos on anything but a daily topic (the same path serves the course comments):
     * an area that has such comments passes its handler here instead of registering the path again.
     */
    public void otherPictureComments(Server.Handler handler) {
        otherPictureComments = handler;
    }

    public boolean isCollected(int userId, String topicId) {
        return collected.getOrDefault(userId, Set.of()).contains(topicId);
    }

    /** Whether the user has looked at the model answer of the question. */
    public boolean isShown(int userId, String topicId) {
        return shown.getOrDefault(userId, Set.of()).contains(topicId);
    }

    public List<Problem> problems() {
        return problems;
    }

    public Problem problem(String id) {
        for (Problem problem : problems) {
            if (problem.id.equals(id)) {
                return problem;
            }
        }
        return null;
    }

    public List<DailyTopic> dailyTopics() {
        return dailyTopics;
    }

    /** The topic released on the day of {@code releaseDate} (ms), or null. */
    public DailyTopic dailyTopic(long releaseDate) {
        LocalDate day = day(releaseDate);
        for (DailyTopic topic : dailyTopics) {
            if (day(topic.release_date).equals(day)) {
                return topic;
            }
        }
        return null;
    }

    // ---- helpers ----

    private Accounts.User user(Server.Request request) {
        return server.area(Accounts.class).requireUser(request);
    }

    private Accounts.User author(int userId) {
        Accounts.User user = server.area(Accounts.class).userById(userId);
        if (user == null) {
            user = new Accounts.User();
            user.id = userId;
            user.login_name = "";
        }
        return user;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static LocalDate day(long millis) {
        return java.time.Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static String requireText(Server.Request request, String key, String message) {
        String value = request.text(key);
        if (value.isEmpty()) {
            throw Server.fail(message);
        }
        return value;
    }

    private List<String> storeUploads(Server.Request request) {
        List<String> urls = new ArrayList<>();
        for (Server.Upload upload : request.uploads()) {
            if ("file".equals(upload.name)) {
                urls.add(server.storeFile(upload.filename, upload.bytes));
            }
        }
        return urls;
    }

    // ---- interview question types ----

    private DigestTopic digestTopic(String id) {
        for (DigestTopic topic : digestTopics) {
            if (topic.id.equals(id)) {
                return topic;
            }
        }
        throw Server.fail("题目不存在");
    }

    /** {dict_id, page_number, page_size}: the questions of a type, with the user's collect and shown marks. */
    private Object findDigestTopicList(Server.Request request) {
        Accounts.User user = user(request);
        String dictId = requireText(request, "dict_id", "参数错误：dict_id");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DigestTopic topic : digestTopics) {
            if (topic.dict_id.equals(dictId)) {
                rows.add(Server.map("id", topic.id, "title", topic.title, "key_point", topic.key_point,
                        "topic_from", topic.topic_from, "topic_file_list", topic.topic_file_list,
                        "parsing", topic.parsing,
                        "is_collect", isCollected(user.id, topic.id) ? 1 : 0,
                        "is_show", isShown(user.id, topic.id) ? 1 : 0));
            }
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    /** {id}: the model answer; the question is marked as shown to the user. */
    private Object findDigestTopic(Server.Request request) {
        Accounts.User user = user(request);
        DigestTopic topic = digestTopic(request.text("id"));
        shown.computeIfAbsent(user.id, k -> new HashSet<>()).add(topic.id);
        return Server.ok(Server.map("id", topic.id, "parsing", topic.parsing));
    }

    /** {id, is_collect}: 1 collects the question, 0 uncollects it. */
    private Object collectDigestTopic(Server.Request request) {
        Accounts.User user = user(request);
        DigestTopic topic = digestTopic(request.text("id"));
        Set<String> own = collected.computeIfAbsent(user.id, k -> new HashSet<>());
        if (request.integer("is_collect", 0) == 1) {
            own.add(topic.id);
            return Server.done("收藏成功");
        }
        own.remove(topic.id);
        return Server.done("取消收藏");
    }

    // ---- employment Q&A ----

    private Problem requireProblem(String id) {
        Problem problem = problem(id);
        if (problem == null) {
            throw Server.fail("问题不存在");
        }
        return problem;
    }

    private Map<String, Object> problemRow(Problem problem, Accounts.User viewer) {
        Accounts.User author = author(problem.user_id);
        return Server.map("id", problem.id, "problem_desc", problem.problem_desc, "image_list", problem.image_list,
                "create_time", problem.create_time, "user_register_id", String.valueOf(author.id),
                "name", author.login_name, "nickname", author.nickname, "anonymou_name", author.anonymou_name,
                "path", author.picture,
                "likeNum", problem.likes.contains(viewer.id) ? 1 : 0, "likeTotal", problem.likes.size(),
                "commentNum", problem.comments.size());
    }

    /** {page_number, page_size}: the questions, newest first. */
    private Object selectJobProblems(Server.Request request) {
        Accounts.User user = user(request);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = problems.size() - 1; i >= 0; i--) {
            rows.add(problemRow(problems.get(i), user));
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    /** {id}: the question and its comments, newest first. */
    private Object selectJobProblemsDetail(Server.Request request) {
        Accounts.User user = user(request);
        Problem problem = requireProblem(request.text("id"));
        List<Map<String, Object>> comments = new ArrayList<>();
        for (int i = problem.comments.size() - 1; i >= 0; i--) {
            ProblemComment comment = problem.comments.get(i);
            Accounts.User author = author(comment.user_id);
            comments.add(Server.map("id", comment.id, "content", comment.content, "create_time", comment.create_time,
                    "user_id", String.valueOf(author.id), "nickname", author.nickname,
                    "anonymou_name", author.anonymou_name, "path", author.picture,
                    "likeNum", comment.likes.contains(user.id) ? 1 : 0, "likeTotal", comment.likes.size()));
        }
        return Server.ok(Server.map("problems_detail", problemRow(problem, user), "job_problems_comment", comments));
    }

    /** type "1" likes, "2" takes the like back. */
    private static Object like(Set<Integer> likes, Accounts.User user, Server.Request request) {
        if ("1".equals(request.text("type"))) {
            likes.add(user.id);
            return Server.done("点赞成功");
        }
        likes.remove(user.id);
        return Server.done("取消点赞");
    }

    /** {id, type}: likes a question or takes the like back. */
    private Object likeProblem(Server.Request request) {
        Accounts.User user = user(request);
        return like(requireProblem(request.text("id")).likes, user, request);
    }

    /** {id (of the comment), type}: likes a comment or takes the like back. */
    private Object likeProblemComment(Server.Request request) {
        Accounts.User user = user(request);
        String id = request.text("id");
        for (Problem problem : problems) {
            for (ProblemComment comment : problem.comments) {
                if (comment.id.equals(id)) {
                    return like(comment.likes, user, request);
                }
            }
        }
        throw Server.fail("评论不存在");
    }

    /** {content, id (of the question)}: comments on a question. */
    private Object addProblemComment(Server.Request request) {
        Accounts.User user = user(request);
        String content = requireText(request, "content", "请输入评论内容");
        Problem problem = requireProblem(request.text("id"));
        ProblemComment comment = new ProblemComment();
        comment.id = newId();
        comment.user_id = user.id;
        comment.content = content;
        comment.create_time = System.currentTimeMillis();
        problem.comments.add(comment);
        return Server.done("评论成功");
    }

    /** Multipart {problem_desc, file...}: asks a question with photos. */
    private Object addProblem(Server.Request request) {
        Accounts.User user = user(request);
        Problem problem = new Problem();
        problem.problem_desc = requireText(request, "problem_desc", "内容不能为空");
        problem.id = newId();
        problem.user_id = user.id;
        problem.create_time = System.currentTimeMillis();
        problem.image_list.addAll(storeUploads(request));
        problems.add(problem);
        return Server.done("发布成功");
    }

    // ---- daily thinking ----

    private Map<String, Object> dailyCommentRow(DailyComment comment, DailyComment parent, Accounts.User viewer) {
        Accounts.User author = author(comment.user_id);
        Map<String, Object> row = Server.map("id", comment.id, "content", comment.content,
                "create_time", comment.create_time, "status", comment.status,
                "comment_picture_list", comment.pictures, "comment_teacher_list", comment.teacher_list,
                "user_id", String.valueOf(author.id), "loginname", author.login_name, "nickname", author.nickname,
                "anonymou_name", author.anonymou_name, "picture", author.picture);
        if (parent == null) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (DailyComment reply : comment.replies) {
                replies.add(dailyCommentRow(reply, comment, viewer));
            }
            row.put("parent_id", "");
            row.put("comment_like_total", comment.likes.size());
            row.put("user_like_status", comment.likes.contains(viewer.id) ? "1" : "0");
            row.put("comment_son_result", replies);
        } else {
            Accounts.User parentAuthor = author(parent.user_id);
            row.put("parent_id", parent.id);
            row.put("parent_user_id", String.valueOf(parentAuthor.id));
            row.put("parent_nickname", parentAuthor.nickname);
            row.put("parent_anonymou_name", parentAuthor.anonymou_name);
        }
        return row;
    }

    /** {release_date, page_number, page_size}: the topic released that day, with a page of its comments. */
    private Object findTrain(Server.Request request) {
        Accounts.User user = user(request);
        DailyTopic topic = dailyTopic(request.number("release_date", 0));
        if (topic == null) {
            throw Server.fail("今日没有发布话题");
        }
        List<Map<String, Object>> comments = new ArrayList<>();
        for (int i = topic.comments.size() - 1; i >= 0; i--) {
            comments.add(dailyCommentRow(topic.comments.get(i), null, user));
        }
        return Server.ok(Server.map("id", topic.id, "key_value", topic.key_value, "topic", topic.topic,
                "review", topic.review, "release_date", topic.release_date, "create_time", topic.release_date,
                "share_list", topic.share_list,
                "comment_list", Server.page(comments, request.integer("page_number", 1),
                        request.integer("page_size", 10))));
    }

    /** {page_number, page_size}: the topics released so far, newest first. */
    private Object findTrainList(Server.Request request) {
        user(request);
        List<DailyTopic> released = new ArrayList<>(dailyTopics);
        released.removeIf(topic -> day(topic.release_date).isAfter(LocalDate.now()));
        released.sort((a, b) -> Long.compare(b.release_date, a.release_date));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (DailyTopic topic : released) {
            rows.add(Server.map("id", topic.id, "key_value", topic.key_value, "release_date", topic.release_date));
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    private DailyComment requireDailyComment(String id, List<DailyComment>[] holder) {
        for (DailyTopic topic : dailyTopics) {
            for (DailyComment comment : topic.comments) {
                if (comment.id.equals(id)) {
                    if (holder != null) {
                        holder[0] = topic.comments;
                    }
                    return comment;
                }
            }
        }
        throw Server.fail("评论不存在");
    }

    /** {id, action "add"/"remove"}: likes a comment on a topic or takes the like back. */
    private Object likeDailyComment(Server.Request request) {
        Accounts.User user = user(request);
        DailyComment comment = requireDailyComment(request.text("id"), null);
        if ("add".equals(request.text("action"))) {
            comment.likes.add(user.id);
            return Server.done("点赞成功");
        }
        comment.likes.remove(user.id);
        return Server.done("取消点赞");
    }

    /** {id}: deletes one's own comment on a topic. */
    @SuppressWarnings("unchecked")
    private Object deleteDailyComment(Server.Request request) {
        Accounts.User user = user(request);
        List<DailyComment>[] holder = new List[1];
        DailyComment comment = requireDailyComment(request.text("id"), holder);
        if (comment.user_id != user.id) {
            throw Server.fail("只能删除自己的评论");
        }
        holder[0].remove(comment);
        return Server.done("删除成功");
    }

    /**
     * Multipart {content, contingency_id (the topic), parent_id ("" or the comment replied to), file..., releaseDate,
     * type}: a comment on a daily topic, with photos, or a reply to a comment.
     */
    private Object insertPictureComment(Server.Request request) {
        String topicId = request.text("contingency_id");
        DailyTopic topic = null;
        for (DailyTopic candidate : dailyTopics) {
            if (candidate.id.equals(topicId)) {
                topic = candidate;
            }
        }
        if (topic == null) {
            if (otherPictureComments != null) {
                return otherPictureComments.handle(request);
            }
            throw Server.fail("话题不存在");
        }
        Accounts.User user = user(request);
        DailyComment comment = new DailyComment();
        comment.content = requireText(request, "content", "内容不能为空");
        comment.id = newId();
        comment.user_id = user.id;
        comment.create_time = System.currentTimeMillis();
        String parentId = request.text("parent_id");
        if (parentId.isEmpty()) {
            comment.pictures.addAll(storeUploads(request));
            topic.comments.add(comment);
        } else {
            requireDailyComment(parentId, null).replies.add(0, comment);
        }
        return Server.done("发表成功");
    }
}
