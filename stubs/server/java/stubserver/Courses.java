// Stand-in backend for the app (no real server can be reached): courses, enrolment, lessons and handouts, the public
// interview / exam-prep courses with their lessons, topics and records, and the comments on those topics.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Courses (jobs C1-C10, P1-P11). Enrolment is free: a user enrols in a whole kind of course by type ("1" the
 * employment-methods course, "3" the interview public course, "4" the exam-prep public course), or in one open course
 * by type "5" and its id. Open courses have lessons with handouts (downloads go to the user's list in
 * {@link Messages}); the public courses ("1" interview, "2" exam prep) have dated lessons (nodes) whose topics users
 * work through, leaving a record per node, and comment on with photos. Files the seed names (covers, videos,
 * handouts) are served by this server ({@link Server#storeFile}). Comments on topics come through the paths that
 * {@link Circle} (find_comment) and {@link Study} (insert_picture_comment) own, which pass on the ones that are not
 * theirs.
 */
public final class Courses implements Area {

    /** Seeded records; field names are the seed file's keys. */
    static final class Course {
        String id;
        String title;
        String introduce_associated_id;
        String lecturer;
        String recommend;
        String status;
        String serial_number;
        long start_time;
        long end_time;
        String desc;
        List<String> file = new ArrayList<>();
        int enroll_base;
        String employee_id;
    }

    static final class CoursePage {
        String id;
        String title;
        String is_show;
        String status;
        List<Map<String, Object>> page_list;
    }

    static final class Lesson {
        String id;
        String course_id;
        int order;
        String title;
        String type;
        long create_time;
        int duration;
        String video;
        String handouts;
        List<String> handout_images = new ArrayList<>();
        String handout_file;
    }

    static final class InterviewCourse {
        String id;
        String type;
        String name;
        String introduce_associated_id;
        String is_good;
        long create_time;
        int days;
        int enroll_base;
    }

    static final class Node {
        String id;
        String course_id;
        String date;
        int period;
        String course_type;
        String name;
        String content;
        String file;
    }

    static final class Topic {
        String id;
        String node_id;
        String title;
        String key_point;
        String topic_from;
        String parse_type;
        String parse_id;
        String parse_file;
        String parsing;
    }

    static final class Exam {
        String exam_id;
        String node_id;
        String exam_name;
        String exam_from;
        String parse_id;
        String parse_file;
        List<Topic> topics = new ArrayList<>();
    }

    /** A comment on a topic or a question set, with its photos and the users who like it. */
    public static final class Comment {
        public String id;
        public String contingency_id;
        public String type;
        public int user_id;
        public String parent_id;
        public String content;
        public long create_time;
        public List<String> files = new ArrayList<>();
        public Set<Integer> likes = new LinkedHashSet<>();
    }

    private static final class Seed {
        List<Map<String, Object>> banners;
        List<Course> courses;
        List<CoursePage> course_pages;
        List<Lesson> lessons;
        List<InterviewCourse> interview_courses;
        Map<String, List<Map<String, Object>>> intros;
        List<Node> nodes;
        List<Topic> topics;
        List<Exam> exams;
        List<Comment> comments;
        String upgrade_lesson_id;
    }

    private Seed seed;
    private final List<Comment> comments = new ArrayList<>();
    /** Enrolments by type: user id -> types. */
    private final Map<Integer, Set<String>> typeEnrolments = new HashMap<>();
    /** Enrolments in one course: user id -> "type/course_id". */
    private final Map<Integer, Set<String>> courseEnrolments = new HashMap<>();
    /** Finished lessons of the public courses: user id -> node ids. */
    private final Map<Integer, Set<String>> nodeRecords = new HashMap<>();
    private final Map<String, String> mediaUrls = new HashMap<>();
    private int nextId = 1;
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
        seed = server.seed("courses", Seed.class);
        comments.addAll(seed.comments);
        server.post("/app_user/course/find_enroll", this::findEnroll);
        server.post("/app_user/course/insert_enroll", this::insertEnroll);
        server.post("/app_user/course/find_course_enroll", this::findCourseEnroll);
        server.post("/app_user/course/insert_course_enroll", this::insertCourseEnroll);
        server.post("/2/course/find_page_info", this::findPageInfo);
        server.post("/course/find_course_open_list", this::findCourseOpenList);
        server.post("/course/find_course_associated", this::findCourseAssociated);
        server.post("/app_user/course/find_enroll_course_open_list", this::findEnrollCourseOpenList);
        server.post("/app_user/course/find_course_content_list", this::findCourseContentList);
        server.post("/app_user/course/find_course_content", this::findCourseContent);
        server.post("/app_user/2/user_download/insert_download", this::insertDownload);
        server.post("/app_user/interview/find_course_list", this::findInterviewCourseList);
        server.post("/interview/find_associated", this::findInterviewAssociated);
        server.post("/app_user/interview/find_course_node_list", this::findCourseNodeList);
        server.post("/app_user/interview/find_node_topic_list", this::findNodeTopicList);
        server.post("/app_user/interview/insert_node_record", this::insertNodeRecord);
        server.post("/app_user/2/interview_class/show_interview_up_class", this::showInterviewUpClass);
        server.post("/app_user/ass/comment_like", this::commentLike);
        server.area(Circle.class).otherComments(this::findComment);
        server.area(Study.class).otherPictureComments(this::insertPictureComment);
    }

    // ---- for other areas and tests ----

    /** Whether the user has signed up for the kind of course {@code type}. */
    public boolean isEnrolled(int userId, String type) {
        return typeEnrolments.getOrDefault(userId, Set.of()).contains(type);
    }

    /** Whether the user has signed up for the course {@code courseId} of {@code type}. */
    public boolean isEnrolled(int userId, String type, String courseId) {
        return courseEnrolments.getOrDefault(userId, Set.of()).contains(type + "/" + courseId);
    }

    /** Whether the user has finished the public-course lesson {@code nodeId}. */
    public boolean hasRecord(int userId, String nodeId) {
        return nodeRecords.getOrDefault(userId, Set.of()).contains(nodeId);
    }

    /** The comments on a topic or question set, replies included, oldest first. */
    public List<Comment> comments(String contingencyId) {
        List<Comment> result = new ArrayList<>();
        for (Comment comment : comments) {
            if (comment.contingency_id.equals(contingencyId)) {
                result.add(comment);
            }
        }
        return result;
    }

    public Comment comment(String id) {
        for (Comment comment : comments) {
            if (comment.id.equals(id)) {
                return comment;
            }
        }
        return null;
    }

    // ---- enrolment ----

    private Accounts.User user(Server.Request request) {
        return server.area(Accounts.class).requireUser(request);
    }

    private static String requireType(Server.Request request) {
        String type = request.text("type");
        if (type.isEmpty()) {
            throw Server.fail("参数错误：type");
        }
        return type;
    }

    private static Object enrolState(boolean enrolled) {
        return Server.ok(Server.map("is_enroll", enrolled ? 1 : 0));
    }

    /** {type}: is_enroll 1 when the user has signed up for that kind of course. */
    private Object findEnroll(Server.Request request) {
        return enrolState(isEnrolled(user(request).id, requireType(request)));
    }

    /** {type}: signs the user up (free). */
    private Object insertEnroll(Server.Request request) {
        Accounts.User user = user(request);
        String type = requireType(request);
        if (!typeEnrolments.computeIfAbsent(user.id, k -> new HashSet<>()).add(type)) {
            throw Server.fail("您已报名");
        }
        return Server.done("报名成功");
    }

    /** {type, course_id}: is_enroll 1 when the user has signed up for that course. */
    private Object findCourseEnroll(Server.Request request) {
        Accounts.User user = user(request);
        String type = requireType(request);
        return enrolState(isEnrolled(user.id, type, request.text("course_id")));
    }

    /** {type, course_id}: signs the user up for the course (free). */
    private Object insertCourseEnroll(Server.Request request) {
        Accounts.User user = user(request);
        String type = requireType(request);
        Course course = requireCourse(request.text("course_id"));
        if (!courseEnrolments.computeIfAbsent(user.id, k -> new HashSet<>()).add(type + "/" + course.id)) {
            throw Server.fail("您已报名");
        }
        return Server.done("报名成功");
    }

    // ---- open courses ----

    private Course requireCourse(String id) {
        for (Course course : seed.courses) {
            if (course.id.equals(id)) {
                return course;
            }
        }
        throw Server.fail("课程不存在");
    }

    /** The number signed up: the seeded count before this server started, and the users since. */
    private int enrollTotal(Course course) {
        int total = course.enroll_base;
        for (Set<String> enrolments : courseEnrolments.values()) {
            if (enrolments.contains("5/" + course.id)) {
                total++;
            }
        }
        return total;
    }

    /** A course in the shape of CourseBean's and MyUpdateCourseBean's rows. */
    private Map<String, Object> courseRow(Course course) {
        List<String> files = new ArrayList<>();
        for (String file : course.file) {
            files.add(media(file));
        }
        return Server.map("id", course.id, "title", course.title,
                "introduce_associated_id", course.introduce_associated_id, "employee_id", course.employee_id,
                "lecturer", course.lecturer, "recommend", course.recommend, "status", course.status,
                "serial_number", course.serial_number, "start_time", course.start_time, "end_time", course.end_time,
                "desc", course.desc, "file", files, "enroll_total", enrollTotal(course),
                "sum", lessons(course.id).size());
    }

    /** "{}": the courses tab's banners (and its commodities, none here). */
    private Object findPageInfo(Server.Request request) {
        List<Map<String, Object>> banners = new ArrayList<>();
        for (Map<String, Object> banner : seed.banners) {
            Map<String, Object> row = new LinkedHashMap<>(banner);
            row.put("path", media((String) banner.get("path")));
            row.put("is_jump", ((Number) banner.get("is_jump")).intValue());
            banners.add(row);
        }
        return Server.ok(Server.map("banner_list", banners, "commodity_list", new ArrayList<>()));
    }

    /** {page_number, page_size}: one page of the open courses. */
    private Object findCourseOpenList(Server.Request request) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Course course : seed.courses) {
            rows.add(courseRow(course));
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    /** {introduce_associated_id}: a course's product page. */
    private Object findCourseAssociated(Server.Request request) {
        String id = request.text("introduce_associated_id");
        for (CoursePage page : seed.course_pages) {
            if (page.id.equals(id)) {
                return Server.ok(Server.map("id", page.id, "title", page.title, "is_show", page.is_show,
                        "status", page.status, "component_type", "1", "link_path_type", "", "background", "",
                        "associated_goods", null, "page_list", pageList(page.page_list)));
            }
        }
        throw Server.fail("课程不存在");
    }

    /** A rich page's blocks, with the files of images ("3") and videos ("4") served here. */
    private List<Map<String, Object>> pageList(List<Map<String, Object>> blocks) {
        List<Map<String, Object>> result = new ArrayList<>();
        for (Map<String, Object> block : blocks) {
            Map<String, Object> row = new LinkedHashMap<>(block);
            Object type = block.get("type");
            if ("3".equals(type) || "4".equals(type)) {
                row.put("content", media((String) block.get("content")));
            }
            row.put("order", ((Number) block.get("order")).intValue());
            result.add(row);
        }
        return result;
    }

    /** "{}": the open courses the user has signed up for. */
    private Object findEnrollCourseOpenList(Server.Request request) {
        Accounts.User user = user(request);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Course course : seed.courses) {
            if (isEnrolled(user.id, "5", course.id)) {
                rows.add(courseRow(course));
            }
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 1000)));
    }

    // ---- lessons and handouts ----

    private List<Lesson> lessons(String courseId) {
        List<Lesson> result = new ArrayList<>();
        for (Lesson lesson : seed.lessons) {
            if (lesson.course_id.equals(courseId)) {
                result.add(lesson);
            }
        }
        result.sort(Comparator.comparingInt(lesson -> lesson.order));
        return result;
    }

    private Lesson requireLesson(String id) {
        for (Lesson lesson : seed.lessons) {
            if (lesson.id.equals(id)) {
                return lesson;
            }
        }
        throw Server.fail("课程内容不存在");
    }

    /** A lesson in the shape of LiveCourseBean's rows (and ShoppingDetailBean's data). */
    private Map<String, Object> lessonRow(Lesson lesson) {
        List<Map<String, Object>> images = new ArrayList<>();
        for (int i = 0; i < lesson.handout_images.size(); i++) {
            images.add(Server.map("id", lesson.id + "-h" + (i + 1), "path", media(lesson.handout_images.get(i))));
        }
        List<Map<String, Object>> videos = new ArrayList<>();
        if (!lesson.video.isEmpty()) {
            videos.add(Server.map("id", lesson.id + "-v", "path", media(lesson.video)));
        }
        return Server.map("id", lesson.id, "course_id", lesson.course_id, "order", lesson.order,
                "title", lesson.title, "type", lesson.type, "course_type", lesson.type,
                "course_content_type", lesson.type, "status", "1", "create_time", lesson.create_time,
                "duration", lesson.duration, "start_time", 0, "serial_number", lesson.id, "path", media(lesson.video),
                "handouts", lesson.handouts, "handouts_annex_url", media(lesson.handout_file),
                "handouts_list", images, "file_list", videos);
    }

    /** {course_id, page_number, page_size}: a course's lessons, in order. */
    private Object findCourseContentList(Server.Request request) {
        user(request);
        Course course = requireCourse(request.text("course_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Lesson lesson : lessons(course.id)) {
            rows.add(lessonRow(lesson));
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    /** {id}: one lesson. */
    private Object findCourseContent(Server.Request request) {
        user(request);
        return Server.ok(lessonRow(requireLesson(request.text("id"))));
    }

    /** {contingencyId (the lesson), type 1}: puts the lesson's handout on the user's download list. */
    private Object insertDownload(Server.Request request) {
        Accounts.User user = user(request);
        Lesson lesson = requireLesson(request.text("contingencyId"));
        if (lesson.handout_file.isEmpty()) {
            throw Server.fail("本节课没有讲义");
        }
        Messages messages = server.area(Messages.class);
        if (!messages.downloadIds(user.id).contains(lesson.id)) {
            Messages.Download download = new Messages.Download();
            download.user_id = user.id;
            download.contingency_id = lesson.id;
            download.course_title = requireCourse(lesson.course_id).title;
            download.course_content_title = lesson.title;
            download.file = lesson.handout_file;
            download.file_type = fileType(lesson.handout_file);
            download.size = String.format("%.1fKB", fileBytes(lesson.handout_file).length / 1024.0);
            download.url = media(lesson.handout_file);
            messages.addDownload(download);
        }
        return Server.done("已加入我的下载");
    }

    /** The download list's file type: "3" PDF, "2" Word, "1" PowerPoint. */
    private static String fileType(String name) {
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (extension.equals("pdf")) {
            return "3";
        }
        return extension.startsWith("doc") ? "2" : "1";
    }

    // ---- public interview / exam-prep courses ----

    private static String enrolType(String courseType) {
        return "1".equals(courseType) ? "3" : "4";
    }

    /** {type "1"/"2"}: the public courses of that kind. */
    private Object findInterviewCourseList(Server.Request request) {
        user(request);
        String type = requireType(request);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (InterviewCourse course : seed.interview_courses) {
            if (course.type.equals(type)) {
                int total = course.enroll_base;
                for (Set<String> types : typeEnrolments.values()) {
                    if (types.contains(enrolType(type))) {
                        total++;
                    }
                }
                rows.add(Server.map("id", course.id, "introduce_associated_id", course.introduce_associated_id,
                        "name", course.name, "is_good", course.is_good, "create_time", course.create_time,
                        "days", course.days, "enroll_total", total));
            }
        }
        return Server.ok(Server.map("rows", rows));
    }

    /**
     * {type[, introduce_associated_id]}: the introduction of the public course of that kind. Every course of a kind
     * shares it, so the id is not needed (the callers send none, the intro's id, or a course's id).
     */
    private Object findInterviewAssociated(Server.Request request) {
        List<Map<String, Object>> blocks = seed.intros.get(requireType(request));
        if (blocks == null) {
            throw Server.fail("课程介绍不存在");
        }
        return Server.ok(Server.map("page_list", pageList(blocks)));
    }

    private Node requireNode(String id) {
        for (Node node : seed.nodes) {
            if (node.id.equals(id)) {
                return node;
            }
        }
        throw Server.fail("课程不存在");
    }

    /**
     * {course_id, page_number, page_size}: the course's lessons by date, each date's in three lists (morning,
     * afternoon, evening); course_status "1" for the ones the user has finished.
     */
    private Object findCourseNodeList(Server.Request request) {
        Accounts.User user = user(request);
        String courseId = request.text("course_id");
        Map<String, List<List<Map<String, Object>>>> byDate = new LinkedHashMap<>();
        for (Node node : seed.nodes) {
            if (!node.course_id.equals(courseId)) {
                continue;
            }
            List<List<Map<String, Object>>> periods = byDate.computeIfAbsent(node.date, d -> {
                List<List<Map<String, Object>>> three = new ArrayList<>();
                for (int i = 0; i < 3; i++) {
                    three.add(new ArrayList<>());
                }
                return three;
            });
            periods.get(node.period).add(Server.map("id", node.id, "course_id", node.course_id, "name", node.name,
                    "day", node.date, "course_type", node.course_type, "content", node.content,
                    "course_file_url", media(node.file), "create_time", 0L,
                    "time_quantum", String.valueOf(node.period + 1),
                    "course_status", hasRecord(user.id, node.id) ? "1" : "0"));
        }
        List<Map<String, Object>> data = new ArrayList<>();
        for (Map.Entry<String, List<List<Map<String, Object>>>> entry : byDate.entrySet()) {
            data.add(Server.map("date", entry.getKey(), "day_course_list", entry.getValue()));
        }
        return Server.ok(data);
    }

    /** A topic in the shape of TemplateBean's and PairPracticeBean's rows. */
    private Map<String, Object> topicRow(Topic topic) {
        return Server.map("id", topic.id, "title", topic.title, "key_point", topic.key_point,
                "topic_from", topic.topic_from, "title_file_list", new ArrayList<>(), "user_answer", "",
                "parse_type", topic.parse_type, "parse_id", topic.parse_id,
                "parse_file_url", media(topic.parse_file), "parsing", topic.parsing, "create_time", 0L);
    }

    /**
     * {node_id, page_number, page_size[, sidx, sort]}: a lesson's topics; for question-set lessons (course_type 3
     * and 5) its question sets, each with its topics.
     */
    private Object findNodeTopicList(Server.Request request) {
        user(request);
        Node node = requireNode(request.text("node_id"));
        List<Map<String, Object>> rows = new ArrayList<>();
        if ("3".equals(node.course_type) || "5".equals(node.course_type)) {
            for (Exam exam : seed.exams) {
                if (exam.node_id.equals(node.id)) {
                    List<Map<String, Object>> topics = new ArrayList<>();
                    for (Topic topic : exam.topics) {
                        topics.add(Server.map("id", topic.id, "title", topic.title, "key_point", topic.key_point,
                                "title_file_list", new ArrayList<>(), "user_answer", ""));
                    }
                    rows.add(Server.map("exam_id", exam.exam_id, "exam_name", exam.exam_name,
                            "exam_from", exam.exam_from, "parse_id", exam.parse_id,
                            "parse_file_url", media(exam.parse_file), "topic_list", topics));
                }
            }
        } else {
            for (Topic topic : seed.topics) {
                if (topic.node_id.equals(node.id)) {
                    rows.add(topicRow(topic));
                }
            }
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    /** {node_id}: records that the user has finished the lesson. */
    private Object insertNodeRecord(Server.Request request) {
        Accounts.User user = user(request);
        Node node = requireNode(request.text("node_id"));
        nodeRecords.computeIfAbsent(user.id, k -> new HashSet<>()).add(node.id);
        return Server.done("学习完成");
    }

    /** "{}": the product the old schedule screen offers as an upgrade. */
    private Object showInterviewUpClass(Server.Request request) {
        user(request);
        return Server.ok(Server.map("interviewUpClassCommodityId", seed.upgrade_lesson_id));
    }

    // ---- comments on topics ----

    /** Whether comments can be left on the id: a topic or a question set of the public courses. */
    private boolean isCommentTarget(String id) {
        for (Topic topic : seed.topics) {
            if (topic.id.equals(id)) {
                return true;
            }
        }
        for (Exam exam : seed.exams) {
            if (exam.exam_id.equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** A comment in the shape of CommentsBean's rows and their comment_son_result. */
    private Map<String, Object> commentRow(Comment comment, Accounts.User viewer) {
        Accounts accounts = server.area(Accounts.class);
        Accounts.User by = accounts.userById(comment.user_id);
        List<String> files = new ArrayList<>();
        for (String file : comment.files) {
            files.add(media(file));
        }
        Map<String, Object> row = Server.map("id", comment.id, "picture", by.picture, "nickname", by.nickname,
                "anonymou_name", by.anonymou_name, "create_time", comment.create_time, "content", comment.content,
                "comment_like_total", comment.likes.size(),
                "user_like_status", comment.likes.contains(viewer.id) ? "1" : "0", "comment_file_list", files);
        if (comment.parent_id == null) {
            List<Map<String, Object>> replies = new ArrayList<>();
            for (Comment reply : comments) {
                if (comment.id.equals(reply.parent_id)) {
                    replies.add(commentRow(reply, viewer));
                }
            }
            row.put("comment_son_result", replies);
        } else {
            Accounts.User parent = accounts.userById(comment(comment.parent_id).user_id);
            row.put("parent_nickname", parent.nickname);
            row.put("parent_anonymou_name", parent.anonymou_name);
        }
        return row;
    }

    /** {contingency_id, page_number, page_size}: one page of the comments on a topic, newest first, with replies. */
    private Object findComment(Server.Request request) {
        Accounts.User user = user(request);
        List<Comment> list = new ArrayList<>();
        for (Comment comment : comments(request.text("contingency_id"))) {
            if (comment.parent_id == null) {
                list.add(comment);
            }
        }
        list.sort(Comparator.comparingLong((Comment c) -> c.create_time).reversed());
        Map<String, Object> page = Server.page(list, request.integer("page_number", 1),
                request.integer("page_size", 10));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object comment : (List<?>) page.get("rows")) {
            rows.add(commentRow((Comment) comment, user));
        }
        page.put("rows", rows);
        return Server.ok(page);
    }

    /** {id, action "add"/"remove"}: likes a comment or takes the like back. */
    private Object commentLike(Server.Request request) {
        Accounts.User user = user(request);
        Comment comment = comment(request.text("id"));
        if (comment == null) {
            throw Server.fail("评论不存在");
        }
        if ("add".equals(request.text("action"))) {
            if (!comment.likes.add(user.id)) {
                throw Server.fail("您已点过赞");
            }
            return Server.done("点赞成功");
        }
        if (!comment.likes.remove(user.id)) {
            throw Server.fail("您还没有点赞");
        }
        return Server.done("取消点赞");
    }

    /**
     * Multipart {content, contingency_id (a topic or question set), parent_id ("" or the comment replied to), type,
     * file...}: a comment with up to two photos, or a reply. Without photos the app sends the field file = "[]".
     */
    private Object insertPictureComment(Server.Request request) {
        Accounts.User user = user(request);
        String target = request.text("contingency_id");
        if (!isCommentTarget(target)) {
            throw Server.fail("评论的内容不存在");
        }
        String content = request.text("content");
        if (content.isEmpty()) {
            throw Server.fail("请输入评论内容");
        }
        String parentId = request.text("parent_id");
        if (!parentId.isEmpty()) {
            Comment parent = comment(parentId);
            if (parent == null || !parent.contingency_id.equals(target) || parent.parent_id != null) {
                throw Server.fail("评论不存在");
            }
        }
        Comment comment = new Comment();
        comment.id = "cu" + nextId++;
        comment.contingency_id = target;
        comment.type = request.text("type");
        comment.user_id = user.id;
        comment.parent_id = parentId.isEmpty() ? null : parentId;
        comment.content = content;
        comment.create_time = System.currentTimeMillis();
        for (Server.Upload upload : request.uploads()) {
            if ("file".equals(upload.name)) {
                comment.files.add(server.storeFile(upload.filename, upload.bytes));
            }
        }
        comments.add(comment);
        return Server.done("发表成功");
    }

    // ---- files ----

    /** The URL a seeded file name is served at (stored on first use); full URLs and empty names pass unchanged. */
    private String media(String name) {
        if (name == null || name.isEmpty() || name.contains("://")) {
            return name == null ? "" : name;
        }
        return mediaUrls.computeIfAbsent(name, n -> server.storeFile(n, fileBytes(n)));
    }

    /** A grey PNG for an image, a one-page PDF for a .pdf handout, the name's bytes for any other file. */
    private static byte[] fileBytes(String name) {
        if (name.endsWith(".pdf")) {
            return pdf(name);
        }
        if (!name.endsWith(".png")) {
            return name.getBytes(StandardCharsets.UTF_8);
        }
        BufferedImage image = new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(Color.LIGHT_GRAY);
        g.fillRect(0, 0, 64, 32);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    /** A valid one-page PDF that shows the file's name. */
    private static byte[] pdf(String name) {
        String text = "BT /F1 18 Tf 72 720 Td (" + name.replaceAll("[()\\\\]", "") + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R"
                        + " /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }
}
