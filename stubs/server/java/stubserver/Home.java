// Stand-in backend for the app (no real server can be reached): the home tab (banners, employment news, training
// entries), banner detail pages, and the employment-methods course (topics, lesson detail, viewing records).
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Home (jobs H1-H8) and the employment-methods course (M1-M4). Seeded from seed-home.json. Images and media named in
 * the seed by file name are served by this server ({@link Server#storeFile}); a full URL is passed on as it is.
 * Enrolment (find_enroll / insert_enroll) is the {@link Courses} area's.
 */
public final class Home implements Area {

    /** How many of the latest notices the home page's news ticker shows. */
    static final int TICKER_SIZE = 5;

    /** The seed file's shape. */
    static final class Seed {
        List<Banner> banners;
        List<Training> trainings;
        Map<String, List<PagePart>> pages;
        List<Notice> notices;
        List<MethodSet> methods;
    }

    static final class Banner {
        String path;
        String link_path;
    }

    static final class Training {
        String title;
        String desc;
        String path;
    }

    /** One part of a banner detail page: type "1" title, "2" text, "3" image, "4" video. */
    static final class PagePart {
        String type;
        String content;
        int order;
    }

    /** An employment news notice; link_path_type "3" links to a detail page (link_path = page id), else to a URL. */
    public static final class Notice {
        public String id;
        public String status;
        public long push_time;
        public long fail_time;
        public String content;
        public String link_path;
        public int sorting;
        public String link_path_type;
    }

    static final class MethodSet {
        String name;
        String desc;
        List<Topic> topics;
    }

    static final class Topic {
        String id;
        String title;
        String desc;
        int is_new;
        String introduction;
        String mp4;
        String mp3;
    }

    private Seed seed;
    private final Map<String, Topic> topicsById = new LinkedHashMap<>();
    /** Viewing records of the methods course: user id -> topic ids, in the order watched. */
    private final Map<Integer, List<String>> viewRecords = new HashMap<>();
    private final Map<String, String> mediaUrls = new HashMap<>();
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
        seed = server.seed("home", new TypeToken<Seed>() { }.getType());
        for (MethodSet set : seed.methods) {
            for (Topic topic : set.topics) {
                topicsById.put(topic.id, topic);
            }
        }
        server.post("/2/training/find_page_info", this::findPageInfo);
        server.post("/ass/banner_detail", this::bannerDetail);
        server.post("/training/banner_notices", this::bannerNotices);
        server.post("/course/find_method_topic_list", this::methodTopicList);
        server.post("/app_user/course/find_method_topic", this::methodTopic);
        server.post("/app_user/2/course/user_course/insert_course_reference_methods_records", this::insertViewRecord);
    }

    // ---- for tests ----

    /** The topic ids the user has started watching, in order. */
    public List<String> viewRecords(int userId) {
        return new ArrayList<>(viewRecords.getOrDefault(userId, List.of()));
    }

    /** Adds a notice (e.g. a newer one), as the back office would. */
    public void addNotice(Notice notice) {
        seed.notices.add(notice);
    }

    /** Removes every notice. */
    public void clearNotices() {
        seed.notices.clear();
    }

    // ---- home page ----

    /** The published notices, newest first (then by sorting). */
    private List<Notice> publishedNotices() {
        long now = System.currentTimeMillis();
        List<Notice> notices = new ArrayList<>();
        for (Notice notice : seed.notices) {
            if ("1".equals(notice.status) && notice.push_time <= now && (notice.fail_time == 0 || notice.fail_time > now)) {
                notices.add(notice);
            }
        }
        notices.sort(Comparator.comparingLong((Notice n) -> -n.push_time).thenComparingInt(n -> n.sorting));
        return notices;
    }

    /** {}: banners, the latest notices for the news ticker, and the training entries. */
    private Object findPageInfo(Server.Request request) {
        List<Object> banners = new ArrayList<>();
        for (Banner banner : seed.banners) {
            banners.add(Server.map("path", media(banner.path), "link_path", banner.link_path));
        }
        List<Object> messages = new ArrayList<>();
        for (Notice notice : publishedNotices()) {
            if (messages.size() == TICKER_SIZE) {
                break;
            }
            messages.add(Server.map("content", notice.content));
        }
        List<Object> trainings = new ArrayList<>();
        for (Training training : seed.trainings) {
            trainings.add(Server.map("title", training.title, "desc", training.desc, "path", media(training.path)));
        }
        return Server.ok(Server.map("training_home_banner_list", banners,
                "training_message_list", messages,
                "training_list", trainings));
    }

    /** {linkPageId}: the parts of a banner's detail page, in order. */
    private Object bannerDetail(Server.Request request) {
        String pageId = request.text("linkPageId");
        List<PagePart> parts = seed.pages.get(pageId);
        if (parts == null) {
            throw Server.fail("页面不存在");
        }
        List<PagePart> ordered = new ArrayList<>(parts);
        ordered.sort(Comparator.comparingInt(p -> p.order));
        List<Object> data = new ArrayList<>();
        for (PagePart part : ordered) {
            boolean isMedia = "3".equals(part.type) || "4".equals(part.type);
            data.add(Server.map("type", part.type,
                    "content", isMedia ? media(part.content) : part.content,
                    "link_page_id", pageId,
                    "order", part.order));
        }
        return Server.ok(data);
    }

    /** {page_number, page_size}: one page of the published notices. */
    private Object bannerNotices(Server.Request request) {
        return Server.ok(Server.page(publishedNotices(), request.integer("page_number", 1),
                request.integer("page_size", 10)));
    }

    // ---- employment-methods course ----

    /** {}: the course's sets, each with its topics. */
    private Object methodTopicList(Server.Request request) {
        List<Object> sets = new ArrayList<>();
        for (MethodSet set : seed.methods) {
            List<Object> topics = new ArrayList<>();
            for (Topic topic : set.topics) {
                topics.add(Server.map("id", topic.id, "title", topic.title, "desc", topic.desc, "is_new", topic.is_new));
            }
            sets.add(Server.map("name", set.name, "desc", set.desc, "course_method_topic_list", topics));
        }
        return Server.ok(sets);
    }

    private Topic requireTopic(String id) {
        Topic topic = topicsById.get(id);
        if (topic == null) {
            throw Server.fail("课程不存在");
        }
        return topic;
    }

    /** {id}: one lesson with its video and audio, for a logged-in user. */
    private Object methodTopic(Server.Request request) {
        server.area(Accounts.class).requireUser(request);
        Topic topic = requireTopic(request.text("id"));
        return Server.ok(Server.map("title", topic.title, "desc", topic.desc, "introduction", topic.introduction,
                "mp4", media(topic.mp4), "mp3", media(topic.mp3)));
    }

    /** {courseId}: records that the user started watching the lesson. */
    private Object insertViewRecord(Server.Request request) {
        Accounts.User user = server.area(Accounts.class).requireUser(request);
        Topic topic = requireTopic(request.text("courseId"));
        viewRecords.computeIfAbsent(user.id, k -> new ArrayList<>()).add(topic.id);
        return Server.done("");
    }

    // ---- media ----

    /** The URL a seeded file name is served at (stored on first use); full URLs and empty names pass unchanged. */
    private String media(String name) {
        if (name == null || name.isEmpty() || name.contains("://")) {
            return name;
        }
        return mediaUrls.computeIfAbsent(name, n -> server.storeFile(n, placeholder(n)));
    }

    /** A plain grey PNG for an image name; the name's bytes for any other file (audio, video). */
    private static byte[] placeholder(String name) {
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
}
