/*
 * Checks the pet info screen and the pages reached from it and from the social tab. Tests prepare
 * users through AppDriver calls, start the app with PetSteps.startMain and open screens with
 * PetSteps.open. They compare what the screens list with what PetSteps.me returns from the server.
 * The portrait step feeds the picker a result built from a small PNG that png writes to the cache
 * directory.
 */
package com.selrovik.yb.pet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.selrovik.yb.AppDriver;
import com.selrovik.yb.R;
import com.selrovik.yb.activity.my.SettingNickActivity;
import com.selrovik.yb.activity.social.AchievementActivity;
import com.selrovik.yb.activity.social.LoverSpaceActivity;
import com.selrovik.yb.activity.social.PetInfoActivity;
import com.selrovik.yb.activity.social.PlayRuleActivity;
import com.selrovik.yb.activity.social.PortraitActivity;
import com.selrovik.yb.bean.robot.ExpRecordBean;
import com.selrovik.yb.bean.user.UserInfo;
import com.selrovik.yb.fragment.main.SocialFragment;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Pet info with its records, the edit of the pet and its portrait, achievements and rules. */
@RunWith(RobolectricTestRunner.class)
public class PetInfoTest {

    /**
     * The pet info screen lists sign-in records, experience on the first page and silver on the
     * second, then saves a new nick and a picked portrait to the server.
     */
    @Test
    public void petInfoShowsRecordsAndSavesNickAndPortrait() throws Exception {
        AppDriver.backend();
        String token = AppDriver.signUp(PetSteps.ME, true);
        AppDriver.call("GET", "user/sign", token);
        AppDriver driver = PetSteps.startMain();
        PetSteps.open(driver, PetSteps.socialView(driver, R.id.bt_head_portrait));
        Activity info = driver.current();
        assertEquals(PetInfoActivity.class, info.getClass());
        assertTrue(driver.visibleTexts().contains("签到获得10经验"));
        AppDriver.tap(((ViewGroup) ((ViewGroup) info.findViewById(R.id.tab_layout)).getChildAt(0)).getChildAt(1));
        driver.runFor(1500);
        ViewPager pager = info.findViewById(R.id.viewpager);
        // The tab tap must also move the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        // Child 1 of the pager is taken as the silver page; both pages use lv_content, so the view
        // id alone cannot tell them apart.
        ListView records = pager.getChildAt(1).findViewById(R.id.lv_content);
        assertEquals("签到获得10银丙", ((ExpRecordBean) records.getAdapter().getItem(0)).log_robot_content);
        // the experience page keeps its own records
        ListView experience = pager.getChildAt(0).findViewById(R.id.lv_content);
        assertEquals("签到获得10经验", ((ExpRecordBean) experience.getAdapter().getItem(0)).log_robot_content);

        // Edit mode comes first; the name button is tapped after it.
        AppDriver.tap(info.findViewById(R.id.bt_edit));
        driver.runFor(1000);
        PetSteps.open(driver, info.findViewById(R.id.bt_name));
        assertEquals(SettingNickActivity.class, driver.current().getClass());
        ((EditText) driver.current().findViewById(R.id.et_nick)).setText("小黄");
        PetSteps.clickText(driver.current().getWindow().getDecorView(), "完成");
        driver.runFor(1500);
        // Saving finishes the nick screen, and the new nick is then read back from the server.
        assertTrue(driver.current().isFinishing());
        assertEquals("小黄", PetSteps.me(token).optString("robot_nick_name"));

        PetSteps.open(driver, info.findViewById(R.id.bt_head_portrait));
        Activity portrait = driver.current();
        assertEquals(PortraitActivity.class, portrait.getClass());
        portrait.findViewById(R.id.bt_select_pic).performClick();
        // The select button starts the picker for a result; its intent is needed to send the
        // answer back.
        Intent picker = shadowOf(portrait).getNextStartedActivityForResult().intent;
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(new LocalMedia());
        // A LocalMedia with only its compress path set to the PNG serves as the picked image.
        picked.get(0).setCompressPath(png().getPath());
        shadowOf(portrait).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The upload goes over the network, so the test waits up to 15000 ms for UserInfo to hold
        // a non-empty avatar URL.
        assertTrue(driver.runUntil(() -> UserInfo.get().robot_avatar_url != null && !UserInfo.get().robot_avatar_url.isEmpty(), 15000));
        JSONObject me = PetSteps.me(token);
        assertTrue(me.optInt("robot_avatar_id") > 0);
        // The server's avatar URL and the one in UserInfo must match.
        assertEquals(me.optString("robot_avatar_url"), UserInfo.get().robot_avatar_url);
    }

    /**
     * Play rules and, for a couple, the achievements list in the lover space with its day marks.
     */
    @Test
    public void playRulesAndAchievementsList() throws Exception {
        AppDriver.backend();
        String[] tokens = PetSteps.couple();
        AppDriver.call("GET", "user/sign", tokens[0]);
        AppDriver driver = PetSteps.startMain();
        SocialFragment social = PetSteps.social(driver);
        PetSteps.open(driver, social.requireView().findViewById(R.id.bt_rule));
        assertEquals(PlayRuleActivity.class, driver.current().getClass());
        // The rules screen is expected to show page 1 of 2.
        assertTrue(driver.visibleTexts().contains("1/2"));

        PetSteps.open(driver, social.requireView().findViewById(R.id.bt_space));
        assertEquals(LoverSpaceActivity.class, driver.current().getClass());
        PetSteps.open(driver, driver.current().findViewById(R.id.bt_achievement));
        assertEquals(AchievementActivity.class, driver.current().getClass());
        assertTrue(driver.visibleTexts().containsAll(List.of("恋爱第1天", "恋爱满30天", "恋爱满365天")));
    }

    /**
     * Writes an 8 by 8 ARGB bitmap as a PNG into the cache directory and returns the file; PNG is
     * lossless, so the quality of 100 has no effect.
     */
    private static File png() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "portrait.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
