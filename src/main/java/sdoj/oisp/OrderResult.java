/*
 * An order that the server made: its id, its pay url and the url that gives its result.
 */
package sdoj.oisp;

public class OrderResult {
    public String orderId;
    public String url;
    public String result;
}
