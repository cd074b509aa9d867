// Stand-in backend for the app (no real server can be reached): system and personal messages, unread count, the
// user's downloads.
package stubserver;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Messages and downloads (jobs X1, X2, N1's count, K2). System messages (notifyType 1) go to every user; a user who
 * opens one gets a read record (insert_notify_record). Personal messages (notifyType 2) belong to one user and come
 * with an unread record, which delete_notify_record removes. A row's type is "0" while unread, "1" once read; the
 * total is the user's unread count. Downloads are kept per user; their files are served by the server.
 */
public final class Messages implements Area {

    /** A system message, as seeded. */
    public static final class SystemMessage {
        public String id;
        public String content;
        public String strdate;
    }

    /** A personal message, as seeded: pageType is the column it comes from, contingencyId the item. */
    public static final class PersonalMessage {
        public String id;
        public int user_id;
        public String pageType;
        public String contingencyId;
        public long createTime;
    }

    /**
     * A downloaded handout: seeded ones give file and content, which the server then serves at handouts_annex_url;
     * one added by another area gives its url.
     */
    public static final class Download {
        public int user_id;
        public String contingency_id;
        public String course_title;
        public String course_content_title;
        public String size;
        public String file_type;
        public String file;
        public String content;
        transient String url;
    }

    private static final class Seed {
        List<SystemMessage> system;
        List<PersonalMessage> personal;
        List<Download> downloads;
    }

    private final List<SystemMessage> systemMessages = new ArrayList<>();
    private final List<PersonalMessage> personalMessages = new ArrayList<>();
    /** Read records of system messages: user id -> message ids. */
    private final Map<Integer, Set<String>> readRecords = new HashMap<>();
    /** Unread records of personal messages: message ids. */
    private final Set<String> unreadRecords = new HashSet<>();
    private final List<Download> downloads = new ArrayList<>();
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
        Seed seed = server.seed("messages", Seed.class);
        if (seed != null) {
            if (seed.system != null) {
                systemMessages.addAll(seed.system);
            }
            if (seed.personal != null) {
                for (PersonalMessage message : seed.personal) {
                    personalMessages.add(message);
                    unreadRecords.add(message.id);
                }
            }
            if (seed.downloads != null) {
                downloads.addAll(seed.downloads);
            }
        }
        server.post("/app_user/2/notify/find_notify_list", this::findNotifyList);
        server.post("/app_user/2/notify/find_notify_total", this::findNotifyTotal);
        server.post("/app_user/2/notify/insert_notify_record", this::insertNotifyRecord);
        server.post("/app_user/2/notify/delete_notify_record", this::deleteNotifyRecord);
        server.post("/app_user/2/user_download/find_download_list", this::findDownloadList);
        server.post("/app_user/2/user_download/delete_download_list", this::deleteDownloadList);
    }

    /** Adds a download to the user's list (a course lesson's handout, from the courses area). */
    public void addDownload(Download download) {
        downloads.add(download);
    }

    // ---- for tests ----

    /** Whether the user has a read record of the system message. */
    public boolean isRead(int userId, String systemMessageId) {
        return readRecords.getOrDefault(userId, Set.of()).contains(systemMessageId);
    }

    /** Whether the personal message still has its unread record. */
    public boolean isUnread(String personalMessageId) {
        return unreadRecords.contains(personalMessageId);
    }

    /** The contingency ids of the user's downloads, in list order. */
    public List<String> downloadIds(int userId) {
        List<String> ids = new ArrayList<>();
        for (Download download : downloads) {
            if (download.user_id == userId) {
                ids.add(download.contingency_id);
            }
        }
        return ids;
    }

    // ---- messages ----

    private Accounts.User user(Server.Request request) {
        return server.area(Accounts.class).requireUser(request);
    }

    private List<PersonalMessage> personalMessages(int userId) {
        List<PersonalMessage> mine = new ArrayList<>();
        for (PersonalMessage message : personalMessages) {
            if (message.user_id == userId) {
                mine.add(message);
            }
        }
        return mine;
    }

    /** {page_number, page_size, notifyType}: notifyType 1 the system messages, 2 the user's own, newest first. */
    private Object findNotifyList(Server.Request request) {
        Accounts.User user = user(request);
        String notifyType = request.text("notifyType");
        List<Map<String, Object>> rows = new ArrayList<>();
        if ("1".equals(notifyType)) {
            for (SystemMessage message : systemMessages) {
                rows.add(Server.map("id", message.id, "type", isRead(user.id, message.id) ? "1" : "0",
                        "content", message.content, "strdate", message.strdate));
            }
        } else if ("2".equals(notifyType)) {
            List<PersonalMessage> mine = personalMessages(user.id);
            mine.sort((a, b) -> Long.compare(b.createTime, a.createTime));
            for (PersonalMessage message : mine) {
                rows.add(Server.map("id", message.id, "type", isUnread(message.id) ? "0" : "1",
                        "pageType", message.pageType, "contingencyId", message.contingencyId,
                        "createTime", message.createTime));
            }
        } else {
            throw Server.fail("参数错误：notifyType");
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    /** The user's unread messages: system messages without a read record, personal ones with an unread record. */
    private Object findNotifyTotal(Server.Request request) {
        Accounts.User user = user(request);
        int unread = 0;
        for (SystemMessage message : systemMessages) {
            if (!isRead(user.id, message.id)) {
                unread++;
            }
        }
        for (PersonalMessage message : personalMessages(user.id)) {
            if (isUnread(message.id)) {
                unread++;
            }
        }
        return Server.ok(unread);
    }

    /** {id, status 1}: the user has read the system message. */
    private Object insertNotifyRecord(Server.Request request) {
        Accounts.User user = user(request);
        String id = request.text("id");
        boolean found = false;
        for (SystemMessage message : systemMessages) {
            found |= message.id.equals(id);
        }
        if (!found) {
            throw Server.fail("消息不存在");
        }
        readRecords.computeIfAbsent(user.id, k -> new HashSet<>()).add(id);
        return Server.done("");
    }

    /** {id, status 2}: removes the unread record of the user's personal message. */
    private Object deleteNotifyRecord(Server.Request request) {
        Accounts.User user = user(request);
        String id = request.text("id");
        for (PersonalMessage message : personalMessages(user.id)) {
            if (message.id.equals(id)) {
                unreadRecords.remove(id);
                return Server.done("");
            }
        }
        throw Server.fail("消息不存在");
    }

    // ---- downloads ----

    /** The URL the download's file is served at; the file is stored on first use (the port is known by then). */
    private String url(Download download) {
        if (download.url == null) {
            String content = download.content == null ? "" : download.content;
            download.url = server.storeFile(download.file, content.getBytes(StandardCharsets.UTF_8));
        }
        return download.url;
    }

    /** {type 1, page_number, page_size}: the user's downloaded handouts. */
    private Object findDownloadList(Server.Request request) {
        Accounts.User user = user(request);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Download download : downloads) {
            if (download.user_id == user.id) {
                rows.add(Server.map("contingency_id", download.contingency_id,
                        "course_title", download.course_title,
                        "course_content_title", download.course_content_title,
                        "handouts_annex_url", url(download),
                        "size", download.size,
                        "file_type", download.file_type));
            }
        }
        return Server.ok(Server.page(rows, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    /** {contingencyIdList}: removes those of the user's downloads. */
    private Object deleteDownloadList(Server.Request request) {
        Accounts.User user = user(request);
        JsonElement list = request.json().get("contingencyIdList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            throw Server.fail("请选择要删除的内容");
        }
        Set<String> ids = new HashSet<>();
        for (JsonElement id : list.getAsJsonArray()) {
            ids.add(id.getAsString());
        }
        downloads.removeIf(download -> download.user_id == user.id && ids.contains(download.contingency_id));
        return Server.done("删除成功");
    }
}
