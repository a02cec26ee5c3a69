// Stand-in for toolsfinal's StringUtils (cn.finalteam:toolsfinal, not served by any registry):
// the empty-text check the app calls.
package cn.finalteam.toolsfinal;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
