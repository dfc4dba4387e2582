package com.selrovik.yb.activity.social;

import com.selrovik.yb.fragment.WeDaysFragment;
import com.selrovik.yb.zzz.NoneActivity;

/**
 * Our memorial days (我们的纪念日), opened from the lover space. Hosts WeDaysFragment (the list of
 * memorial days, with the days together) and, on top of it through the back stack,
 * AddDaysFragment (add, modify a memorial day; deleting is a swipe on the list row).
 * <p>
 * Both fragments bring their own status and title bar, so this activity hides its own. The
 * public fields carry the chosen memorial day from the list into AddDaysFragment, which edits
 * them in place and sends them when "完成" is tapped.
 */
public class MemorialDayActivity extends NoneActivity {

    /**
     * meaningful_day_id of the day being edited; -1 for a new one.
     */
    public int id = -1;
    /**
     * meaningful_day_title; empty (or a preset such as "我们第一次见面") for a new day.
     */
    public String title = "";
    /**
     * meaningful_day_remind, "yyyy-MM-dd"; empty means today (AddDaysFragment fills it in).
     */
    public String date = "";
    /**
     * meaningful_day_repeat: 0 no repeat, 1 weekly, 2 monthly, 3 yearly; -1 until chosen.
     */
    public int repeat = -1;

    @Override
    protected void initView() {
        super.initView();
        hideStatusBar();
        hideTitleBar();
        // The list is the base page (no back stack entry: back there closes the activity); the
        // list itself pushes AddDaysFragment with addToBackStack.
        toFragment(new WeDaysFragment(), false);
    }

    /**
     * Clears the shared fields to a new, empty memorial day.
     */
    public void resetDay() {
        id = -1;
        title = "";
        date = "";
        repeat = -1;
    }

    @Override
    public void onBackPressed() {
        // Leaving AddDaysFragment (back key, its return button, or after a successful save)
        // forgets the edited values, so the next open starts from what the list sets.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            resetDay();
        }
        super.onBackPressed();
    }

}
