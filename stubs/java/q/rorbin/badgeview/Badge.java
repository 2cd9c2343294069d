// Replacement for badgeview's Badge (q.rorbin.badgeview), written from the app's calls.
package q.rorbin.badgeview;

/**
 * A count shown over the corner of a view.
 */
public interface Badge {

    Badge setBadgeBackgroundColor(int color);

    Badge setBadgeTextColor(int color);

    /** Where over the target, e.g. Gravity.END | Gravity.TOP. */
    Badge setBadgeGravity(int gravity);

    /** 0 hides the badge. */
    Badge setBadgeNumber(int number);

    void hide(boolean animate);
}
