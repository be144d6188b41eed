/*
 * Holds a one-entry array of host names as a shared public constant.
 */
package calendar.ui.pager;

public class AppInfo {
    public static final String[] hosts = {
            "appsite.example"
    };

}
