/*
 * Checks that the personal info screen sends avatar and nickname changes to the backend. The
 * screen is reached from the profile tab, and a picture is chosen through the image picker, which
 * is built and run separately, with its result handed back. Saving finishes the screen, and the
 * backend is then read directly to confirm the uploaded file name and the stored nickname. A name
 * padded with spaces counts as no rename, while a real rename and a new avatar are both stored.
 */
package com.bravalio.redcoral;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.GridView;

import com.bravalio.redcoral.activity.MainActivity;
import com.bravalio.redcoral.activity.PersonalInfoActivity;
import com.bravalio.redcoral.api.MyInfoApi;
import com.bravalio.redcoral.baseUrl.BaseApi;
import com.bravalio.redcoral.modle.MyInfoModle;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalInfoTest extends AppCase {

    private static MyInfoModle.DataBean myInfo() {
        // Reads the backend's current profile for user 1 directly, blocking on the first emission.
        return BaseApi.getRetrofit().create(MyInfoApi.class).infoNet(1, "tok-1").blockingFirst().getData();
    }

    @Test
    public void avatarUploadAndNicknameChangeReachTheBackend() throws Exception {
        loggedIn();
        MainActivity main = start(MainActivity.class);
        click(main, R.id.rb_my);
        // The name being non-empty shows the profile has loaded before the info screen is opened.
        await(() -> text(main, R.id.tv_name).length() > 0);
        click(main, R.id.btn_go);
        Intent open = awaitStarted(main);

        // a new avatar from the picker; the same name with spaces around it is no rename
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pictures.mkdirs();
        // A tiny file starting with the PNG signature bytes, placed in the public Pictures
        // directory so the picker has an image to list.
        Files.write(new File(pictures, "avatar.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        PersonalInfoActivity info = start(PersonalInfoActivity.class, open);
        pickAvatar(info);
        type(info, R.id.tv_name, " 王晓明 ");
        click(info, R.id.btn_save);
        // Finishing marks the save as done, and the upload toast is checked after it.
        await(info::isFinishing);
        awaitToast("头像上传成功");
        // The backend names the upload with a suffix ending in _avatar.png.
        assertTrue(myInfo().getHeadimgurl().endsWith("_avatar.png"));
        assertEquals("王晓明", myInfo().getNickname());

        // a rename and a new avatar: both are sent
        String avatar = myInfo().getHeadimgurl();
        // The same opening intent is reused to start a fresh info screen.
        info = start(PersonalInfoActivity.class, open);
        pickAvatar(info);
        type(info, R.id.tv_name, "王小明");
        click(info, R.id.btn_save);
        await(info::isFinishing);
        assertEquals("王小明", myInfo().getNickname());
        // The second upload must produce a different stored address from the first.
        assertNotEquals(avatar, myInfo().getHeadimgurl());
    }

    /** Picks the first picture through the avatar popup's album button. */
    private static void pickAvatar(PersonalInfoActivity info) {
        click(info, R.id.my_head);
        click(popup(), R.id.btn_xiangce);
        // The album button starts the picker for a result, and the picker is then built separately
        // from that intent.
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(ImageGridActivity.class, pick.intent).setup().get();
        GridView grid = (GridView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Clicking grid position 0 selects the first image, and that selection sets the picker's
        // result.
        grid.performItemClick(null, 0, 0);
        // The picker's result code and data are delivered back as if it had returned to the info
        // screen.
        shadowOf(info).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }
}
