// Stand-in backend for the app (no real server can be reached): the list of areas the server starts with.
package stubserver;

import java.util.Arrays;
import java.util.List;

/**
 * Every area of the stand-in server. To add an area, write a class implementing {@link Area} in this package and
 * add it here.
 */
final class Areas {

    private Areas() {
    }

    static List<Area> all() {
        return Arrays.asList(
                new Accounts(),
                new Jobs(),
                new Courses(),
                new Messages(),
                new Circle(),
                new Home(),
                new Study(),
                new Chat());
    }
}
