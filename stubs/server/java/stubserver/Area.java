// Stand-in backend for the app (no real server can be reached): one area of endpoints.
package stubserver;

/**
 * A group of endpoints with the state they keep, e.g. accounts, courses, jobs. An area registers one handler per
 * path in {@link #register(Server)}; its state is seeded there from its own key of the seed file.
 */
public interface Area {

    void register(Server server);
}
