// Stand-in backend for the app (no real server can be reached): job postings (exams and recruitment), their
// categories, cities, views and collections.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Job postings (jobs J1-J7, K1). A posting has a type ("1" exam, "2" recruitment), a category (post_id: a child of a
 * category node of the same type) and an area (a city). The message list filters by type, area, category (a node
 * matches its own children too) and a keyword in the text, pinned postings first. Views (skim) and collections are
 * kept per posting and per user.
 */
public final class Jobs implements Area {

    /** A category node of one type, with its children (a child has no type or children of its own). */
    public static final class Category {
        public String id;
        public String type;
        public String name;
        public List<Category> children;
    }

    /** A posting, as the app's JobDetailBean row (is_collect is computed for the user asking). */
    public static final class Message {
        public String id;
        public String type;
        public String post_id;
        public String post_name;
        public String area;
        public String content;
        public String url;
        public String is_top;
        public String countdown;
        public int skim_count;
        public int collect_count;
    }

    /** A province or city of the city picker; citys is empty for a city. */
    public static final class Place {
        public String name;
        public String section;
        public String is_show;
        public List<Place> citys;
    }

    static final class Seed {
        List<Category> categories;
        List<String> top_posts;
        List<String> hot_cities;
        List<Place> provinces;
        List<Message> messages;
    }

    private Seed seed;
    private final Map<String, Message> messages = new HashMap<>();
    /** Collections: user id -> posting ids, most recent last. */
    private final Map<Integer, Set<String>> collections = new HashMap<>();
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
        seed = server.seed("jobs", new TypeToken<Seed>() { }.getType());
        for (Message message : seed.messages) {
            messages.put(message.id, message);
        }
        server.post("/job/find_post_all_node", this::findPostAllNode);
        server.post("/job/find_top_post_list", this::findTopPostList);
        server.post("/job/find_area", this::findArea);
        server.post("/job/find_msg_list", this::findMessageList);
        server.post("/app_user/job/insert_skim", this::insertSkim);
        server.post("/app_user/job/is_collect_msg", this::collect);
        server.post("/app_user/center/find_collect_list", this::findCollectList);
    }

    // ---- for tests ----

    public Message message(String id) {
        return messages.get(id);
    }

    public boolean isCollected(int userId, String messageId) {
        return collections.getOrDefault(userId, Set.of()).contains(messageId);
    }

    // ---- categories and cities ----

    /** {type}: the category nodes of that type, with their children. */
    private Object findPostAllNode(Server.Request request) {
        String type = request.text("type");
        List<Map<String, Object>> nodes = new ArrayList<>();
        for (Category category : seed.categories) {
            if (category.type.equals(type)) {
                List<Map<String, Object>> children = new ArrayList<>();
                for (Category child : category.children) {
                    children.add(Server.map("id", child.id, "name", child.name));
                }
                nodes.add(Server.map("id", category.id, "name", category.name, "children", children));
            }
        }
        return Server.ok(nodes);
    }

    /** The recruitment categories shown first on the recruitment tab. */
    private Object findTopPostList(Server.Request request) {
        List<Map<String, Object>> posts = new ArrayList<>();
        for (String id : seed.top_posts) {
            Category child = child(id);
            if (child != null) {
                posts.add(Server.map("id", child.id, "name", child.name));
            }
        }
        return Server.ok(posts);
    }

    /** Hot cities and the provinces with their cities. */
    private Object findArea(Server.Request request) {
        List<Map<String, Object>> hot = new ArrayList<>();
        for (String name : seed.hot_cities) {
            hot.add(Server.map("name", name));
        }
        return Server.ok(Server.map("hot_city_list", hot, "provinces_list", seed.provinces));
    }

    private Category child(String id) {
        for (Category category : seed.categories) {
            for (Category child : category.children) {
                if (child.id.equals(id)) {
                    return child;
                }
            }
        }
        return null;
    }

    /** Whether the posting's category is the node {@code postId} or one of its children. */
    private boolean inCategory(Message message, String postId) {
        if (message.post_id.equals(postId)) {
            return true;
        }
        for (Category category : seed.categories) {
            if (category.id.equals(postId)) {
                for (Category child : category.children) {
                    if (child.id.equals(message.post_id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    // ---- postings ----

    private static String city(String area) {
        String city = area == null ? "" : area.trim();
        return city.endsWith("市") ? city.substring(0, city.length() - 1) : city;
    }

    /** The user the request's token belongs to, or null (the lists are public). */
    private Accounts.User userOrNull(Server.Request request) {
        try {
            return server.area(Accounts.class).requireUser(request);
        } catch (Server.Failure notLoggedIn) {
            return null;
        }
    }

    private Map<String, Object> row(Message message, Accounts.User user) {
        return Server.map("id", message.id,
                "url", message.url,
                "content", message.content,
                "area", message.area,
                "post_name", message.post_name,
                "is_top", message.is_top,
                "countdown", message.countdown,
                "skim_count", message.skim_count,
                "collect_count", message.collect_count,
                "is_collect", user != null && isCollected(user.id, message.id) ? 1 : 0);
    }

    /**
     * {type, area, post_id, content, page_number, page_size}: the postings of that type; area (a trailing 市 aside),
     * category and keyword filter when given. Pinned postings come first.
     */
    private Object findMessageList(Server.Request request) {
        Accounts.User user = userOrNull(request);
        String type = request.text("type");
        String area = city(request.text("area"));
        String postId = request.text("post_id");
        String keyword = request.text("content");
        List<Map<String, Object>> pinned = new ArrayList<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Message message : seed.messages) {
            if (message.type.equals(type)
                    && (area.isEmpty() || city(message.area).equals(area))
                    && (postId.isEmpty() || inCategory(message, postId))
                    && (keyword.isEmpty() || message.content.contains(keyword) || message.post_name.contains(keyword))) {
                ("1".equals(message.is_top) ? pinned : rows).add(row(message, user));
            }
        }
        pinned.addAll(rows);
        return Server.ok(Server.page(pinned, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    private Message requireMessage(Server.Request request) {
        Message message = messages.get(request.text("id"));
        if (message == null) {
            throw Server.fail("该信息不存在");
        }
        return message;
    }

    /** {id}: the user opened the posting; its view count goes up. */
    private Object insertSkim(Server.Request request) {
        server.area(Accounts.class).requireUser(request);
        Message message = requireMessage(request);
        message.skim_count++;
        return Server.done("");
    }

    /** {id, is_collect}: "1" collects the posting for the user, "0" removes it from the user's collection. */
    private Object collect(Server.Request request) {
        Accounts.User user = server.area(Accounts.class).requireUser(request);
        Message message = requireMessage(request);
        Set<String> own = collections.computeIfAbsent(user.id, k -> new LinkedHashSet<>());
        if ("1".equals(request.text("is_collect"))) {
            if (!own.add(message.id)) {
                throw Server.fail("已收藏");
            }
            message.collect_count++;
            return Server.done("收藏成功");
        }
        if (!own.remove(message.id)) {
            throw Server.fail("未收藏");
        }
        message.collect_count--;
        return Server.done("取消收藏");
    }

    /** {type, page_number, page_size}: the user's collected postings of that type, the latest first. */
    private Object findCollectList(Server.Request request) {
        Accounts.User user = server.area(Accounts.class).requireUser(request);
        String type = request.text("type");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (String id : collections.getOrDefault(user.id, Set.of())) {
            Message message = messages.get(id);
            if (message.type.equals(type)) {
                rows.add(0, row(message, user));
            }
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 10)));
    }
}
