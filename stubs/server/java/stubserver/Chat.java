// Stand-in backend for the app (no real server can be reached): official chat groups, face-to-face rooms, chat users.
package stubserver;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Chat (jobs G4, G9, N8). The chat itself runs in the app (the Hyphenate stand-in); this server keeps what the app's
 * own backend keeps about it: the official groups (Hyphenate group ids with a name), the face-to-face rooms (a
 * 4-digit room number -> the Hyphenate group made for it, and who entered it), and which users have a chat account.
 */
public final class Chat implements Area {

    /** An official group as seeded and listed; field names are the app's OfficialGroupBean keys. */
    public static final class OfficialGroup {
        public String id;
        public String name;

        public OfficialGroup(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A face-to-face room: its Hyphenate group and the users who entered it, in order. */
    public static final class Room {
        public final String groupId;
        public final List<Accounts.User> users = new ArrayList<>();

        Room(String groupId) {
            this.groupId = groupId;
        }
    }

    private final List<OfficialGroup> officialGroups = new ArrayList<>();
    private final Map<String, Room> rooms = new LinkedHashMap<>();
    private final Set<Integer> chatUsers = new HashSet<>();
    private Server server;

    @Override
    public void register(Server server) {
        this.server = server;
        List<OfficialGroup> seeded = server.seed("chat", new TypeToken<List<OfficialGroup>>() { }.getType());
        if (seeded != null) {
            officialGroups.addAll(seeded);
        }
        server.post("/app_user/ass/find_hx_group", this::findOfficialGroups);
        server.post("/app_user/ass/user/room_exist", this::roomExist);
        server.post("/app_user/ass/user/room_info", this::roomInfo);
        server.post("/app_user/ass/create_chat_user", this::createChatUser);
    }

    // ---- for tests and other areas ----

    /** Lists a Hyphenate group as official (the back office's job). */
    public void addOfficialGroup(String groupId, String name) {
        officialGroups.add(new OfficialGroup(groupId, name));
    }

    /** The room with this number, or null. */
    public Room room(String roomNumber) {
        return rooms.get(roomNumber);
    }

    public boolean hasChatUser(int userId) {
        return chatUsers.contains(userId);
    }

    // ---- handlers ----

    /** {page_size, page_number}: one page of the official groups. */
    private Object findOfficialGroups(Server.Request request) {
        server.area(Accounts.class).requireUser(request);
        return Server.ok(Server.page(officialGroups, request.integer("page_number", 1), request.integer("page_size", 10)));
    }

    private static String requireRoomNumber(Server.Request request) {
        String number = request.text("room_number");
        if (!number.matches("\\d{4}")) {
            throw Server.fail("请输入4位房间号");
        }
        return number;
    }

    /** {room_number}: room_number_is 1 with the group's id (huanxin_id_) when the room has a group, else 0. */
    private Object roomExist(Server.Request request) {
        server.area(Accounts.class).requireUser(request);
        Room room = rooms.get(requireRoomNumber(request));
        return Server.ok(room == null ? Server.map("room_number_is", 0)
                : Server.map("room_number_is", 1, "huanxin_id_", room.groupId));
    }

    /**
     * {room_number, huanxin_id}: the user has entered the room (the first one gives the room its group); the reply
     * lists who is in the room.
     */
    private Object roomInfo(Server.Request request) {
        Accounts.User user = server.area(Accounts.class).requireUser(request);
        String number = requireRoomNumber(request);
        String groupId = request.text("huanxin_id");
        Room room = rooms.get(number);
        if (room == null) {
            if (groupId.isEmpty()) {
                throw Server.fail("参数错误：huanxin_id");
            }
            room = new Room(groupId);
            rooms.put(number, room);
        } else if (!room.groupId.equals(groupId)) {
            throw Server.fail("房间号已被使用，请重新输入");
        }
        if (!room.users.contains(user)) {
            room.users.add(user);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = 0; i < room.users.size(); i++) {
            Accounts.User member = room.users.get(i);
            rows.add(Server.map("room_number", number,
                    "order", i + 1,
                    "user_huanxin_id", member.login_name,
                    "header_url", member.picture,
                    "group_huanxin_id_", room.groupId,
                    "nick_name", Accounts.displayName(member)));
        }
        return Server.ok(rows);
    }

    /** "{}": creates the chat account of the current user; a second time is refused. */
    private Object createChatUser(Server.Request request) {
        Accounts.User user = server.area(Accounts.class).requireUser(request);
        if (!chatUsers.add(user.id)) {
            throw Server.fail("该环信用户已存在");
        }
        return Server.done("创建成功");
    }
}
