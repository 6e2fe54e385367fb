// Stand-in for the school's web server and the school directory (not the real server): used only by
// the tests and the start command.
package stub;

/**
 * One area's calls. Every class in package stub whose name ends in "Api" and that implements this
 * is found and registered by StubServer at start, so a part adds its calls in its own file only.
 */
public interface Api {
    void register(Routes routes);
}
