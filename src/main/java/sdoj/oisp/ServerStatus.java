/*
 * Whether the pay server was last found unavailable.
 */
package sdoj.oisp;

public class ServerStatus {
    static boolean unavailable = false;

    public static void markUnavailable(boolean value) {
        unavailable = value;
    }
}
